package serial.json

import E5.g_2
import E5.l_2
import G5.G_2
import G5.k0_2
import V4.u_2
import app.cart.ui.h0_2
import app.cart.ui.q0

/**
 * Descriptor of [JsonObject]. Index-based lookups go to the descriptor of the
 * underlying map from strings to JSON elements.
 */
internal object JsonObjectDescriptor : g_2 {
    /**
     * Map serializer built from k0_2.a and JsonElementSerializer; index-based lookups below are
     * answered by its descriptor.
     */
    private val serializer: G_2 = h0_2.a(k0_2.a, JsonElementSerializer).c_3
    private const val SERIAL_NAME = "kotlinx.serialization.json.JsonObject"

    /**
     * Name-to-index lookup also goes to the map descriptor rather than being computed here.
     */
    override fun a(name: String): Int = serializer.a(name)

    override fun b(): String = SERIAL_NAME

    override fun c(): q0 = l_2.d

    override fun d(): Int = 2

    /**
     * Element names are just the index as text, so index 1 is named "1".
     */
    override fun e(index: Int): String = index.toString()

    override fun g(): Boolean = false

    override fun getAnnotations(): List<Annotation> = u_2.K

    // The index is still checked by the map descriptor; elements carry no annotations.
    override fun h(index: Int): List<Annotation> {
        serializer.h(index)
        return u_2.K
    }

    override fun i(index: Int): g_2 = serializer.i(index)

    override fun isInline(): Boolean = false

    // The index is still checked by the map descriptor; no element is optional.
    override fun j(index: Int): Boolean {
        serializer.j(index)
        return false
    }
}
