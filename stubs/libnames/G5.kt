// Library names layer: R8's names in package G5 = kotlinx.serialization.internal, as CallbackInvoker's opcodes 1, 3 and
// 4 (kotlinx.serialization's own descriptor lambdas, which nothing in the app builds) use them: Y_2 = a generated
// descriptor (i(index) = getElementDescriptor), k0_2.b = String's descriptor, l0_2 = the Triple serializer, whose
// element serializers a, b, c_3 are read for their descriptors.
package G5

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor

typealias Y_2 = SerialDescriptor

fun SerialDescriptor.i(index: Int): SerialDescriptor = getElementDescriptor(index)

object k0_2 {
    @JvmField val b: SerialDescriptor = String.serializer().descriptor
}

typealias l0_2 = KSerializer<*>

/** An element of a Triple serializer, known by its descriptor (element 0, 1, 2 = first, second, third). */
class TripleElement(val descriptor: SerialDescriptor)

val KSerializer<*>.a: TripleElement get() = TripleElement(descriptor.getElementDescriptor(0))
val KSerializer<*>.b: TripleElement get() = TripleElement(descriptor.getElementDescriptor(1))
val KSerializer<*>.c_3: TripleElement get() = TripleElement(descriptor.getElementDescriptor(2))
