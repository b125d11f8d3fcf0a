/*
 * A serializable key and label pair with a silent flag, which is false when absent.
 */
package tm.market.data

import kotlinx.serialization.Serializable

@Serializable
data class UnitOption(
    val key: String,
    val label: String,
    val silent: Boolean = false,
)
