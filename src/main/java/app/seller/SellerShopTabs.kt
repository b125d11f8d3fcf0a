// Names that ScreenContent's seller bodies use (the cabinet's tabs, kind 7; the product editor's photo
// tiles, kind 6): SellerViewModel is the cabinet's SellerOrderViewModel, the editor's view model, form and
// upload count are ProductFormViewModel, ProductForm and EditState; and the tabs of the cabinet.
package app.seller

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ListItem
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import app.cart.ui.formatPrice
import app.chat.ui.Navigator
import app.dice.LocalAppStrings
import app.ui.EmptyHint
import kotlinx.coroutines.launch
import tm.market.data.SellerOrderItem
import tm.market.data.SellerProductRow

typealias SellerViewModel = SellerOrderViewModel
typealias ProductEditorViewModel = ProductFormViewModel
/** The product editor's view model as ActionRefAdapter kinds 12-15 name it (category choice, add a variant). */
typealias SelectionViewModel = ProductFormViewModel
typealias ProductEditorState = ProductForm
typealias UploadState = EditState

/** Photos still uploading. */
val EditState.pending: Int get() = uploading

/** Makes [url] the product's main photo: it moves to the front of the images. */
fun ProductFormViewModel.setMainImage(url: String) = updateState { it.copy(images = listOf(url) + (it.images - url)) }

fun ProductFormViewModel.removeImage(url: String) = updateState { it.copy(images = it.images - url) }

/** Reloads the cabinet: shop, stats, products and orders. */
fun SellerOrderViewModel.load() = loadShop()

/** A product of the products tab opens (the tab itself navigates); the products tab stays selected for the way back. */
@Suppress("UNUSED_PARAMETER", "UnusedReceiverParameter")
fun SellerOrderViewModel.openProduct(product: SellerProductRow, selectedTab: MutableIntState) {
    selectedTab.intValue = 0
}

/** A small coloured label on a corner of a tile (the main photo). */
@Composable
fun CornerBadge(text: String, color: Color) {
    Surface(shape = RoundedCornerShape(4.dp), color = color) {
        Text(text, Modifier.padding(horizontal = 4.dp, vertical = 1.dp), color = Color.White, fontSize = 10.sp)
    }
}

/**
 * The products of ScreenContent's cabinet body (kind 7, which nothing draws; the cabinet's products tab is
 * StoreComponentsKt's): the same rows, a tap opens the product in the editor.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun SellerProductsTab(state: SellerState, go: Navigator, onOpen: (SellerProductRow) -> Unit, onShop: () -> Unit) {
    val s = LocalAppStrings.current
    LazyColumn { sellerProductRows(state.products, { onOpen(it); go.productForm(it.id) }, s) }
}

/** The cabinet's order items; a tap opens the item's order. */
@Composable
fun SellerOrdersTab(orders: List<SellerOrderItem>, onOpen: (Long) -> Unit) {
    val s = LocalAppStrings.current
    if (orders.isEmpty()) return EmptyHint(s.noOrders)
    LazyColumn(contentPadding = PaddingValues(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        items(orders, key = { it.id }) { item ->
            ListItem(
                headlineContent = { Text(item.title) },
                supportingContent = { Text("${item.qty} × ${formatPrice(item.price)} · ${s.getOrderStatusName(item.status)}") },
                modifier = Modifier.clickable { onOpen(item.orderId) },
            )
        }
    }
}

/** The cabinet's shop tab: what buyers see of the shop. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun SellerShopTab(state: SellerState, viewModel: SellerOrderViewModel) {
    val shop = state.shop ?: return
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(shop.name, fontSize = 20.sp)
        shop.description?.let { Text(it) }
        listOfNotNull(shop.city, shop.address, shop.phone).forEach { Text(it) }
        Text("★ ${shop.rating} (${shop.ratingCount})")
    }
}

/** Shows the order items of [status]; null shows all of them. */
fun SellerOrderViewModel.filterOrders(status: String?) {
    if (status != null) return updateKind(status)
    mutableState.value = mutableState.value.copy(orderFilter = null)
    viewModelScope.launch { LoadSellerOrders(this@filterOrders, null)() }
}
