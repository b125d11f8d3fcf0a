/*
 * Renders the home screen's nearby-shops section and drives the location permission flow behind
 * it. MainScreen collects NearbyViewModel's items flow and maps each state either to a horizontal
 * row of ShopItem cards or to an InfoRow with a message, spinner or action button. The "asked"
 * flag in the "tm_geo" preferences is shared between MainScreen and requestLocationPermissions. It
 * decides whether the first launch refreshes or asks for permission, and whether a later ask opens
 * the system dialog or the app settings page. Refresh runs again on resume, on retry and after the
 * permission dialog returns.
 */
package app.home.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import app.cart.ui.SectionTitle
import app.dice.LocalAppStrings
import app.chat.ui.AppRouter
import app.home.ItemsOk
import app.home.ui.LocationDisabled
import app.home.ui.NearbyError
import app.home.ui.NearbyHidden
import app.home.ui.NearbyLoading
import app.home.NearbyViewModel
import app.home.ui.PermissionNeeded
import app.home.ShopItemContent
import app.network.AppContainer
import app.theme.cardBorderColor
import app.theme.cardColor
import java.lang.reflect.InvocationTargetException
import tm.market.data.Geo
import tm.market.data.NearbyShop

/**
 * A full-width status card with the text on the left and, on the right, an optional spinner and an
 * optional action button. The button appears only when actionLabel is non-null, and onClick
 * defaults to doing nothing.
 */
@Composable
fun InfoRow(text: String, loading: Boolean = false, actionLabel: String? = null, onClick: () -> Unit = {}) {
    Surface(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
        shape = RoundedCornerShape(12.dp),
        color = cardColor(),
        border = BorderStroke(1.dp, cardBorderColor())
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
            modifier = Modifier.padding(12.dp)
        ) {
            Text(text)
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (loading) {
                    CircularProgressIndicator(modifier = Modifier.size(18.dp))
                }
                if (actionLabel != null) {
                    TextButton(onClick = onClick) {
                        Text(actionLabel)
                    }
                }
            }
        }
    }
}

/**
 * A fixed 150dp square card; the whole surface is clickable.
 */
@Composable
fun ShopItem(shop: NearbyShop, onClick: () -> Unit) {
    val strings = LocalAppStrings.current
    Surface(
        modifier = Modifier
            .size(150.dp)
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(12.dp),
        color = cardColor(),
        border = BorderStroke(1.dp, cardBorderColor())
    ) {
        ShopItemContent(shop, strings)
    }
}

@Composable
fun MainScreen(container: AppContainer, go: AppRouter) {
    val strings = LocalAppStrings.current
    val context = LocalContext.current
    // NearbyViewModel(container) is created once per ViewModel store owner and survives
    // recomposition.
    val nearbyVm: NearbyViewModel = viewModel(
        factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                NearbyViewModel(container) as T
        }
    )
    val nearbyState by nearbyVm.items.collectAsState()
    // The "asked" flag in this file is set only by requestLocationPermissions.
    val prefs: SharedPreferences =
        context.getSharedPreferences("tm_geo", Context.MODE_PRIVATE)

    // The grant result is ignored: refresh checks the permission itself.
    val permLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { _ -> nearbyVm.refresh(context, false) }

    // Runs once per entry into composition. If the user was asked before, it only refreshes.
    // Otherwise it starts the permission flow, which sets "asked", so the automatic request
    // happens just once per install's preferences.
    LaunchedEffect(Unit) {
        if (prefs.getBoolean("asked", false)) {
            nearbyVm.refresh(context, false)
        } else {
            requestLocationPermissions(context, prefs, permLauncher)
        }
    }

    // Coming back from the location or app settings screens opened below resumes the activity, and
    // the section reloads.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        nearbyVm.refresh(context, false)
    }

    // A hidden section renders nothing at all
    if (nearbyState is NearbyHidden) return

    Column {
        SectionTitle(strings.nearbyTitle)
        // Any state not listed below renders only the section title.
        when (val current = nearbyState) {
            is ItemsOk -> {
                val data = current.items
                LazyRow(
                    contentPadding = PaddingValues(horizontal = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // Items are addressed by index without keys; each card navigates with its own
                    // shop.id.
                    items(data.size) { i ->
                        val shop = data[i]
                        ShopItem(
                            shop = shop,
                            onClick = { go.navigateToShop(shop.id) }
                        )
                    }
                }
            }
            NearbyLoading -> {
                InfoRow(strings.findingLocation, loading = true)
            }
            NearbyHidden -> {
            }
            // reset runs before refresh so the retry starts from a cleared view model state.
            NearbyError -> {
                InfoRow(
                    strings.loadFailed,
                    actionLabel = strings.retry,
                    onClick = {
                        nearbyVm.reset()
                        nearbyVm.refresh(context, false)
                    }
                )
            }
            // This only opens the system location settings; the list reloads through the ON_RESUME
            // refresh when the user comes back.
            LocationDisabled -> {
                InfoRow(
                    strings.locationOff,
                    actionLabel = strings.turnOnLocation,
                    onClick = {
                        context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    }
                )
            }
            PermissionNeeded -> {
                InfoRow(
                    strings.locationPermissionNeeded,
                    actionLabel = strings.allowLocation,
                    onClick = {
                        requestLocationPermissions(context, prefs, permLauncher)
                    }
                )
            }
            else -> {}
        }
    }
}

