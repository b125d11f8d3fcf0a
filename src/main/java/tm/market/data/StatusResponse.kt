/*
 * Serializable payload carrying an id with a general status and an order status.
 */
package tm.market.data

import kotlinx.serialization.Serializable

@Serializable
data class StatusResponse(val id: Long, val status: String, val orderStatus: String)
