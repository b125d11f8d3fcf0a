/*
 * Serializable label and value string pair; both fields are required when decoding.
 */
package tm.market.data

import kotlinx.serialization.Serializable

@Serializable
data class Spec(
    val label: String,
    val value: String,
)
