// The parts of the product screen under the names ProductDetailScreen calls: the top bar (the ProductDetailScreen
// class, kind 1, with ActionRunner kinds 6 and 7), the bottom bar (the ProductDetailContent class with DeferredAction
// modes 0-3) and the page (ProductDetailContent2, its rows ProductDetailList).
package app.productdetail

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Storefront
import androidx.compose.material.icons.outlined.ChatBubbleOutline
import androidx.compose.material.icons.outlined.Flag
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cart.ui.toApiException
import app.chat.ui.AppRouter
import app.dice.ChatStrings
import app.dice.LoadedState
import app.home.ui.ActionItem
import app.home.ui.isServiceProduct
import app.network.AppContainer
import app.ui.AppColors
import coil.compose.AsyncImage
import kotlinx.coroutines.CoroutineScope
import tm.market.data.ProductDetail
import tm.market.data.Review
import tm.market.data.Session
import tm.market.data.Variant
import tm.market.data.safeCall

/** Favourite on or off for the product as it was before the tap; a failure puts the mark back. */
class FavoriteToggleTask(private val vm: ProductDetailViewModel, private val previous: ProductDetail) : suspend (CoroutineScope) -> Unit {
    constructor(continuation: kotlin.coroutines.Continuation<*>?, vm: ProductDetailViewModel, previous: ProductDetail) : this(vm, previous)

    override suspend fun invoke(scope: CoroutineScope) {
        safeCall { if (previous.isFavorite) vm.marketApi.removeFavorite(previous.id) else vm.marketApi.addFavorite(previous.id) }
            .onFailure { e ->
                val st = vm.mutableState.value
                val now = (st.product as? LoadedState<*>)?.data as ProductDetail?
                if (now != null) vm.mutableState.value = st.copy(product = LoadedState(now.copy(isFavorite = previous.isFavorite)))
                vm.events.emit(e.toApiException())
            }
    }
}

/**
 * Title and back; for a loaded product: promote (admins), share, report and the favourite mark. Drawn by
 * ProductDetailScreen kind 1 (with kind 0's actions, ActionRunner kinds 6 and 7); its promote flag opens [onPromote].
 */
@Composable
fun ProductDetailTopBar(
    product: ProductDetail?, router: AppRouter, context: Context, strings: ChatStrings, callbacks: (String, Long) -> Unit,
    container: AppContainer, vm: ProductDetailViewModel, cartState: Session, onPromote: () -> Unit,
) {
    val promote = remember { mutableStateOf<Any?>(false) }
    LaunchedEffect(promote.value) { if (promote.value == true) { promote.value = false; onPromote() } }
    val session = remember(cartState) { mutableStateOf<Any?>(cartState) }
    val report: (Any?, Any?) -> Any? = { type, id -> callbacks(type as String, id as Long) }
    ProductDetailScreen(product, router, context, strings, report, container, vm, session, promote).invoke(currentComposer, 0)
}

/** Opens the chat with the product's shop, started with the product (startChat, then the chat's route). */
fun ProductDetailViewModel.chatWithShop(@Suppress("UNUSED_PARAMETER") detail: ProductDetail, router: AppRouter) =
    startChat(app.chat.ui.NavCallback(router, 1))

/**
 * Shop and chat; services get message and call, goods get add to cart and buy (add, then checkout),
 * enabled while the variant's stock covers the quantity and nothing is being added. Signed out, each
 * action opens the sign-in.
 */
@Composable
fun ProductDetailBottomBar(
    product: ProductDetail?, variant: Variant?, container: AppContainer, strings: ChatStrings, router: AppRouter,
    vm: ProductDetailViewModel, state: ProductState,
) {
    if (product == null) return
    val loggedIn = container.session.current.isLoggedIn
    val selection = rememberUpdatedState(state)
    // With a variant the row is ProductDetailContent's (DeferredAction modes 0-3); a product without one keeps this row.
    if (variant != null) return Surface(shadowElevation = 8.dp) {
        ProductDetailContent(strings, router, product, loggedIn, vm, variant, selection).invoke(currentComposer, 0)
    }
    fun signedIn(action: () -> Unit) = { if (loggedIn) action() else router.navigateToLogin() }
    Surface(shadowElevation = 8.dp) {
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            ActionItem(Icons.Filled.Storefront, strings.shop) { router.navigate("shop/${product.shop.id}") }
            val service = isServiceProduct(product)
            if (!service) ActionItem(Icons.Outlined.ChatBubbleOutline, strings.messageButton, signedIn { vm.chatWithShop(product, router) })
            Spacer(Modifier.width(8.dp))
            if (service) {
                Button(signedIn { vm.chatWithShop(product, router) }, Modifier.weight(1f).height(48.dp)) { Text(strings.messageButton) }
                val phone = product.shop.phone
                if (phone != null && phone.isNotBlank()) {
                    Spacer(Modifier.width(8.dp))
                    val context = androidx.compose.ui.platform.LocalContext.current
                    OutlinedButton(
                        { runCatching { context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) } },
                        Modifier.weight(1f).height(48.dp),
                    ) { Text(strings.call) }
                }
            } else {
                val canBuy = variant != null && variant.stock >= state.qty && !state.adding
                Button(signedIn { vm.addToCart { Unit } }, Modifier.weight(1f).height(48.dp), enabled = canBuy) {
                    Text(if (state.inCartQty > 0) "${strings.cart} · ${state.inCartQty}" else strings.addToCart, maxLines = 1)
                }
                Spacer(Modifier.width(8.dp))
                OutlinedButton(signedIn { vm.addToCart { router.checkout() } }, Modifier.weight(1f).height(48.dp), enabled = canBuy) {
                    Text(strings.buy)
                }
            }
        }
    }
}

/** The card while the product loads (a cached card), then the product page, or the error with retry (ProductDetailContent2). */
@Composable
fun ProductDetailContent(
    vm: ProductDetailViewModel, state: ProductState, variant: Variant?, strings: ChatStrings, router: AppRouter,
    callbacks: (String, Long) -> Unit, padding: PaddingValues,
) = ProductDetailContent2(remember(state) { mutableStateOf(state) }, variant, strings, vm, router, callbacks)(padding)

/** One review: author, stars, text, photos, the seller's reply; [onReport] reports it. */
@Composable
fun ReviewRow(review: Review, strings: ChatStrings, onReport: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(16.dp, 8.dp)) {
        Column(Modifier.weight(1f)) {
            Text((review.author ?: "") + "  " + "★".repeat(review.rating.coerceIn(0, 5)), fontWeight = FontWeight.SemiBold)
            if (review.text.isNotBlank()) Text(review.text)
            if (review.images.isNotEmpty()) Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                review.images.forEach { AsyncImage(it, null, Modifier.width(64.dp).aspectRatio(1f), contentScale = ContentScale.Crop) }
            }
            review.sellerReply?.let { Text(strings.sellerAnswer + ": " + it, color = AppColors.textSecondary, fontSize = 13.sp) }
        }
        IconButton(onClick = onReport) { Icon(Icons.Outlined.Flag, contentDescription = strings.report) }
    }
}
