package app.chat.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.cart.ui.EmptyState
import app.cart.ui.LoadStateView
import app.dice.ChatStrings
import app.dice.LoadState
import app.productdetail.DetailViewModel
import app.productdetail.ReviewRow
import app.productdetail.loadMoreReviews
import app.productdetail.page
import app.productdetail.refreshReviews
import kotlinx.coroutines.launch
import tm.market.data.Review

/**
 * The product's reviews (the body of ScreenContent kind 4 with ReviewsContent and ScreenReference 1, 2): a "with photos" filter
 * when any review has photos, the rows (each can be reported as ("review", id)), and "more" while the
 * last page was not empty.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ScreenContent(
    vm: DetailViewModel, state: Any?, strings: ChatStrings, callbacks: (String, Long) -> Unit,
    formVisible: MutableState<Boolean>, padding: PaddingValues,
) {
    val withPhotos = rememberSaveable { mutableStateOf(false) }
    Box(Modifier.padding(padding).fillMaxSize()) {
        LoadStateView(state as LoadState, {
            vm.page = 1
            vm.viewModelScope.launch { refreshReviews(vm) }
        }) { data ->
            @Suppress("UNCHECKED_CAST")
            val all = data as List<Review>
            val shown = if (withPhotos.value) all.filter { it.images.isNotEmpty() } else all
            LazyColumn(Modifier.fillMaxSize()) {
                if (all.any { it.images.isNotEmpty() }) item {
                    FilterChip(withPhotos.value, { withPhotos.value = !withPhotos.value }, { Text(strings.withPhotos) }, Modifier.padding(16.dp, 4.dp))
                }
                if (shown.isEmpty()) item { EmptyState(strings.noReviews) }
                items(shown, key = { "r" + it.id }) { r ->
                    ReviewRow(r, strings) { callbacks("review", r.id) }
                    HorizontalDivider()
                }
                if (vm.favoriteState.value as Boolean) item {
                    // The flag goes down first, so one more page is asked for at a time.
                    TextButton({
                        vm.favoriteState.value = false
                        vm.viewModelScope.launch { loadMoreReviews(vm, all) }
                    }, Modifier.fillMaxWidth()) { Text(strings.showMore) }
                }
            }
        }
    }
}
