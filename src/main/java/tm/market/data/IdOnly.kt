/*
 * Serializable holder for a single required Long id, via kotlinx.serialization.
 */
package tm.market.data

import kotlinx.serialization.Serializable

@Serializable data class IdOnly(val id: Long)
