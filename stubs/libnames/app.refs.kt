// Library names layer: app.refs.BoundFunctionReference = kotlin.jvm.internal.FunctionReferenceImpl, R8-merged:
// (arity, receiver, owner, name, signature, flags, kind); invoking it calls the named method on the receiver.
// Java: app.meta.FunctionModifiers (a bound reference of arity 0) -> BoundFunctionReference.
package app.refs

import kotlin.jvm.internal.FunctionReferenceImpl

class BoundFunctionReference(arity: Int, receiver: Any?, private val ownerClass: Class<*>, name: String, signature: String, flags: Int, val kind: Int) :
    FunctionReferenceImpl(arity, receiver, ownerClass, name, signature, flags), (Any?) -> Any?, () -> Any? {
    override fun invoke(p1: Any?): Any? =
        ownerClass.methods.first { it.name == name && it.parameterCount == 1 }.invoke(boundReceiver, p1)

    override fun invoke(): Any? =
        ownerClass.methods.first { it.name == name && it.parameterCount == 0 }.invoke(boundReceiver)
}
