package tm.market.data

import kotlinx.serialization.Serializable

// Класс для адреса
@Serializable
data class Address(
    val id: Long,
    val city: String,
    val address: String,
    val comment: String? = null
)
