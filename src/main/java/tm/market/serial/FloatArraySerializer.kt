/*
 * Encodes a FloatArray element by element and decodes into a FloatArrayBuilder. Each read grows
 * the buffer, stores the value at position and advances position.
 */
package tm.market.serial

import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder

object FloatArraySerializer : PrimitiveArraySerializer<Float, FloatArray, FloatArrayBuilder>(FloatSerializer) {
	override fun FloatArray.collectionSize(): Int {
		return size
	}

	override fun readElement(decoder: CompositeDecoder, index: Int, builder: FloatArrayBuilder) {
		val value = decoder.decodeFloatElement(descriptor, index)
		builder.ensureCapacity()
		builder.buffer[builder.position++] = value
	}

	override fun FloatArray.toBuilder(): FloatArrayBuilder {
		val builder = FloatArrayBuilder()
		// The builder starts on the given array with position at its end, so decoded values append
		// after the existing ones. ensureCapacity(10) gives an empty array a 10-slot buffer.
		builder.buffer = this
		builder.position = size
		builder.ensureCapacity(10)
		return builder
	}

	override fun empty(): FloatArray {
		return FloatArray(0)
	}

	override fun writeContent(encoder: CompositeEncoder, content: FloatArray, size: Int) {
		// Only the first size elements are written, each under its own index.
		for (i in 0..<size) {
			val floatElement: Float = content[i]
			encoder.encodeFloatElement(descriptor, i, floatElement)
		}
	}
}
