package app.products

import androidx.compose.runtime.Composable
import app.chat.ui.AppRouter
import app.home.ui.ProductListScreen
import app.market.MarketViewModel
import app.search.ListFilter

/** LoginPromptContent's signed-in screen for kinds other than the chat list: the product list, unfiltered. */
@Composable
fun ProductsScreen(state: MarketViewModel, actions: AppRouter) =
    ProductListScreen(state.container, actions, "", ListFilter("", null, null, null, false, null, null, null))
