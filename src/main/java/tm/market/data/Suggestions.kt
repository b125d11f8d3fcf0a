/*
 * A serializable holder for a list of strings; if the items field is missing, it decodes as an
 * empty list.
 */
package tm.market.data

import kotlinx.serialization.Serializable

@Serializable
data class Suggestions(val items: List<String> = emptyList())
