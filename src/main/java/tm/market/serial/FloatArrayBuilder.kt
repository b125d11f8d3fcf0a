/*
 * Growable float buffer for decoding: position counts the filled slots, and toArray copies only
 * that prefix.
 */
package tm.market.serial

class FloatArrayBuilder : ArrayBuilder() {
	lateinit var buffer: FloatArray
	var position: Int = 0

	override fun toArray(): FloatArray {
		return buffer.copyOf(size())
	}

	override fun ensureCapacity(requiredCapacity: Int) {
		if (buffer.size < requiredCapacity) {
			// Grows to the larger of the requested capacity and double the current size. For
			// example, a size-10 buffer that needs 11 slots becomes 20.
			buffer = buffer.copyOf(requiredCapacity.coerceAtLeast(buffer.size * 2))
		}
	}

	override fun size(): Int {
		return position
	}
}
