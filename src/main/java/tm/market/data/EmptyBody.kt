/*
 * A serializable class with no properties, so it encodes with no fields.
 */
package tm.market.data

import kotlinx.serialization.Serializable

@Serializable
class EmptyBody
