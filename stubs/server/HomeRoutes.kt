/*
 * API stand-in (not part of the app): the shops near a place, for the home feed's nearby block.
 */
package stubs.server

import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import tm.market.data.NearbyResponse
import tm.market.data.NearbyShop

fun Router.homeRoutes() {
    /** Active shops with a location within radiusKm of lat/lng, nearest first. */
    get("api/v1/shops/nearby") {
        val lat = query["lat"]?.toDoubleOrNull() ?: throw HttpError(400, "validation")
        val lng = query["lng"]?.toDoubleOrNull() ?: throw HttpError(400, "validation")
        val radiusM = (query["radiusKm"]?.toIntOrNull() ?: 30) * 1000
        val items = state.shops.filter { it.shop.status == "active" && it.shop.lat != null && it.shop.lng != null }
            .map { it to distanceM(lat, lng, it.shop.lat!!, it.shop.lng!!) }
            .filter { it.second <= radiusM }
            .sortedBy { it.second }
            .map { (r, d) ->
                val s = r.shop
                NearbyShop(
                    s.id, s.name, s.logo, s.verified, s.rating, state.shopCard(r).productCount,
                    s.address, s.city, s.workingHours, s.lat!!, s.lng!!, d,
                )
            }
        reply(NearbyResponse(items))
    }
}

/** The great-circle distance in metres. */
private fun distanceM(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Int {
    fun rad(d: Double) = Math.toRadians(d)
    val h = sin(rad(lat2 - lat1) / 2).pow(2) + cos(rad(lat1)) * cos(rad(lat2)) * sin(rad(lng2 - lng1) / 2).pow(2)
    return (2 * 6_371_000 * asin(sqrt(h))).toInt()
}
