// A bound method reference (like Kotlin's FunctionReferenceImpl: arity, receiver, owner, name, JVM signature,
// flags), with the merged kind that says which method it calls.
package app.references

import app.chat.ui.AppRouter
import kotlin.jvm.internal.FunctionReferenceImpl

class MethodReference(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int,
    @Suppress("unused") private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    /** Kind 7: AppRouter.product(J)V, the product page of the id. */
    override fun invoke(p1: Any?): Any? = (boundReceiver as AppRouter).product(p1 as Long)
}
