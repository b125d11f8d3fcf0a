/*
 * Returns a suspend lambda that asks api for shops near the location's latitude and longitude only
 * when invoked.
 */
package app.home

import android.location.Location

private fun NearbyViewModel.fetchNearbyShops(location: Location) =
    suspend { api.nearbyShops(location.latitude, location.longitude) }
