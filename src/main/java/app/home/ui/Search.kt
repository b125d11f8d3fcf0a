// The search screens of the route table ("search", "list?...", "favorites") under the names it calls, with
// the composer passed by hand, and the readable bodies they draw: the search field with history and
// suggestions, the product list with sort, filters and paging, and the favourites list.
package app.home.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Sort
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.cart.ui.EmptyState
import app.cart.ui.ErrorMessage
import app.cart.ui.LoadStateContent
import app.cart.ui.LoadingIndicator
import app.cart.ui.SectionHeader
import app.cart.ui.TopBar
import app.cart.ui.formatPrice
import app.chat.ui.AppRouter
import app.dice.ChatStrings
import app.dice.LocalAppStrings
import app.dice.renderPriceFilter
import app.checkout.ViewModelFactory
import app.home.HomeScreenContent
import app.network.AppContainer
import app.search.FavoritesViewModel
import app.search.ListFilter
import app.search.ListState
import app.search.ProductsViewModel
import app.search.SearchTask
import app.search.handleToggleFavorite
import app.search.loadFavorites
import app.search.loadSuggestions
import app.ui.theme.LocalAppTheme
import kotlinx.coroutines.launch
import libnames.invokeComposable
import tm.market.data.ProductCard

/**
 * Route "search": HomeScreenContent's kind 1 (the search field with its camera; while it is blank the recent
 * searches; the server's suggestions for what is typed) under the top bar.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun SearchHistoryScreen(container: AppContainer, go: AppRouter, composer: Composer, changed: Int) = invokeComposable(composer) {
    // The strings come from the composition local, so this entry point needs no strings argument
    // from the route table.
    val strings = LocalAppStrings.current
    // Both states start empty and are typed Any? to match HomeScreenContent's parameters; the
    // effect below casts them back to String and List<String> for loadSuggestions.
    val text = remember { mutableStateOf<Any?>("") }
    val suggestions = remember { mutableStateOf<Any?>(emptyList<String>()) }
    val keyboard = LocalSoftwareKeyboardController.current!!
    // The requester is remembered, so the one asked for focus on entry is the same one handed to
    // HomeScreenContent.
    val focus = remember { FocusRequester() }
    // Keyed on the text, so each change cancels the running suggestion load and starts a new one:
    // typing "a" then "ab" quickly starts loadSuggestions for "a", cancels it when the key becomes
    // "ab", and runs again.
    LaunchedEffect(text.value) { loadSuggestions(text as MutableState<String>, suggestions as MutableState<List<String>>, container) }
    // Keyed on Unit, so it runs once each time the screen enters composition; runCatching swallows
    // the exception requestFocus throws when no focus target is attached yet, so the screen still
    // opens, only without focus.
    LaunchedEffect(Unit) { runCatching { focus.requestFocus() } }
    // HomeScreenContent is built with all its inputs and then drawn through its a method with the
    // scaffold's padding, the current composer and 0 as the changed mask.
    Scaffold(topBar = { TopBar(strings.searchProducts, go::back) }) { padding ->
        HomeScreenContent(focus, keyboard, container, go, text, strings, container.history as MutableState<Any?>, suggestions)
            .a(padding, currentComposer, 0)
    }
}

/**
 * Builds a ListFilter from the route's arguments and draws ProductListScreen with it; the two
 * trailing ListFilter fields start null.
 */
@Suppress("UNUSED_PARAMETER")
fun FilterPanel(
    container: AppContainer, go: AppRouter, title: String, category: Long?, q: String?, shop: Long?,
    discount: Boolean, sort: String?, region: String?, composer: Composer, changed: Int,
) = invokeComposable(composer) {
    // A missing q becomes the empty query, which counts as no text search, so sortOptions then
    // leaves out the search's own order.
    ProductListScreen(container, go, title, ListFilter(q ?: "", category, shop, region, discount, sort, null, null))
}

/** Route "search" as the second route table (ScreenRouter) names it. */
fun FilterSheet(container: AppContainer, go: AppRouter, composer: Composer, changed: Int) =
    SearchHistoryScreen(container, go, composer, changed)

