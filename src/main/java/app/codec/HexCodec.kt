/*
 * Stateless helpers for a codec: a hyphen check in a hex string, hex output of a long's low bytes,
 * unknown-subtype failures for polymorphic decoding and encoding, and rounding that rejects NaN.
 */
package app.codec

import app.decoding.FormatDecoder
import app.encoding.StreamingCompositeEncoder
import app.hex.HexDigits
import app.serial.PolymorphicSerializerBase
import tm.market.serial.SerializationUtils
import app.decoding.module
import app.encoding.module

object HexCodec {
    fun checkHyphen(hex: String, index: Int) {
        require(hex[index] == '-') {
            "Expected '-' (hyphen) at index 8, but was ${hex[index]}"
        }
    }

    /**
     * Fills out[offset, offset + 2*count) from the end backward, so the lowest byte of value
     * becomes the last two characters; count 2 writes value's low 16 bits as four characters.
     */
    fun encodeHexLong(value: Long, out: ByteArray, offset: Int, count: Int) {
        var v = value
        var i = offset + 2 * count
        repeat(count) {
            val b = v.toInt() and 0xFF
            // two hex chars packed into one int: high byte first char, low byte second char
            val high = HexDigits.byteToChars[b]
            out[--i] = high.toByte()
            out[--i] = (high shr 8).toByte()
            v = v shr 8
        }
    }

    fun throwDecodeError(serializer: PolymorphicSerializerBase, d: FormatDecoder, json: String?): Nothing {
        // the module is read before failing
        d.module
        SerializationUtils.failUnknownSubtype(json, serializer.baseClass)
    }

    fun throwEncodeError(
        serializer: PolymorphicSerializerBase,
        encoder: StreamingCompositeEncoder,
        value: Any
    ): Nothing {
        // the module is read before failing
        encoder.module
        val kClass = value::class
        // The subtype is named by the simple class name, or by the class's string form when it has
        // none, as with anonymous classes.
        SerializationUtils.failUnknownSubtype(kClass.simpleName ?: kClass.toString(), serializer.baseClass)
    }

    fun roundDoubleToInt(value: Double): Int {
        require(!value.isNaN()) { "Cannot round NaN value." }

        // Values outside the Int range clamp to its bounds, so 3e9 gives Int.MAX_VALUE; otherwise
        // halves round up, so -2.5 gives -2.
        return when {
            value > Int.MAX_VALUE -> Int.MAX_VALUE
            value < Int.MIN_VALUE -> Int.MIN_VALUE
            else -> Math.round(value).toInt()
        }
    }

    fun roundFloatToInt(value: Float): Int {
        require(!value.isNaN()) { "Cannot round NaN value." }
        return Math.round(value)
    }

    fun roundDoubleToLong(value: Double): Long {
        require(!value.isNaN()) { "Cannot round NaN value." }
        return Math.round(value)
    }
}
