/*
 * Serializer for Unit that forwards its descriptor and both directions to a single
 * UnitDescriptorSerializer created with the object.
 */
package tm.market.serial

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object UnitSerializer : KSerializer<Unit> {
    private val delegate = UnitDescriptorSerializer()
    override val descriptor: SerialDescriptor
        get() = delegate.descriptor

    override fun serialize(encoder: Encoder, value: Unit) {
        delegate.serialize(encoder, value)
    }

    /**
     * Whatever the delegate returns is discarded; the result is Unit.
     */
    override fun deserialize(decoder: Decoder) {
        delegate.deserialize(decoder)
    }
}
