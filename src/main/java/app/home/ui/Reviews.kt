/*
 * Builds the reviews page for a shop. It observes the shop view model's state and passes it, with
 * strings, product callbacks and a form-visibility flag, to shared screen content under a reviews
 * top bar.
 */
package app.home.ui

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import app.cart.ui.rememberProductCallbacks
import app.chat.screen.ViewModelFactory
import app.chat.ui.AppRouter
import app.dice.LocalAppStrings
import app.network.AppContainer
import app.productdetail.ReviewsTopBar
import app.chat.ui.ScreenContent
import app.productdetail.ShopDetailViewModel

// Экран отзывов: отдельный ViewModel на каждый id, верхняя панель и содержимое.
@Composable
fun ReviewsScreen(
    container: AppContainer,
    go: AppRouter,
    shopId: Long,
) {
    val s = LocalAppStrings.current
    // The "reviews-" prefix keeps this key distinct from the "product-" keys used for product view
    // models with the same number.
    val vm: ShopDetailViewModel = viewModel(key = "reviews-$shopId", factory = ViewModelFactory(container, key = shopId))
    val state by vm.state.collectAsState()
    val callbacks = rememberProductCallbacks(container, go)
    // The MutableState itself is passed, not its value, so ScreenContent can both read and toggle
    // the form. It survives recomposition but not a configuration change.
    val formVisible = remember { mutableStateOf(false) }
    Scaffold(
        topBar = { ReviewsTopBar(strings = s, router = go) },
    ) { padding ->
        ScreenContent(
            vm = vm,
            state = state,
            strings = s,
            callbacks = callbacks,
            formVisible = formVisible,
            padding = padding,
        )
    }
}
