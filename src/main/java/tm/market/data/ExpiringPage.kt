/*
 * Wraps a list of ExpiringBatch entries; a missing items field decodes as empty.
 */
package tm.market.data

import kotlinx.serialization.Serializable

@Serializable
data class ExpiringPage(
    val items: List<ExpiringBatch> = emptyList(),
)