/** The product list (route "list?title=...") as ScreenRouter names it: that table hands on no arguments, so the filter is the current entry's. */
fun ProductsScreen(container: AppContainer, go: AppRouter, composer: Composer, changed: Int) {
    // Falls back to an empty Bundle when there is no current entry or it has no arguments, so
    // every read below gets its default: null for strings, 0L for longs and false for discount.
    val a = go.nav.currentBackStackEntry?.arguments ?: android.os.Bundle()
    // Absent or zero ids become null through takeIf { it > 0L }, and blank strings become null
    // through ifBlank: a bundle with category 12 and shop 0 yields category 12 and no shop, and a
    // q of "  " yields no query.
    FilterPanel(container, go, a.getString("title") ?: "", a.getLong("category").takeIf { it > 0L }, (a.getString("q") ?: "").ifBlank { null },
        a.getLong("shop").takeIf { it > 0L }, a.getBoolean("discount"), (a.getString("sort") ?: "").ifBlank { null },
        (a.getString("region") ?: "").ifBlank { null }, composer, changed)
}

/**
 * Draws FavoritesScreen inside invokeComposable with the composer it is handed; changed is not
 * read.
 */
@Suppress("UNUSED_PARAMETER")
fun SearchPage(container: AppContainer, go: AppRouter, composer: Composer, changed: Int) =
    invokeComposable(composer) { FavoritesScreen(container, go) }

/** Hides the keyboard, stores [query] in the recent searches and opens its results. */
fun saveSearch(keyboard: SoftwareKeyboardController?, container: AppContainer, router: AppRouter, query: String) {
    // The keyboard is hidden before navigating, so it does not stay open over the results; a null
    // controller is skipped.
    keyboard?.hide()
    // The query reaches container.search untrimmed; only the navigation arguments are trimmed.
    container.search(query)
    // The trimmed text is both the list's title and its query, so "  shoes " opens a list titled
    // and searched as "shoes".
    router.navigateToList(title = query.trim(), q = query.trim())
}

/** The sort keys of the product list with their labels; a search by text also offers its own order (no key). */
fun sortOptions(strings: ChatStrings, hasQuery: Boolean): List<Pair<String?, String>> =
    (if (hasQuery) listOf<Pair<String?, String>>(null to strings.sort) else emptyList()) + listOf(
        "popular" to strings.sortPopular, "new" to strings.sortNewest, "price_asc" to strings.sortPriceAsc,
        "price_desc" to strings.sortPriceDesc, "rating" to strings.sortRating, "discount" to strings.sortDiscount,
    )

/** The label of the list's sort, "Sort" when no option has its key. */
fun ChatStrings.sortLabel(state: ListState): String =
    sortOptions(this, state.filter.query.isNotBlank()).firstOrNull { it.first == state.filter.sort }?.second ?: sort

/** The sort menu's items: a pick closes the menu and reloads the list in that order. */
@Composable
fun SortMenuItems(strings: ChatStrings, ui: State<ListState>, vm: ProductsViewModel, sortMenuOpen: MutableState<Boolean>) {
    // The options depend on whether the current filter has text, the same test sortLabel uses, so
    // the menu and the chip's label agree; copy keeps every other filter field and only the sort
    // changes, and picking the null key returns a text search to its own order.
    sortOptions(strings, ui.value.filter.query.isNotBlank()).forEach { (key, label) ->
        DropdownMenuItem(text = { Text(label) }, onClick = {
            sortMenuOpen.value = false
            vm.applyFilter(ui.value.filter.copy(sort = key))
        })
    }
}

/** Why the list shows other products than asked: nothing matched (popular ones) or no exact match (similar ones). */
fun ChatStrings.fuzzyHint(state: ListState): String {
    // The query is inserted into each of the four translations handed to localize.
    val query = state.filter.query
    // Only a fallback of "popular" selects the nothing-found wording; any other fallback value
    // gets the similar-products wording.
    return if (state.fallback == "popular") localize(
        "«$query» boýunça hiç zat tapylmady. Meşhur harytlar:",
        "По «$query» ничего не нашлось. Популярные товары:",
        "Nothing found for \u201C$query\u201D. Popular products:",
        "\u201C$query\u201D için hiçbir şey bulunamadı. Popüler ürünler:",
    ) else localize(
        "«$query» boýunça takyk tapylmady. Meňzeş harytlar:",
        "Точно по «$query» не нашлось. Похожие товары:",
        "No exact results for \u201C$query\u201D. Similar products:",
        "\u201C$query\u201D için tam sonuç bulunamadı. Benzer ürünler:",
    )
}

