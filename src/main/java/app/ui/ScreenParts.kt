// Widgets and state helpers for the screens in this package's name that pass the composer by hand
// (the photo search results and the settings of app/chat/screen/LoginUiState.kt).
package app.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.ProductCardItem
import kotlinx.coroutines.flow.StateFlow
import libnames.invokeComposable
import tm.market.data.ProductCard
import x0.composeValue

/** The empty state (title, message) of app.cart.ui. */
@Suppress("UNUSED_PARAMETER")
fun EmptyContent(title: String, message: String?, actionLabel: String?, onAction: Any?, composer: Composer, changed: Int, default: Int) =
    invokeComposable(composer) { app.cart.ui.EmptyState(title, message, actionLabel, onAction as (() -> Unit)?) }

/**
 * Two columns of product cards, [header] spanning the first row; a tap on a card opens it through [onClick]
 * with its id, the heart hands the card to [onItemAction].
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun ProductGrid(
    items: List<ProductCard>, onClick: Any, onItemAction: Any?, modifier: Modifier?, contentPadding: PaddingValues?,
    loadingMore: Boolean, onLoadMore: Any?, header: Any?, composer: Composer, changed: Int, default: Int,
) = invokeComposable(composer) {
    val open = onClick as (Long) -> Any?
    val action = onItemAction as ((ProductCard) -> Any?)?
    LazyVerticalGrid(GridCells.Fixed(2), (modifier ?: Modifier).fillMaxSize(), contentPadding = contentPadding ?: PaddingValues(6.dp)) {
        if (header != null) item(span = { GridItemSpan(maxLineSpan) }) { (header as @Composable () -> Unit)() }
        items(items, key = { it.id }) { card ->
            ProductCardItem(card, { open(card.id) }, action?.let { { it(card) } })
        }
    }
}

/** The flow's latest value as a state that follows the flow. */
fun collectState(flow: StateFlow<*>, composer: Composer): MutableState<Any?> = composeValue(composer) {
    val state = remember(flow) { mutableStateOf<Any?>(flow.value) }
    LaunchedEffect(flow) { flow.collect { state.value = it } }
    state
}

fun rememberScrollPosition(composer: Composer): ScrollState = composeValue(composer) { rememberScrollState() }

/** Modifier.verticalScroll */
fun scrollable(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)
