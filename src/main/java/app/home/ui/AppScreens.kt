/*
 * Shows two home-screen sections that draw on flows held by the shared AppContainer. itemList
 * collects the recently viewed products and passes them, together with a local selection list, to
 * a loader effect. It draws a header row with a clear action and a horizontal product list, but
 * only once that selection list is non-empty. updateBanner draws a rounded card around the update
 * banner only while the latest Android release value is non-null.
 */
package app.home.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.dice.LocalAppStrings
import app.cart.ui.ActionRow
import app.chat.ui.AppRouter
import app.home.ProductsLoadCoroutine
import app.functions.ScreenContentLambda
import app.network.AppContainer
import app.theme.cardBackgroundColor
import tm.market.data.ProductCard

@Composable
fun itemList(container: AppContainer, go: AppRouter) {
    val strings = LocalAppStrings.current
    val items by container.recentProducts.collectAsState()
    // Starts empty, so with the early return below nothing is drawn until this list holds at least
    // one product.
    val selected = remember { mutableStateOf<List<ProductCard>>(emptyList()) }
    // Keyed on items: each new emission of the recent list cancels the running effect and starts a
    // new one with that list.
    LaunchedEffect(items) {
        ProductsLoadCoroutine(items, selected, container)
    }
    if (selected.value.isEmpty()) return
    Column {
        // The clear action goes straight to the container; this composable keeps no state of its
        // own for it.
        ActionRow(title = strings.recentlyViewed, action = strings.clear, onClick = { container.clearRecentProducts() })
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Gets the same selection state that the effect above receives, so the row shows that
            // list and not the raw flow value.
            ScreenContentLambda(selected, go)
        }
    }
}

@Composable
fun updateBanner(container: AppContainer) {
    val strings = LocalAppStrings.current
    val context = LocalContext.current
    // A null latest value returns before any Surface is composed, so no empty card or padding
    // takes up space.
    val latest = container.androidLatest.collectAsState().value ?: return
    val background = cardBackgroundColor()
    Surface(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        shape = RoundedCornerShape(12.dp),
        color = background
    ) {
        app.home.ui.UpdateBanner(strings = strings, latest = latest, container = container, context = context)
    }
}
