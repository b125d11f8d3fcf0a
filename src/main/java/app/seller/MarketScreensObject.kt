// The seller screens and helpers of MarketScreens.kt under the holder name their callers use: the route
// table and Java pass the composer by hand, Java reads the zone as timeZone.
package app.seller

import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.chat.ui.AppRouter
import app.network.AppContainer
import app.theme.cardColor
import libnames.invokeComposable
import tm.market.data.Report
import java.util.TimeZone

@Suppress("UNUSED_PARAMETER")
object MarketScreens {
    @JvmField val ashgabatZone: TimeZone = app.seller.ashgabatZone
    @JvmField val timeZone: TimeZone = app.seller.ashgabatZone

    @JvmStatic fun dateRange(days: Int) = app.seller.dateRange(days)

    @JvmStatic fun showQuestionScreen(container: AppContainer, go: AppRouter, composer: Composer, changed: Int) =
        invokeComposable(composer) { app.seller.showQuestionScreen(container, go) }

    @JvmStatic fun showHomeScreen(container: AppContainer, go: AppRouter, composer: Composer, changed: Int) =
        invokeComposable(composer) { app.seller.showHomeScreen(container, go) }

    @JvmStatic fun showVariantMove(container: AppContainer, go: AppRouter, tag: String, productId: Long?, composer: Composer, changed: Int) =
        invokeComposable(composer) { app.seller.showVariantMove(container, go, tag, productId) }

    @JvmStatic fun showRecentOrders(container: AppContainer, go: AppRouter, composer: Composer, changed: Int) =
        invokeComposable(composer) { showRecentActivity(container, go) }

    /** The report's chart. */
    @JvmStatic fun reportSection(report: Report, composer: Composer, changed: Int) =
        invokeComposable(composer) { showReportChart(report) }

    /** A card with a small title above a value; default bits: 4 modifier, 8 colour. */
    @JvmStatic fun infoRow(title: String, value: String, modifier: Modifier?, color: Long, composer: Composer, changed: Int, default: Int) =
        invokeComposable(composer) {
            Card(
                modifier = if (default and 4 != 0) Modifier else modifier!!,
                colors = CardDefaults.cardColors(containerColor = cardColor()),
            ) {
                InfoCardContent(if (default and 8 != 0) MaterialTheme.colorScheme.onSurface else Color(color.toULong()), title, value)
            }
        }
}
