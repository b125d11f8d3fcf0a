/*
 * Location helpers for permission checks, service-enabled checks, a single suspending location
 * fetch and distance text formatting. current first requires permission, then takes the newest
 * last-known fix from the enabled network and GPS providers plus the passive one, and returns it
 * if it is recent enough. Otherwise it asks every enabled provider for one fresh fix under a
 * timeout and falls back to the stale fix. requestFresh registers one request per provider, and
 * the first non-null fix cancels the others.
 */
package tm.market.data

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Looper
import androidx.core.content.ContextCompat
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

object Geo {

    val PERMISSIONS = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    /**
     * Passes when either fine or coarse is granted, so a coarse-only grant is enough.
     */
    fun hasPermission(ctx: Context): Boolean =
        PERMISSIONS.any {
            ContextCompat.checkSelfPermission(ctx, it) == PackageManager.PERMISSION_GRANTED
        }

    fun isEnabled(ctx: Context): Boolean {
        val lm = ctx.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        // API 28+ exposes one master switch, while older versions count location as on if the
        // network or GPS provider is enabled.
        return if (Build.VERSION.SDK_INT >= 28) lm.isLocationEnabled
        else lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ||
                lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    @SuppressLint("MissingPermission")
    suspend fun current(
        context: Context,
        timeoutMs: Long = 15_000L,
        maxAgeMs: Long = 120_000L
    ): Location? {
        if (!hasPermission(context)) return null
        val lm = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return null
        val providers = listOf(LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER)
            .filter { runCatching { lm.isProviderEnabled(it) }.getOrDefault(false) }

        // Newest last-known fix among the enabled providers plus the passive one
        val last = providers
            .plus(LocationManager.PASSIVE_PROVIDER)
            .mapNotNull { p -> runCatching { lm.getLastKnownLocation(p) }.getOrNull() }
            .maxByOrNull { it.time }
        // With the default maxAgeMs, a fix taken 90 s ago is returned directly, while one from 3
        // minutes ago falls through to a fresh request.
        if (last != null && System.currentTimeMillis() - last.time <= maxAgeMs) return last
        // No enabled provider can be asked, so the old fix or null is the best available.
        if (providers.isEmpty()) return last

        // On timeout withTimeoutOrNull yields null, and the stale fix (possibly null) is returned
        // instead.
        return withTimeoutOrNull(timeoutMs) { requestFresh(lm, context, providers) } ?: last
    }

    @SuppressLint("MissingPermission")
    private suspend fun requestFresh(
        lm: LocationManager,
        context: Context,
        providers: List<String>
    ): Location? = suspendCancellableCoroutine { cont ->
        val cancels = mutableListOf<() -> Unit>()
        // First fix wins: cancel all other pending requests and resume
        fun done(loc: Location?) {
            // Null deliveries are ignored so another provider can still win, and the isActive
            // check stops a second resume.
            if (loc != null && cont.isActive) {
                cancels.forEach { runCatching { it() } }
                cont.resume(loc)
            }
        }
        for (p in providers) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val sig = CancellationSignal()
                cancels += { sig.cancel() }
                lm.getCurrentLocation(p, sig, ContextCompat.getMainExecutor(context)) { done(it) }
            } else {
                val l = object : LocationListener {
                    override fun onLocationChanged(loc: Location) = done(loc)
                    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
                    override fun onProviderEnabled(provider: String) {}
                    override fun onProviderDisabled(provider: String) {}
                }
                cancels += { lm.removeUpdates(l) }
                @Suppress("DEPRECATION")
                lm.requestSingleUpdate(p, l, Looper.getMainLooper())
            }
        }
        // Cancellation, including the timeout from current, removes every outstanding request.
        cont.invokeOnCancellation { cancels.forEach { runCatching { it() } } }
    }

    /**
     * Below 1 km it rounds down to 10 m (987 → "980"), below 10 km it shows one decimal (2340 →
     * "2.3"), and beyond that it shows whole km truncated (12345 → "12").
     */
    fun formatDistance(meters: Int, metersUnit: String, kmUnit: String): String = when {
        meters < 1000 -> "${meters / 10 * 10} $metersUnit"
        // String.format uses the default locale, so the decimal separator follows the device.
        meters < 10_000 -> String.format("%.1f $kmUnit", meters / 1000.0)
        else -> "${meters / 1000} $kmUnit"
    }
}
