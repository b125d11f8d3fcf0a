/*
 * Serializes a UShortArray by writing each element through an inline element encoder as a signed
 * short and reading it back the same way, so the bit pattern survives. For example, 65535u is
 * written as -1 and decoded back to 65535u. Decoding fills a ShortArrayBuilder.
 */
package tm.market.serial

import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder

object ShortArraySerializer : PrimitiveArraySerializer<UShort, UShortArray, ShortArrayBuilder>(ShortSerializer) {
    override fun UShortArray.collectionSize(): Int {
        return size
    }

    override fun writeContent(encoder: CompositeEncoder, content: UShortArray, size: Int) {
        for (i in 0 until size) {
            encoder.encodeInlineElement(descriptor, i).encodeShort(content[i].toShort())
        }
    }

    override fun readElement(decoder: CompositeDecoder, index: Int, builder: ShortArrayBuilder) {
        // Each read grows the builder if needed, stores the value at position, then advances
        // position by one.
        val value = decoder.decodeInlineElement(descriptor, index).decodeShort().toUShort()
        builder.ensureCapacity()
        builder.buffer[builder.position++] = value
    }

    override fun UShortArray.toBuilder(): ShortArrayBuilder {
        val shortArrayBuilder = ShortArrayBuilder()
        shortArrayBuilder.buffer = this
        // Decoding continues after the array's existing elements, with room for at least 10.
        shortArrayBuilder.position = size
        shortArrayBuilder.ensureCapacity(10)
        return shortArrayBuilder
    }

    override fun empty(): UShortArray {
        return UShortArray(0)
    }
}
