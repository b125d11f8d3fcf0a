// Library names layer: kotlinx.serialization's enum serializer internals under the names ActionDispatcher's tag 0
// reads them by (kotlinx.serialization's own enum descriptor builder, which nothing in the app calls). The library's
// EnumSerializer keeps its constants private and EnumDescriptor's constructor is internal, so: EnumInfo = the enum
// serializer's constants, EnumUiState = the enum descriptor being built (its serial name, size and element names).
// PrimitiveArraySerializer/ArrayBuilder = the library's primitive array serializer and builder (internal to it) as
// FloatArraySerializer/ShortArraySerializer and their builders extend them; FloatSerializer/ShortSerializer = the
// element serializers they are built from (Float's and UShort's); ShortArrayBuilder = UShortArray's builder.
package tm.market.serial

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.listSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class EnumInfo(val values: Array<out Enum<*>>)

class EnumUiState(val serialName: String, val elementsCount: Int) {
    val elementNames = ArrayList<String>(elementsCount)

    fun addElement(name: String, isOptional: Boolean) {
        elementNames += name
    }
}

/** UnitSerializer's delegate: kotlinx.serialization's object serializer for Unit (its class is internal). */
fun UnitDescriptorSerializer(): kotlinx.serialization.KSerializer<Unit> = Unit.serializer()

val FloatSerializer: KSerializer<Float> = Float.serializer()
val ShortSerializer: KSerializer<UShort> = UShort.serializer()

/** The array being decoded: its filled part, grown on demand. */
abstract class ArrayBuilder {
    abstract fun toArray(): Any
    abstract fun ensureCapacity(requiredCapacity: Int = size() + 1)
    abstract fun size(): Int
}

class ShortArrayBuilder : ArrayBuilder() {
    var buffer: UShortArray = UShortArray(0)
    var position: Int = 0

    override fun toArray(): UShortArray = buffer.copyOf(size())

    override fun ensureCapacity(requiredCapacity: Int) {
        if (buffer.size < requiredCapacity) buffer = buffer.copyOf(requiredCapacity.coerceAtLeast(buffer.size * 2))
    }

    override fun size(): Int = position
}

/** An array of primitives written as a list of [element]s (serial name: the element's + "Array"). */
@OptIn(ExperimentalSerializationApi::class)
abstract class PrimitiveArraySerializer<E, A, B : ArrayBuilder>(element: KSerializer<E>) : KSerializer<A> {
    override val descriptor: SerialDescriptor =
        SerialDescriptor(element.descriptor.serialName + "Array", listSerialDescriptor(element.descriptor))

    abstract fun A.collectionSize(): Int
    abstract fun A.toBuilder(): B
    abstract fun empty(): A
    abstract fun readElement(decoder: CompositeDecoder, index: Int, builder: B)
    abstract fun writeContent(encoder: CompositeEncoder, content: A, size: Int)

    override fun serialize(encoder: Encoder, value: A) {
        val size = value.collectionSize()
        val composite = encoder.beginCollection(descriptor, size)
        writeContent(composite, value, size)
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): A {
        val builder = empty().toBuilder()
        val composite = decoder.beginStructure(descriptor)
        if (composite.decodeSequentially()) {
            repeat(composite.decodeCollectionSize(descriptor)) { readElement(composite, it, builder) }
        } else {
            while (true) {
                val index = composite.decodeElementIndex(descriptor)
                if (index == CompositeDecoder.DECODE_DONE) break
                readElement(composite, index, builder)
            }
        }
        composite.endStructure(descriptor)
        @Suppress("UNCHECKED_CAST")
        return builder.toArray() as A
    }
}
