/*
 * Serializable latitude and longitude pair; both Doubles are required because neither has a
 * default.
 */
package tm.market.data

import kotlinx.serialization.Serializable

@Serializable data class LocationBody(val lat: Double, val lng: Double)
