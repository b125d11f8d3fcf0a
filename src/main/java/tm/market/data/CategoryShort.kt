package tm.market.data

import kotlinx.serialization.Serializable

/** Category in minimal form. */
@Serializable
data class CategoryShort(
    val id: Long,
    val slug: String,
    val name: String,
    val icon: String? = null,
    val kind: String = "store",
)
