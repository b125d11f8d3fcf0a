/*
 * Builds the order screens. orderDetailScreen gets an OrderViewModel for one order id and starts a
 * load that reports through a snackbar. It lays out a scaffold whose content receives the three
 * state holders behind the delete-confirmation, shop-rating and review dialogs shown below it.
 * orderOverviewScreen loads a SessionViewModel once and renders its state under a top bar.
 * labelRow draws a label and value line in which the label takes the spare width.
 */
package app.home.ui

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.dice.LocalAppStrings
import app.cart.ui.checkoutResultDialog
import app.chat.ui.AppRouter
import app.login.LoadOrderCoroutine2
import app.login.LoadOrdersJob
import app.login.OrderItemBackLambda
import app.login.OrderItemContent
import app.login.OrderViewModel
import app.login.SessionViewModel
import app.network.AppContainer
import tm.market.data.OrderItem

@Composable
fun labelRow(label: String, value: String, highlight: Boolean = false) {
    // weight(1f) gives the label all the width left over by the value, which pushes the value to
    // the end of the row; highlight makes both texts bold.
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        Text(text = label, modifier = Modifier.weight(1f), fontWeight = if (highlight) FontWeight.Bold else FontWeight.Normal)
        Text(text = value, fontWeight = if (highlight) FontWeight.Bold else FontWeight.Normal)
    }
}

@Composable
fun orderDetailScreen(
    container: AppContainer,
    go: AppRouter,
    itemId: Long,
    showHeader: Boolean
) {
    val strings = LocalAppStrings.current
    // With a factory lambda, viewModel reuses any OrderViewModel already in the current
    // ViewModelStoreOwner, so the lambda, and the itemId it captures, take effect only when no
    // such instance exists yet.
    val viewModel: OrderViewModel = viewModel { OrderViewModel(container, itemId) }
    val state = viewModel.state.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    // Keyed on Unit, the load runs once while this screen stays in composition; recomposition does
    // not restart it.
    LaunchedEffect(Unit) {
        LoadOrderCoroutine2(viewModel, snackbarHostState)
    }
    // Three separate dialog triggers: a true flag or a non-null item shows the matching dialog,
    // and each dismiss path resets it to false or null.
    val confirmDelete = remember { mutableStateOf(false) }
    val reviewItem = remember { mutableStateOf<OrderItem?>(null) }
    val pendingItem = remember { mutableStateOf<OrderItem?>(null) }
    Scaffold(
        topBar = {
            OrderItemBackLambda(strings, itemId, go)()
        },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { padding ->
        OrderItemContent(padding, viewModel, state, showHeader, strings, go, reviewItem, pendingItem, confirmDelete)
    }
    if (confirmDelete.value) {
        AlertDialog(
            onDismissRequest = { confirmDelete.value = false },
            confirmButton = { DeleteOrderConfirmButton(viewModel, strings, confirmDelete) },
            dismissButton = { DeleteOrderDismissButton(confirmDelete, strings) },
            title = { DeleteOrderTitle(strings) }
        )
    }
    // Shows the rating dialog for the pending item; dismissing clears it, and confirming passes
    // the score and comment, with the item, to rateShop.
    pendingItem.value?.let {
        checkoutResultDialog(
            title = strings.rate,
            shopName = it.shopName,
            serviceName = strings.aboutService,
            onDismiss = { pendingItem.value = null },
            onConfirm = { score, comment -> rateShop(viewModel, it, strings, pendingItem, score, comment) }
        )
    }
    val item = reviewItem.value
    if (item != null) {
        // Review form state is reset whenever a different order item is reviewed.
        val rating = remember(item.id) { mutableIntStateOf(5) }
        val total = remember(item.id) { mutableStateOf("") }
        val images = remember(item.id) { mutableStateOf(emptyList<Any>()) }
        val quantity = remember(item.id) { mutableIntStateOf(0) }
        val context = LocalContext.current
        // Its result goes to onReviewImagesResult together with the quantity and image states that
        // the review form reads, so picked images show up in the form.
        val launcher = rememberLauncherForActivityResult(g.a_2(false)) { result ->
            onReviewImagesResult(viewModel, context, quantity, images, result)
        }
        // Dismissing clears reviewItem, which removes this dialog; the states keyed on the item id
        // are then built fresh for the next item reviewed.
        AlertDialog(
            onDismissRequest = { reviewItem.value = null },
            confirmButton = {
                SubmitReviewButton(viewModel, item, rating, total, images, strings, quantity, reviewItem)
            },
            dismissButton = { CancelReviewButton(reviewItem, strings) },
            title = { ReviewTitle(strings) },
            text = { ReviewForm(item, total, strings, rating, launcher, images, quantity) }
        )
    }
}

@Composable
fun orderOverviewScreen(container: AppContainer, go: AppRouter) {
    val strings = LocalAppStrings.current
    val viewModel: SessionViewModel = viewModel { SessionViewModel(container) }
    // Runs once per entry into composition; until it updates the state, the scaffold renders
    // whatever the state already holds.
    LaunchedEffect(Unit) {
        viewModel.load()
    }
    val state = viewModel.state.collectAsState()
    Scaffold(topBar = {
        WishListScreen(strings, go)
    }) { padding ->
        OrdersContent(padding, viewModel, state, strings, go)
    }
}
