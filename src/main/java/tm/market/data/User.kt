/*
 * Serializable user record; when decoding, only id is required, and absent fields take the listed
 * defaults, such as role buyer and lang tk.
 */
package tm.market.data

import kotlinx.serialization.Serializable

@Serializable
data class User(
    val id: Long,
    val phone: String? = null,
    val email: String? = null,
    val name: String? = null,
    val role: String = "buyer",
    val lang: String = "tk",
    val avatar: String? = null,
    val hasPassword: Boolean = false
)
