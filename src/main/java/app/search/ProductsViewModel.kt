/*
 * Keeps a paged, filtered product list in one state flow. reload fetches page 1 under the current
 * filter and replaces the items, while loadMore fetches the next page through loadProductsPage and
 * appends only unseen ids. Both keep their coroutine in job, and reload cancels it first. A
 * failure sets error, which blocks loadMore until the next reload clears it.
 */
package app.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cart.ui.toApiException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import tm.market.data.Api
import tm.market.data.safeCall

class ProductsViewModel(
    val api: Api,
    f: ListFilter,
) : ViewModel() {
    /**
     * Starts with loading true and page 0, and the init call to reload keeps it that way until
     * page 1 arrives.
     */
    private val _ui = MutableStateFlow(ListState(emptyList(), 0, 0, true, false, null, f, false, null))
    var job: Job? = null
    /**
     * uiState, stateFlow and state all expose this same flow, and loadProductsPage writes through
     * uiState.
     */
    val uiState = _ui
    val stateFlow get() = _ui
    val state get() = _ui

    init {
        reload()
    }

    fun reload() {
        _ui.value = _ui.value.copy(items = emptyList(), total = 0, page = 0, loading = true, error = null)
        // The filter is read once here, so the request uses whatever setFilter stored just before
        // this call.
        val f = _ui.value.filter
        job?.cancel()
        job = viewModelScope.launch {
            val page = 1
            // The discount flag is sent as true or null, never false, so discount = false simply
            // drops that filter.
            val p = safeCall { api.products(f.query, f.category, f.shop, f.region, f.sort, f.minPrice, f.maxPrice, if (f.discount) true else null, page) }
            p.onSuccess { pg ->
                val cur = _ui.value
                val items = if (page == 1) pg.items else cur.items + pg.items.filter { e -> cur.items.none { it.id == e.id } }
                _ui.value = cur.copy(
                    items = items, total = pg.total, page = page,
                    loading = false, loadingMore = false,
                    fuzzy = if (page == 1) pg.fuzzy else cur.fuzzy,
                    fallback = if (page == 1) pg.fallback else cur.fallback,
                )
            }.onFailure { e ->
                _ui.value = _ui.value.copy(loading = false, loadingMore = false, error = e.toApiException())
            }
        }
    }

    fun setFilter(f: ListFilter) {
        _ui.value = _ui.value.copy(filter = f)
        reload()
    }

    fun load() = reload()

    fun applyFilter(f: ListFilter) = setFilter(f)

    /** Next page only when idle, without error and with items left to fetch. */
    fun loadMore() {
        val value = _ui.value
        // Example: 20 items shown of a total of 45, not loading and no error, so page value.page +
        // 1 is fetched, which is page 2 after the first load.
        if (!value.loading && !value.loadingMore && value.items.size < value.total && value.error == null) {
            _ui.value = value.copy(loadingMore = true)
            job = viewModelScope.launch { loadProductsPage(this@ProductsViewModel, value.filter, value.page + 1) }
        }
    }
}

/** Loads [page] under [f] and appends the items whose ids are not shown yet. */
suspend fun loadProductsPage(vm: ProductsViewModel, f: ListFilter, page: Int) {
    safeCall { vm.api.products(f.query, f.category, f.shop, f.region, f.sort, f.minPrice, f.maxPrice, if (f.discount) true else null, page) }
        .onSuccess { pg ->
            val cur = vm.uiState.value
            // Items are deduplicated by id: shown ids 1, 2 plus a page with ids 2, 3 gives 1, 2,
            // 3.
            vm.uiState.value = cur.copy(
                items = cur.items + pg.items.filter { e -> cur.items.none { it.id == e.id } },
                total = pg.total, page = page, loadingMore = false,
            )
        }.onFailure { e -> vm.uiState.value = vm.uiState.value.copy(loadingMore = false, error = e.toApiException()) }
}
