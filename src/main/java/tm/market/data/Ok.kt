/*
 * Serializable one-flag result whose ok field defaults to true when the input omits it.
 */
package tm.market.data

import kotlinx.serialization.Serializable

@Serializable
data class Ok(val ok: Boolean = true)
