package tm.market.data

import kotlinx.serialization.Serializable

// Возможности ИИ-фото для клиента.
@Serializable
data class AiPhotoConfig(
    val enabled: Boolean = false,
    val styles: List<String> = emptyList(),
    val defaultStyle: String = "catalog"
)
