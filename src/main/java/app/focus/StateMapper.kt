/*
 * One-argument function objects whose kind selects the action on the argument. Kind 0 clears a
 * FormHandlerState with false and returns Unit. Kinds 1 and 2 read a SwitchState's value and
 * return FocusRequestHandle.DEFAULT. Any other kind requests focus on a FocusTargetNode with 7,
 * turning a null result into false.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // kinds are bodies of Compose's focus internals (stubs/libnames/app.focus.kt)
package app.focus

import kotlin.jvm.internal.Lambda

class StateMapper(arity: Int, val kind: Int) : Lambda<Any>(arity), Function1<Any?, Any> {
    override fun invoke(p: Any?): Any {
        return when (kind) {
            0 -> {
                val state = p as FormHandlerState
                state.clear(false)
                Unit
            }
            1, 2 -> {
                val state = p as SwitchState
                state.value
                FocusRequestHandle.DEFAULT
            }
            else -> {
                val target = p as FocusTargetNode
                performRequestFocus(target, 7) ?: false
            }
        }
    }

    companion object {
        /**
         * FIFTH_MAPPER has kind 4, so like FOURTH_MAPPER it takes the focus-request branch.
         */
        @JvmField
        val FIFTH_MAPPER: StateMapper = StateMapper(1, 4)

        @JvmField
        val FIRST_MAPPER: StateMapper = StateMapper(1, 0)

        @JvmField
        val FOURTH_MAPPER: StateMapper = StateMapper(1, 3)

        @JvmField
        val SECOND_MAPPER: StateMapper = StateMapper(1, 1)

        @JvmField
        val THIRD_MAPPER: StateMapper = StateMapper(1, 2)
    }
}
