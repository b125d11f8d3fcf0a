// The pieces that the order screens of OrderComposables.kt call (dialog buttons and forms, the orders list, the photo
// picker's result), and OrderComposables as the route table and the Java bodies call it, with the composer by hand.
package app.home.ui

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.cart.ui.LoadStateView
import app.cart.ui.TopBar
import app.chat.ui.AppRouter
import app.checkout.CartListBuilder
import app.checkout.MarketScreenContent
import app.chat.ui.ContentLambda
import app.dice.ErrorMessages
import app.dice.renderReviewForm
import app.dice.LoadState
import app.format.ProductImage
import app.functions.BiFunction
import app.home.RowActionLambda
import app.login.OrderItemContent
import app.login.OrderViewModel
import app.login.SessionViewModel
import app.network.AppContainer
import libnames.invokeComposable
import tm.market.data.Order
import tm.market.data.OrderItem

/** A review takes at most this many photos. */
private const val MAX_REVIEW_PHOTOS = 4

/** The order screens and the summary row in the form the route table and the Java bodies call them. */
object OrderComposables {
    /** Route "orders". */
    @JvmStatic fun orderOverviewScreen(container: AppContainer, go: AppRouter, composer: Composer, changed: Int) =
        invokeComposable(composer) { app.home.ui.orderOverviewScreen(container, go) }

    /** Route "order/{id}?placed=": [showHeader] is the "placed" flag (the order was just placed). */
    @JvmStatic fun orderDetailScreen(container: AppContainer, go: AppRouter, itemId: Long, showHeader: Boolean, composer: Composer, changed: Int) =
        invokeComposable(composer) { app.home.ui.orderDetailScreen(container, go, itemId, showHeader) }

    /** [labelRow] with the `$default` mask: bit 2 leaves highlight at false. */
    @JvmStatic fun SummaryRow(label: String, value: String, highlight: Boolean, composer: Composer, changed: Int, default: Int) =
        invokeComposable(composer) { labelRow(label, value, if (default and 4 != 0) false else highlight) }
}

/** A Java composable body (composer, changed) drawn where it is called. */
@Composable
internal operator fun BiFunction<*, *, *>.invoke() {
    (this as BiFunction<Any?, Any?, Any?>).invoke(currentComposer, 0)
}

/** The orders list's top bar. */
@Composable
fun WishListScreen(strings: ErrorMessages, go: AppRouter) = TopBar(strings.myOrders, go::back)

/** The user's orders, newest first: one card a order (number, status, date, pictures, total) that opens it. */
@Suppress("UNCHECKED_CAST")
@Composable
fun OrdersContent(padding: PaddingValues, viewModel: SessionViewModel, state: State<Any?>, strings: ErrorMessages, go: AppRouter) {
    Box(Modifier.padding(padding).fillMaxSize()) {
        LoadStateView(state.value as LoadState, viewModel::load) { data ->
            // MarketScreenContent kind 4: the list of order cards, or the empty state's way to the catalog.
            MarketScreenContent(strings, go, 4)(data as List<Order>)
        }
    }
}

/** The cancel dialog's confirm button: ContentLambda's kind 9 (closes the dialog and cancels the order). */
@Composable
fun DeleteOrderConfirmButton(viewModel: OrderViewModel, strings: ErrorMessages, dialogState: MutableState<Boolean>) =
    ContentLambda(viewModel, strings, dialogState, 9)()

@Composable
fun DeleteOrderDismissButton(dialogState: MutableState<Boolean>, strings: ErrorMessages) {
    TextButton(onClick = { dialogState.value = false }) { Text(strings.no) }
}

@Composable
fun DeleteOrderTitle(strings: ErrorMessages) = Text(strings.cancelOrderConfirm)

/** Rates the shop of [item]'s order line (RowActionLambda: closes the dialog, sends the rating, reloads). */
fun rateShop(viewModel: OrderViewModel, item: OrderItem, strings: ErrorMessages, pendingItem: MutableState<OrderItem?>, score: Int, comment: String) =
    RowActionLambda(viewModel, item, strings, pendingItem)(score, comment)

/**
 * The photos picked for a review: each is uploaded while [uploading] counts it (the send button waits for
 * uploads), and its URL joins [images]; a review takes at most [MAX_REVIEW_PHOTOS].
 */
@Suppress("UNCHECKED_CAST")
fun onReviewImagesResult(viewModel: OrderViewModel, context: Context, uploading: MutableIntState, images: MutableState<List<Any>>, result: Any?) {
    val uris = (result as List<Uri>?).orEmpty().take(MAX_REVIEW_PHOTOS - images.value.size - uploading.intValue)
    // Each photo: CartListBuilder's upload (mode 5), which counts it, uploads it and adds its URL (StateCallback).
    for (uri in uris) CartListBuilder(viewModel, context, uploading, images, 5)(uri)
}

/** The review dialog's send button: the first commit's body (OrderItemContent), enabled while no photo uploads. */
@Suppress("UNCHECKED_CAST")
@Composable
fun SubmitReviewButton(
    viewModel: OrderViewModel, item: OrderItem, rating: MutableIntState, text: MutableState<String>,
    images: MutableState<List<Any>>, strings: ErrorMessages, uploading: MutableIntState, reviewItem: MutableState<OrderItem?>,
) = OrderItemContent(viewModel, item, rating, text as MutableState<Any?>, images as MutableState<Any?>, strings, uploading, reviewItem as MutableState<Any?>)()

@Composable
fun CancelReviewButton(reviewItem: MutableState<OrderItem?>, strings: ErrorMessages) {
    TextButton(onClick = { reviewItem.value = null }) { Text(strings.cancel) }
}

@Composable
fun ReviewTitle(strings: ErrorMessages) = Text(strings.writeReview)

/** The review form: the item, the rating and the text (ScreenContent's renderReviewForm), and the photos with "add photo" while fewer than four. */
@Composable
fun ReviewForm(
    item: OrderItem, text: MutableState<String>, strings: ErrorMessages, rating: MutableIntState,
    launcher: ManagedActivityResultLauncher<Any?, Any?>, images: MutableState<List<Any>>, uploading: MutableIntState,
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        renderReviewForm(item.title, rating, text, strings.comment)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (url in images.value) {
                ProductImage(url as String, strings.photos, Modifier.size(56.dp).clip(RoundedCornerShape(8.dp)))
            }
        }
        if (images.value.size + uploading.intValue < MAX_REVIEW_PHOTOS) {
            TextButton(onClick = { launcher.launch("image/*") }) { Text(strings.addPhoto) }
        }
    }
}
