/*
 * Serializable product variant record; missing stock and price default to zero, and the other
 * optional fields to null.
 */
package tm.market.data

import kotlinx.serialization.Serializable

@Serializable
data class BarcodeHit(
    val productId: Long,
    val variantId: Long,
    val title: String,
    val variantName: String? = null,
    val stock: Int = 0,
    val price: Long = 0,
    val costPrice: Long? = null,
    val image: String? = null,
)
