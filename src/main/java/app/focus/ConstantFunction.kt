/*
 * Zero-argument function objects that return a fixed value chosen by kind: kind 0 returns false
 * and every other kind returns Unit, with one shared instance for each case.
 */
package app.focus

import kotlin.jvm.internal.Lambda

class ConstantFunction(arity: Int, val kind: Int) : Lambda<Any>(arity), Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> false
            else -> Unit
        }
    }

    companion object {
        @JvmField
        val FALSE_PROVIDER: ConstantFunction = ConstantFunction(0, 0)

        @JvmField
        val UNIT_PROVIDER: ConstantFunction = ConstantFunction(0, 1)
    }
}
