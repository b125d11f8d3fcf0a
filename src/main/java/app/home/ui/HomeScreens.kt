// The home screens under the holder names their callers use (the route table and Java pass the
// composer by hand), and the small pieces the home header and the region sheet read.
package app.home.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material.icons.outlined.SystemUpdate
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.ui.AppRouter
import app.dice.ChatStrings
import app.dice.LocalAppStrings
import app.dice.Region
import app.main.openUpdate
import app.network.AppContainer
import app.ui.theme.LocalAppTheme
import libnames.invokeComposable
import tm.market.data.AndroidLatest
import tm.market.data.HomeResponse
import tm.market.data.RegionStat

@Suppress("UNUSED_PARAMETER")
object HomeComposables {
    @JvmStatic fun showRegionScreen(container: AppContainer, go: AppRouter, composer: Composer, changed: Int) =
        invokeComposable(composer) { app.home.ui.showRegionScreen(container, go) }

    @JvmStatic fun showBanners(response: HomeResponse, router: AppRouter, composer: Composer, changed: Int) =
        invokeComposable(composer) { app.home.ui.showBanners(response, router) }
}

object AppScreens {
    /** The recently viewed block. */
    @JvmStatic @Composable fun itemList(container: AppContainer, go: AppRouter) = app.home.ui.itemList(container, go)

    /** The update offer (updateBanner) as SessionDispatcher's other modes call it. */
    @JvmStatic fun b(container: AppContainer, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        invokeComposable(composer) { updateBanner(container) }
}

/** What the home screen shows above the feed: the update offer, while there is one. */
@Composable
fun HomeTopContent(container: AppContainer) = updateBanner(container)

/** The update offer: the new version, "Later" (not offered again) and "Update" (opens its download). */
@Composable
fun UpdateBanner(strings: ChatStrings, latest: AndroidLatest, container: AppContainer, context: Context) {
    Column(Modifier.padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(Icons.Outlined.SystemUpdate, contentDescription = null, tint = LocalAppTheme.current.accent)
            Spacer(Modifier.width(12.dp))
            Column(Modifier.weight(1f)) {
                Text(
                    strings.localized(
                        "Täze wersiýa bar: ${latest.versionName}",
                        "Доступна новая версия ${latest.versionName}",
                        "New version available: ${latest.versionName}",
                        "Yeni sürüm mevcut: ${latest.versionName}",
                    ),
                    fontWeight = FontWeight.SemiBold,
                )
                Text(strings.updateDescription, color = LocalAppTheme.current.textSecondary, fontSize = 13.sp)
            }
        }
        Row(Modifier.fillMaxWidth().padding(top = 8.dp), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = container::dismissUpdate) { Text(strings.later) }
            Spacer(Modifier.width(8.dp))
            Button(onClick = { openUpdate(context, latest) }) { Text(strings.update) }
        }
    }
}

val ExpandMoreIcon: ImageVector get() = Icons.Filled.ExpandMore

// A region's row in the region sheet: its key, its name in the app's language, its shop count.
val RegionStat.region: String get() = key
val RegionStat.shopsCount: Int get() = shops
val RegionStat.name: String
    @Composable get() = Region.fromKey(key)?.title(LocalAppStrings.current.language) ?: key