/**
 * On the first call, "asked" is false, so the system permission dialog launches directly. On later
 * calls from an Activity, the app settings page opens instead when no permission in
 * Geo.PERMISSIONS can still show a rationale. For example, if "asked" is true and every
 * permission's flag is false, the settings page opens; if any flag is true, the dialog launches
 * again. A context that is not an Activity always gets the dialog.
 */
fun requestLocationPermissions(
    context: Context,
    prefs: SharedPreferences,
    launcher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>
) {
    val activity = context as? Activity
    // Once asked before, go to the app settings when no permission may show a rationale any more
    var openSettings = false
    if (prefs.getBoolean("asked", false) && activity != null) {
        openSettings = true
        for (permission in Geo.PERMISSIONS) {
            // POST_NOTIFICATIONS is skipped below API 33, so its flag cannot decide the outcome on
            // those versions.
            if (Build.VERSION.SDK_INT < 33 &&
                TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)
            ) {
                continue
            }
            // API 32 and above are checked first, then exactly 31; every other level uses the
            // Activity's own method.
            val shouldShow = when {
                Build.VERSION.SDK_INT >= 32 -> activity.shouldShowRequestPermissionRationale(permission)
                Build.VERSION.SDK_INT == 31 -> {
                    // API 31 reads the rationale flag from PackageManager via reflection
                    try {
                        val packageManager = activity.application.packageManager
                        // If the reflective lookup or call fails with any of the three caught
                        // exceptions, the Activity's method is used instead.
                        PackageManager::class.java
                            .getMethod(
                                "shouldShowRequestPermissionRationale",
                                String::class.java
                            )
                            .invoke(packageManager, permission) as Boolean
                    } catch (e: NoSuchMethodException) {
                        activity.shouldShowRequestPermissionRationale(permission)
                    } catch (e: InvocationTargetException) {
                        activity.shouldShowRequestPermissionRationale(permission)
                    } catch (e: IllegalAccessException) {
                        activity.shouldShowRequestPermissionRationale(permission)
                    }
                }
                else -> activity.shouldShowRequestPermissionRationale(permission)
            }
            // One permission that can still show a rationale is enough to ask in-app again, so the
            // loop stops here.
            if (shouldShow) {
                openSettings = false
                break
            }
        }
    }
    // The flag is stored before either branch runs, so it is set even when the user never answers
    // the dialog.
    prefs.edit().putBoolean("asked", true).apply()
    // openSettings can become true only inside the activity != null check, so the !! below holds.
    if (openSettings) {
        val intent = Intent(
            "android.settings.APPLICATION_DETAILS_SETTINGS",
            Uri.parse("package:${activity!!.packageName}")
        )
        activity.startActivity(intent)
    } else {
        // The launcher's callback in MainScreen refreshes the section whatever the user grants.
        launcher.launch(Geo.PERMISSIONS)
    }
}