/** The product list of one filter: sort, filters, result count, pages as the end is reached, favourite toggle. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProductListScreen(container: AppContainer, go: AppRouter, title: String, filter: ListFilter) {
    val strings = LocalAppStrings.current
    // viewModel { } creates the ProductsViewModel once for this owner, so filter only seeds that
    // first creation; later changes go through applyFilter, and a recomposition with another
    // filter argument keeps the existing model.
    val vm = viewModel { ProductsViewModel(container.api, filter) }
    // collectAsState turns the model's flow into Compose state, so each update recomposes the
    // chips, the count and the list.
    val ui = vm.uiState.collectAsState()
    // Both flags live only in this composition: the sort menu and the filter sheet start closed
    // each time the screen enters it.
    val sortMenuOpen = remember { mutableStateOf(false) }
    val filtersVisible = remember { mutableStateOf(false) }
    // An empty title falls back to the filter's query, so a list entered without a title still
    // shows its search text.
    Scaffold(topBar = { TopBar(title.ifBlank { filter.query }, go::back) }) { padding ->
        Column(Modifier.padding(padding).fillMaxSize()) {
            Row(
                Modifier.fillMaxWidth().padding(horizontal = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The Box anchors the dropdown to the sort chip, so the menu opens at the chip.
                Box {
                    AssistChip(
                        onClick = { sortMenuOpen.value = true },
                        label = { Text(strings.sortLabel(ui.value)) },
                        leadingIcon = { Icon(Icons.AutoMirrored.Filled.Sort, contentDescription = null) },
                    )
                    // Dismissing the menu only closes it; the filter changes only through a pick
                    // in SortMenuItems.
                    DropdownMenu(expanded = sortMenuOpen.value, onDismissRequest = { sortMenuOpen.value = false }) {
                        SortMenuItems(strings, ui, vm, sortMenuOpen)
                    }
                }
                AssistChip(
                    onClick = { filtersVisible.value = true },
                    label = { Text(strings.filters) },
                    leadingIcon = { Icon(Icons.Filled.FilterList, contentDescription = null) },
                )
                // The weighted spacer takes the free width and pushes the result count to the
                // row's end.
                Spacer(Modifier.weight(1f))
                // The count appears only once loading is false.
                if (!ui.value.loading) Text(strings.resultsCount(ui.value.total), color = LocalAppTheme.current.textSecondary)
            }
            // Read once into s so every branch below sees the same state.
            val s = ui.value
            // Branch order matters: loading wins over everything, an error shows only when there
            // are no items, and an empty successful result shows the nothing-found header; when
            // items exist the list is shown and any error is not.
            when {
                s.loading -> LoadingIndicator()
                s.error != null && s.items.isEmpty() -> ErrorMessage(s.error, vm::reload)
                s.items.isEmpty() -> SectionHeader(strings.nothingFound)
                else -> Column {
                    // The hint needs both a fuzzy result and a non-blank fallback: fuzzy true with
                    // fallback "popular" shows the nothing-found wording, fuzzy true with no
                    // fallback shows no hint.
                    if (s.fuzzy && !s.fallback.isNullOrBlank()) Text(strings.fuzzyHint(s), Modifier.padding(12.dp))
                    // Rows open the product by id, toggle favourites through toggleListFavorite,
                    // and ask loadMore for the next page when the last row is composed.
                    ProductList(
                        s.items, go::product, onFavorite = { toggleListFavorite(container, vm, go, it) },
                        loadingMore = s.loadingMore, onLoadMore = vm::loadMore,
                    )
                }
            }
        }
    }
    // The sheet's fields are remembered inside this branch, so they are forgotten when it closes
    // and each opening starts again from the current filter rather than from edits left by a
    // dismissal.
    if (filtersVisible.value) {
        // Prices are edited as text: a null bound becomes an empty field, and a bound of 150
        // becomes "150".
        val minPrice = remember { mutableStateOf(ui.value.filter.minPrice?.toString().orEmpty()) }
        val maxPrice = remember { mutableStateOf(ui.value.filter.maxPrice?.toString().orEmpty()) }
        val discount = remember { mutableStateOf(ui.value.filter.discount) }
        ModalBottomSheet(
            onDismissRequest = { filtersVisible.value = false },
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        ) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(strings.filters)
                renderPriceFilter(minPrice, strings, maxPrice, discount)
                // Applying closes the sheet before the model reloads with the new filter.
                val onApply = { f: ListFilter -> filtersVisible.value = false; vm.applyFilter(f) }
                // SearchTask is the click handler: it gets the apply callback, the filter as it
                // was when the sheet composed, and the three edited states.
                Button(onClick = SearchTask(onApply, ui.value.filter, minPrice, maxPrice, discount, 1), Modifier.fillMaxWidth()) { Text(strings.apply) }
            }
        }
    }
}

/** A guest goes to sign-in; otherwise the card's flag flips at once and the server call reverts the list if it fails. */
fun toggleListFavorite(container: AppContainer, vm: ProductsViewModel, go: AppRouter, card: ProductCard) {
    // A guest changes no local state: return go.navigateToLogin() opens sign-in and leaves in one
    // step.
    if (!container.session.current.isLoggedIn) return go.navigateToLogin()
    // The list as it was before the flip is kept and handed to handleToggleFavorite as the state
    // to go back to.
    val previous = vm.stateFlow.value
    // Only the card with the matching id flips, and from the tapped card's own flag: tapping a
    // card with isFavorite false sets that row to true, and every other row is kept as it is.
    vm.stateFlow.value = previous.copy(items = previous.items.map { if (it.id == card.id) it.copy(isFavorite = !card.isFavorite) else it })
    // The call runs in the model's scope, so it outlives recomposition and ends only with the
    // model.
    vm.viewModelScope.launch { handleToggleFavorite(vm, previous, card) }
}

