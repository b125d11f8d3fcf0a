/*
 * Describes one serializable form input; only key and label have no default, so every other
 * property may be omitted.
 */
package tm.market.data

import kotlinx.serialization.Serializable

/**
 * When kotlinx.serialization decodes input that omits a defaulted property, that property takes
 * its default value.
 */
@Serializable
data class FormField(
    val key: String,
    val type: String = "text",
    val required: Boolean = false,
    val label: String,
    val unit: String? = null,
    val hint: String? = null,
    val options: List<String> = emptyList(),
    val max: Double? = null
)
