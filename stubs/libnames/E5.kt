// Library names layer: R8's name E5.j_2 = a Sequence wrapper (ConstrainedOnceSequence) over the quick options.
package E5

fun j_2(sequence: Sequence<Any?>): Sequence<Any?> = sequence.constrainOnce()

// kotlinx.serialization.descriptors, as CallbackInvoker's opcodes 1-2 (kotlinx.serialization's own descriptor lambdas,
// which nothing in the app builds) use them: g_2/h_2 = SerialDescriptor (its element names e, element descriptors f,
// serialName b()), k_2.b = SerialKind.CONTEXTUAL, a_2.a(builder, name, descriptor) = ClassSerialDescriptorBuilder.element.
typealias g_2 = kotlinx.serialization.descriptors.SerialDescriptor
typealias h_2 = kotlinx.serialization.descriptors.SerialDescriptor

object a_2 {
    @JvmStatic fun a(builder: Any?, name: String, descriptor: kotlinx.serialization.descriptors.SerialDescriptor) =
        (builder as kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder).element(name, descriptor)
}

object k_2 {
    @JvmField val b: kotlinx.serialization.descriptors.SerialKind = kotlinx.serialization.descriptors.SerialKind.CONTEXTUAL
}

val kotlinx.serialization.descriptors.SerialDescriptor.e: List<String> get() = List(elementsCount) { getElementName(it) }
val kotlinx.serialization.descriptors.SerialDescriptor.f: List<kotlinx.serialization.descriptors.SerialDescriptor>
    get() = List(elementsCount) { getElementDescriptor(it) }
fun kotlinx.serialization.descriptors.SerialDescriptor.b(): String = serialName
