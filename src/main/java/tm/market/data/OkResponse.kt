/*
 * Serializable result with the same shape as Ok; its ok field also defaults to true when omitted.
 */
package tm.market.data

import kotlinx.serialization.Serializable

@Serializable
data class OkResponse(val ok: Boolean = true)
