/*
 * Serializable result holding added and skipped counts, both defaulting to zero, plus a Cart that
 * may be null.
 */
package tm.market.data

import kotlinx.serialization.Serializable

@Serializable
data class ReorderResult(
    val added: Int = 0,
    val skipped: Int = 0,
    val cart: Cart? = null,
)