/** The favourites: loaded on entry; each can be opened or removed. */
@Composable
fun FavoritesScreen(container: AppContainer, go: AppRouter) {
    val strings = LocalAppStrings.current
    // The model is built by ViewModelFactory and, like any viewModel() result, reused for this
    // owner across recompositions.
    val vm: FavoritesViewModel = viewModel(factory = ViewModelFactory(container, 7))
    val state = vm.favorites.collectAsState()
    // Keyed on the model, so the favourites load once for each model instance, not on every
    // recomposition.
    LaunchedEffect(vm) { loadFavorites(vm) }
    Scaffold(topBar = { TopBar(strings.favorites, go::back) }) { padding ->
        Box(Modifier.padding(padding)) {
            // The retry starts a fresh loadFavorites in the model's scope.
            LoadStateContent(state.value, { vm.viewModelScope.launch { loadFavorites(vm) } }) { data ->
                @Suppress("UNCHECKED_CAST")
                val items = data as List<ProductCard>
                // An empty list shows the empty state with the heart hint; rows here get only the
                // remove button, since onFavorite is left null.
                if (items.isEmpty()) EmptyState(strings.favorites_empty, strings.tap_heart_hint)
                else ProductList(items, go::product, onRemove = vm::remove)
            }
        }
    }
}

/** Product rows with a favourite or a remove button; [onLoadMore] runs when the last row shows. */
@Composable
fun ProductList(
    items: List<ProductCard>,
    onOpen: (Long) -> Unit,
    onFavorite: ((ProductCard) -> Unit)? = null,
    onRemove: ((ProductCard) -> Unit)? = null,
    loadingMore: Boolean = false,
    onLoadMore: () -> Unit = {},
) {
    val strings = LocalAppStrings.current
    LazyColumn(Modifier.fillMaxSize()) {
        // Rows are keyed by product id, so each row's state follows its product when items change;
        // keys must be unique, and two cards with the same id make LazyColumn throw.
        itemsIndexed(items, key = { _, p -> p.id }) { i, p ->
            if (i == items.lastIndex) LaunchedEffect(items.size) { onLoadMore() }
            // clickable comes before padding, so the whole row, padding included, opens the
            // product.
            Row(Modifier.fillMaxWidth().clickable { onOpen(p.id) }.padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text(p.title, maxLines = 2, overflow = TextOverflow.Ellipsis)
                    // With a shop name the line reads "price · shop"; without one only the price
                    // shows.
                    Text(formatPrice(p.price) + (p.shopName?.let { " · $it" } ?: ""), color = LocalAppTheme.current.textSecondary)
                }
                // Each button appears only when its callback is given, so ProductListScreen shows
                // hearts and FavoritesScreen shows remove buttons.
                if (onFavorite != null) IconButton(onClick = { onFavorite(p) }) {
                    // The description adds " ✓ " for a favourite, so a screen reader can tell the
                    // two states apart.
                    Icon(
                        if (p.isFavorite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
                        contentDescription = strings.favorites + (if (p.isFavorite) " ✓ " else " ") + p.title,
                    )
                }
                if (onRemove != null) IconButton(onClick = { onRemove(p) }) {
                    Icon(Icons.Filled.Close, contentDescription = strings.remove + " " + p.title)
                }
            }
        }
        // The progress row comes after the items, so it shows at the end of the list while the
        // next page loads.
        if (loadingMore) item { Box(Modifier.fillMaxWidth().padding(12.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() } }
    }
}
