package tm.market.data

import kotlinx.serialization.Serializable

/**
 * The body of a new delivery address; the server answers with the stored [Address].
 */
@Serializable
data class NewAddress(
    val city: String,
    val address: String,
    val comment: String? = null
)
