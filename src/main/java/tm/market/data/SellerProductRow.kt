/*
 * A serializable record for one product: id, two titles, status, optional reject reason, counters,
 * price, stock and image.
 */
package tm.market.data

import kotlinx.serialization.Serializable

/**
 * When decoding, only id, the two titles and status must be present; any other missing field takes
 * the default below.
 */
@Serializable
data class SellerProductRow(
    val id:           Long,
    val titleTk:      String,
    val titleRu:      String,
    val status:       String,
    val rejectReason: String? = null,
    val ordersCount:  Int     = 0,
    val rating:       Double  = 0.0,
    val price:        Long    = 0L,
    val stock:        Int     = 0,
    val image:        String? = null,
    val views:        Int     = 0,
    val favorites:    Int     = 0
)
