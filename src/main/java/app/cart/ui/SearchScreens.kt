// The catalog screen ("catalog") under the holder name the route tables call, with the composer passed by
// hand: the category tree; a category with subcategories opens and closes them, any other opens its products.
package app.cart.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import app.catalog.CatalogViewModel
import app.chat.ui.AppRouter
import app.chat.ui.MarketScreenLambda
import app.chat.ui.ScreenContent
import app.checkout.CheckoutScreen2
import app.checkout.ViewModelFactory
import app.common.SubCategoryRow
import app.dice.LoadState
import app.dice.LoadingState
import app.dice.LocalAppStrings
import app.network.AppContainer
import libnames.asFunction
import libnames.invokeComposable
import tm.market.data.Category

object SearchScreens {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun showSearchScreen(container: AppContainer, go: AppRouter, composer: Composer, changed: Int) =
        invokeComposable(composer) { CatalogScreen(container, go) }

    @JvmStatic
    fun showSearch(container: AppContainer, go: AppRouter, composer: Composer, changed: Int) =
        showSearchScreen(container, go, composer, changed)

    /** A subcategory row of the catalog (DispatchAction kind 1): the name and its product count, if known. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun showCountChip(name: String, count: Int?, onClick: () -> Any?, composer: Composer, changed: Int) =
        invokeComposable(composer) { SubCategoryRow(name, count) { onClick() } }
}

/**
 * The catalog: CheckoutScreen2 mode 1 (the title and the search action) over ScreenContent kind 1 (the categories'
 * load state with retry), its view model ViewModelFactory.java's kind 2.
 */
@Composable
fun CatalogScreen(container: AppContainer, go: AppRouter) {
    val strings = LocalAppStrings.current
    val vm: CatalogViewModel = viewModel(factory = ViewModelFactory(container, 2))
    val state = vm.categories.collectAsState()
    val loaded = remember { mutableStateOf<LoadState>(LoadingState) }.apply { value = state.value }
    val expanded = remember { mutableStateOf<Long?>(null) }
    val body = remember(vm, strings) { asFunction<@Composable (PaddingValues) -> Unit>(ScreenContent(vm, loaded, expanded, go, strings)) }
    Scaffold(topBar = { CheckoutScreen2(strings, go, 1)(currentComposer, 0) }, content = body)
}

/** The loaded category tree: MarketScreenLambda kind 3 (rows CartListBuilder mode 1, app.market.ui.ListItemContent). */
@Composable
fun CatalogContent(categories: List<Category>, expanded: MutableState<Long?>, go: AppRouter) =
    MarketScreenLambda(expanded, LocalAppStrings.current, go, 3).invoke(categories, currentComposer, 0)
