package app.common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Flag
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** Icons of menu items: [trailing] goes with the report item (MarketScreenLambda kind 5). */
object MenuIcons {
    @JvmField val trailing: @Composable () -> Unit = { Icon(Icons.Outlined.Flag, contentDescription = null) }
}
