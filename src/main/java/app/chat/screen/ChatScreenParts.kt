// The pieces that ChatScreen.kt's bodies call under their own names: the chat thread's menu items (LoginUiState
// kind 0), a list card's add to cart, and the shop editor's names, region chips (MarketLambda's last case) and
// documents card.
package app.chat.screen

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.cart.CartViewModel
import app.cart.ui.toApiException
import app.dice.ChatStrings
import app.navigation.AppNavigator
import app.search.ProductsViewModel
import app.seller.EditViewModel
import app.seller.ImageUploadJob
import app.seller.ShopEditState
import app.seller.setAddress
import app.seller.setKinds
import app.seller.setName
import kotlinx.coroutines.launch
import libnames.asFunction
import tm.market.data.CartUpdate
import tm.market.data.ChatThread
import tm.market.data.ProductCard
import tm.market.data.safeCall

/** The thread menu's items (block/unblock, report): LoginUiState kind 0; the report item hands the thread to [onThreadAction]. */
@Composable
fun ColumnScope.ThreadMenuItems(
    thread: ChatThread,
    viewModel: ChatThreadViewModel,
    onThreadAction: (ChatThread, Boolean) -> Unit,
    strings: ChatStrings,
    menuOpen: MutableState<Boolean>,
    confirmState: MutableState<Boolean>,
) = LoginUiState(thread, viewModel, asFunction(onThreadAction), strings, asFunction(menuOpen), asFunction(confirmState))
    .invoke(this, currentComposer, 0)

/**
 * A list card's add to cart. A guest goes to sign-in. A card carries no variant, so the product is read and, as the
 * product page does while none is chosen, its first variant goes in the cart: one more than is there, at least the
 * product's minimum. The cart badge follows; a refusal lands in the cart's error.
 */
fun addToCart(cartViewModel: CartViewModel, viewModel: ProductsViewModel, navigator: AppNavigator, product: ProductCard) {
    val container = cartViewModel.appContainer
    if (!container.session.current.isLoggedIn) return navigator.navigateToLogin()
    val api = viewModel.api
    viewModel.viewModelScope.launch {
        safeCall {
            val variantId = api.product(product.id).variants.firstOrNull()?.id ?: return@safeCall null
            val inCart = api.cart().items.firstOrNull { it.variantId == variantId }?.qty ?: 0
            api.setCartItem(CartUpdate(variantId, maxOf(inCart + 1, product.minOrderQty)))
        }.onSuccess { cart -> if (cart != null) container.setCartCount(cart.count) }
            .onFailure { cartViewModel.errorState.value = it.toApiException() }
    }
}

// The shop editor's (ShopEditContent's) names of the form's fields and setters.
val ShopEditState.coverUrl: String? get() = bannerUrl
val ShopEditState.avatarUrl: String? get() = logoUrl
val ShopEditState.categories: List<String> get() = kinds

fun EditViewModel.onNameChange(name: String) = setName(name)
fun EditViewModel.onAddressChange(address: String) = setAddress(address)
fun EditViewModel.onCategoriesChange(kinds: List<String>) = setKinds(kinds)
fun EditViewModel.onDescriptionChange(text: String) = edit { copy(description = text) }
fun EditViewModel.onCityChange(city: String) = edit { copy(city = city) }
fun EditViewModel.onPhoneChange(phone: String) = edit { copy(phone = phone) }
fun EditViewModel.onWebsiteChange(website: String) = edit { copy(website = website) }

private fun EditViewModel.edit(change: ShopEditState.() -> ShopEditState) {
    uiState.value = uiState.value.change()
}

/** Uploads a picked document (through the seller's upload, as the shop's photos go) and adds its address to the form. */
fun EditViewModel.uploadDocument(context: Context, uri: Uri) {
    edit { copy(uploading = true) }
    viewModelScope.launch {
        safeCall { ImageUploadJob(this@uploadDocument, context, uri)() }
            .onSuccess { url -> edit { copy(documents = documents + url) } }
            .onFailure { saveEvents.emit(it.toApiException()) }
        edit { copy(uploading = false) }
    }
}

/** The shop editor's region chips: MarketLambda's last case. */
fun LazyListScope.optionChips(viewModel: EditViewModel, uiState: State<ShopEditState>, strings: ChatStrings) {
    MarketLambda(viewModel, uiState, strings, 17).invoke(this)
}

/** The shop's documents: each opens on a tap and can be removed; the button picks a file for [documentPicker]. */
@Composable
fun DocumentsCard(
    strings: ChatStrings,
    context: Context,
    documentPicker: ManagedActivityResultLauncher<String, Uri?>,
    editViewModel: EditViewModel,
    uiState: State<ShopEditState>,
) {
    Column(Modifier.padding(12.dp)) {
        Text(strings.documentsTitle, fontWeight = FontWeight.SemiBold)
        uiState.value.documents.forEach { url ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    url.substringAfterLast('/'),
                    Modifier.weight(1f).clickable { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) },
                )
                IconButton(onClick = { editViewModel.edit { copy(documents = documents - url) } }) {
                    Icon(Icons.Filled.Close, contentDescription = strings.remove + " " + url.substringAfterLast('/'))
                }
            }
        }
        TextButton(onClick = { documentPicker.launch("*/*") }, enabled = !uiState.value.uploading) { Text(strings.addDocument) }
    }
}
