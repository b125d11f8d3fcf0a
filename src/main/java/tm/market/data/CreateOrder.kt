/*
 * Serializable order payload: recipient name, phone and payment method are required, and the other
 * fields default to null when omitted.
 */
package tm.market.data

import kotlinx.serialization.Serializable

@Serializable
data class CreateOrder(
    val addressId: Long? = null,
    val city: String? = null,
    val address: String? = null,
    val recipientName: String,
    val recipientPhone: String,
    val paymentMethod: String,
    val comment: String? = null,
)
