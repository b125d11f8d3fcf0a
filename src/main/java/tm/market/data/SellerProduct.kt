/*
 * Holds one seller product record, with paired Tk and Ru title and description text, a status with
 * optional reject reason, images, variants, attributes and ordering defaults.
 */
package tm.market.data

import kotlinx.serialization.Serializable

/**
 * When decoding, id, categoryId, both titles and status must be present, while any other missing
 * field takes its default, such as minOrderQty 1 and unit "pcs".
 */
@Serializable
data class SellerProduct(
    val id: Long,
    val categoryId: Long,
    val titleTk: String,
    val titleRu: String,
    val descriptionTk: String = "",
    val descriptionRu: String = "",
    val brand: String? = null,
    val status: String,
    val rejectReason: String? = null,
    val images: List<String> = emptyList(),
    val variants: List<VariantBody> = emptyList(),
    val minOrderQty: Int = 1,
    val imageOriginals: List<String> = emptyList(),
    val attrs: Map<String, String> = emptyMap(),
    val unit: String = "pcs",
)
