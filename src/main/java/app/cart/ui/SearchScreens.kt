// The catalog screen ("catalog") under the holder name the route tables call, with the composer passed by
// hand: the category tree; a category with subcategories opens and closes them, any other opens its products.
package app.cart.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.catalog.CatalogViewModel
import app.chat.ui.AppRouter
import app.common.SubCategoryRow
import app.dice.LocalAppStrings
import app.network.AppContainer
import app.ui.theme.LocalAppTheme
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

@Composable
fun CatalogScreen(container: AppContainer, go: AppRouter) {
    val strings = LocalAppStrings.current
    val vm = viewModel { CatalogViewModel(container) }
    val state = vm.state.collectAsState()
    val expanded = remember { mutableStateOf<Long?>(null) }
    Scaffold(topBar = { TopBar(strings.catalog, go::back) }) { padding ->
        Box(Modifier.padding(padding)) {
            LoadStateContent(state.value, vm::load) { data ->
                @Suppress("UNCHECKED_CAST")
                CatalogContent(data as List<Category>, expanded, go)
            }
        }
    }
}

@Composable
fun CatalogContent(categories: List<Category>, expanded: MutableState<Long?>, go: AppRouter) {
    val strings = LocalAppStrings.current
    LazyColumn(Modifier.fillMaxSize()) {
        categories.forEach { c ->
            item(key = c.id) {
                CategoryRow(c, 16) {
                    if (c.children.isEmpty()) go.openCategory(c)
                    else expanded.value = if (expanded.value == c.id) null else c.id
                }
            }
            if (expanded.value == c.id) {
                item(key = "all${c.id}") { CategoryRow(c.copy(name = strings.all, icon = null), 48) { go.openCategory(c) } }
                items(c.children, key = { it.id }) { child -> CategoryRow(child, 48) { go.openCategory(child) } }
            }
        }
    }
}

@Composable
private fun CategoryRow(c: Category, indent: Int, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(start = indent.dp, end = 16.dp, top = 12.dp, bottom = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(categoryIcon(c.icon), contentDescription = null)
        Spacer(Modifier.width(12.dp))
        Text(c.name, Modifier.weight(1f))
        Text(c.productCount.toString(), color = LocalAppTheme.current.textSecondary)
    }
    HorizontalDivider()
}
