/*
 * A serializable set of optional name, lang and avatarUrl fields; each one decodes as null when
 * missing.
 */
package tm.market.data

import kotlinx.serialization.Serializable

@Serializable
data class UpdateMe(
    val name: String? = null,
    val lang: String? = null,
    val avatarUrl: String? = null,
)
