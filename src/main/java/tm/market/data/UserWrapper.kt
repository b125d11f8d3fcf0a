/*
 * Serializable envelope that nests one User under the user key.
 */
package tm.market.data

import kotlinx.serialization.Serializable

@Serializable
data class UserWrapper(val user: User)
