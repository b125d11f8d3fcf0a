package app.chat.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewModelScope
import app.cart.ui.LoadStateView
import app.dice.ChatStrings
import app.dice.LoadState
import app.productdetail.DetailViewModel
import app.productdetail.ReviewsContent
import app.productdetail.page
import app.productdetail.refreshReviews
import kotlinx.coroutines.launch
import tm.market.data.Review

/**
 * The product's reviews (the body of ScreenContent kind 4 with ReviewsContent and ScreenReference 1, 2): a "with photos" filter
 * when any review has photos, the rows (each can be reported as ("review", id)), and "more" while the
 * last page was not empty (the rows are ReviewsContent's).
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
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
            val report: (Any?, Any?) -> Any? = { type, id -> callbacks(type as String, id as Long) }
            LazyColumn(Modifier.fillMaxSize(), content = ReviewsContent(all, shown, vm, withPhotos as MutableState<Any?>, strings, report))
        }
    }
}
