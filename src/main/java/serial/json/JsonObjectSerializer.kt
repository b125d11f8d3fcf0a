/*
 * Converts JsonObject by delegating to a map serializer with k0_2.a keys and JsonElementSerializer
 * values, after a y0_2 call on the decoder or encoder; each decoded map is wrapped in a new
 * JsonObject.
 */
package serial.json

import C5.a_2
import E5.g_2
import F5.c_2
import F5.d_2
import G5.k0_2
import app.cart.ui.h0_2
import app.cart.ui.y0_2

public object JsonObjectSerializer : a_2<JsonObject> {
    public val DESCRIPTOR: g_2 = JsonObjectDescriptor
    override val descriptor: g_2 get() = DESCRIPTOR

    override fun deserialize(decoder: c_2): JsonObject {
        y0_2.b(decoder)
        return JsonObject(h0_2.a(k0_2.a, JsonElementSerializer).deserialize(decoder))
    }

    override fun serialize(encoder: d_2, value: JsonObject) {
        y0_2.a(encoder)
        h0_2.a(k0_2.a, JsonElementSerializer).serialize(encoder, value)
    }
}
