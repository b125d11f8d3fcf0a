package app.login

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.cart.ui.LoadStateView
import app.chat.ui.AppRouter
import app.dice.ErrorMessages
import app.dice.ViewState

/**
 * The order detail's content under its top bar, as orderDetailScreen calls it: the loaded order as
 * OrderCardContent's list (the review, shop-rating and cancel holders are the screen's dialogs), a spinner
 * while it loads, or the error with a retry.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun OrderItemContent(
    padding: PaddingValues,
    viewModel: OrderViewModel,
    state: State<ViewState<*>>,
    showHeader: Boolean,
    strings: ErrorMessages,
    router: AppRouter,
    reviewItem: MutableState<*>,
    pendingItem: MutableState<*>,
    confirmDelete: MutableState<*>,
) {
    Box(Modifier.padding(padding).fillMaxSize()) {
        LoadStateView(state.value, viewModel::loadData) { order ->
            OrderCardContent(
                showHeader, strings, router, viewModel,
                reviewItem as MutableState<Any?>, pendingItem as MutableState<Any?>, confirmDelete as MutableState<Any?>,
            ).a(order, currentComposer, 0)
        }
    }
}
