/*
 * Glue for the shop page and the followed-shops list. showShopContent wraps the incoming shop
 * state and session in remembered holders that are refreshed on every recomposition, and hands
 * them to ShopScreen2. rememberStartChat turns shop actions into report requests through a target
 * state it shares with ReportDialog. MenuList, PromoteDialog and DetailCard are the page's product
 * list, promotion picker and review row, and openMap sends the shop's coordinates to a map app.
 * ShopListViewModel stays in LoadingState until load is called, and ShopsContent draws its state
 * with load as the retry.
 */
package app.cart.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.ui.AppRouter
import app.dice.ChatStrings
import app.dice.ErrorResult
import app.dice.LoadedState
import app.dice.LoadingState
import app.dice.LocalAppStrings
import app.dice.ReportDialog
import app.dice.ViewState
import app.dice.CallbackLambda
import app.home.ui.showShopCard
import app.network.AppContainer
import app.shop.ShopScreen2
import app.shop.ShopState
import app.shop.ShopViewModel
import coil.compose.AsyncImage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import tm.market.data.ApiException
import tm.market.data.ProductCard
import tm.market.data.PublicShop
import tm.market.data.Session
import tm.market.data.ShopCard
import tm.market.data.ShopReview
import tm.market.data.safeCall

/** The shop page's view model under the name the shop route builds it with. */
typealias ShopScreen = ShopViewModel

/**
 * Turns any failure into an ApiException through toApiException, the same call Q7.B makes.
 */
fun errorMessage(error: Throwable): ApiException = error.toApiException()

/** The shop page below the scaffold: the state of the shop, then its header, tabs and products. */
@Composable
fun showShopContent(
    padding: PaddingValues, vm: ShopViewModel, state: ShopState, go: AppRouter, onAction: (Any?, Any?) -> Unit,
    context: Context, strings: ChatStrings, session: Session, showPromote: MutableState<Boolean>,
    container: AppContainer, selectedTab: MutableIntState,
) {
    // The holder is keyed on vm, so a new view model gets a new holder. The apply writes the
    // latest state on every recomposition, so ShopScreen2 reads the current value through one
    // object that stays the same.
    val shopState = remember(vm) { mutableStateOf(state) }.apply { value = state }
    // This holder is not keyed, so one holder lives for as long as this call stays in composition,
    // and each new session is written into it.
    val sessionState = remember { mutableStateOf(session) }.apply { value = session }
    // ShopScreen2 returns the page body, which is then called with the scaffold's padding.
    ShopScreen2(vm, shopState, go, onAction, context, strings, sessionState, showPromote, container, selectedTab)(padding)
}

/** A shop page's actions by kind: "report" the shop (sent as the target type "shop"), "user" report a review's author; a guest signs in first. */
@Composable
fun rememberStartChat(container: AppContainer, go: AppRouter): (Any?, Any?) -> Unit {
    // ReportDialog and CallbackLambda get this same state, which is how a callback opens the
    // report.
    val target = remember { mutableStateOf<Pair<String, Long>?>(null) }
    ReportDialog(container, target)
    // Keyed on container and go, so the callback stays the same object across recompositions and
    // is rebuilt only when either of them changes.
    return remember(container, go) {
        val report = CallbackLambda(container, go, target)
        // "report" with shop id 42 becomes report("shop", 42); "user" with a ShopReview of id 7
        // becomes report("user", 7); any other kind is passed on as it is.
        val action: (Any?, Any?) -> Unit = { kind, value -> report(if (kind == "report") "shop" else kind as String, (value as? ShopReview)?.id ?: value as Long) }
        action
    }
}

/** Products of a list with an optional [header] item first. */
@Composable
fun MenuList(
    items: List<ProductCard>,
    onClick: (Long) -> Unit,
    onAddToCart: ((ProductCard) -> Unit)?,
    loadingMore: Boolean = false,
    onLoadMore: (() -> Unit)? = null,
    header: (@Composable (LazyItemScope) -> Unit)? = null,
) {
    val strings = LocalAppStrings.current
    LazyColumn(Modifier.fillMaxSize()) {
        // The header is the first lazy item, so it scrolls away with the rows.
        if (header != null) item { header(this) }
        // Rows are keyed by product id, so each row keeps its state when the list changes; ids
        // must be unique within items, because LazyColumn needs distinct keys.
        items(items.size, key = { items[it].id }) { index ->
            val p = items[index]
            Row(Modifier.fillMaxWidth().clickable { onClick(p.id) }.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                AsyncImage(p.image, p.title, Modifier.size(64.dp), contentScale = ContentScale.Crop)
                Spacer(Modifier.width(12.dp))
                Column(Modifier.weight(1f)) {
                    Text(p.title, maxLines = 2)
                    Text(formatPrice(p.price), fontWeight = FontWeight.Bold)
                }
                // The add button appears only when a callback is given.
                if (onAddToCart != null) TextButton(onClick = { onAddToCart(p) }) { Text(strings.addToCart) }
            }
            HorizontalDivider(color = AppColors.divider)
        }
        // Footer: a spinner while more is loading, otherwise a show-more button when onLoadMore is
        // set, otherwise nothing.
        if (loadingMore) item { LoadingIndicator() }
        else if (onLoadMore != null) item { TextButton(onClick = onLoadMore) { Text(strings.showMore) } }
    }
}

/** Promotion of a shop for a number of days, with the end of the current one. */
@Composable
fun PromoteDialog(onDismiss: () -> Unit, onConfirm: (Int) -> Unit, promotedUntil: String?) {
    val strings = LocalAppStrings.current
    // Seven days is selected at first; the choice lasts only while the dialog stays in
    // composition.
    val days = remember { mutableIntStateOf(7) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(strings.promote) },
        text = {
            Column {
                if (promotedUntil != null) Text(strings.formatUntilDate(promotedUntil), color = AppColors.textMuted)
                // Three fixed lengths. Tapping the row or its radio button selects that count, and
                // confirm hands it to onConfirm.
                listOf(7, 14, 30).forEach { n ->
                    Row(Modifier.clickable { days.intValue = n }, verticalAlignment = Alignment.CenterVertically) {
                        RadioButton(days.intValue == n, { days.intValue = n })
                        // strings.localize picks one of the four variants of the label.
                        Text(strings.localize("$n gün", "$n дней", "$n days", "$n gün"))
                    }
                }
            }
        },
        confirmButton = { TextButton(onClick = { onConfirm(days.intValue) }) { Text(strings.promote) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(strings.cancel) } },
    )
}

/** One review: author, stars, text, date and the seller's reply. */
@Composable
fun DetailCard(author: String?, rating: Int, text: String, createdAt: String, sellerReply: String?, onClick: (() -> Unit)?) {
    // The row is clickable only when onClick is given. Padding comes after clickable, so the touch
    // area includes the 16 dp sides and the 8 dp top and bottom.
    Column(Modifier.fillMaxWidth().let { if (onClick != null) it.clickable(onClick = onClick) else it }.padding(16.dp, 8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(author ?: "—", Modifier.weight(1f), fontWeight = FontWeight.SemiBold)
            RatingStars(rating, 14.dp)
        }
        // Unlike ReviewCard's isNotBlank check, a text of only spaces still gets a line here.
        if (text.isNotEmpty()) Text(text)
        Text(formatDate(createdAt), color = AppColors.textMuted, fontSize = 12.sp)
        if (sellerReply != null) Text(sellerReply, Modifier.padding(start = 12.dp, top = 4.dp), color = AppColors.secondaryText)
    }
}

/** The shop's pin in the map app the system picks. */
fun openMap(context: Context, shop: PublicShop) {
    // For lat 37.95, lng 58.38 and the name "Big Shop", the intent data is
    // geo:37.95,58.38?q=37.95,58.38(Big%20Shop); encoding the name keeps spaces and brackets from
    // breaking the query.
    val at = "${shop.lat},${shop.lng}"
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:$at?q=$at(${Uri.encode(shop.name)})")))
}

/** The shops the user follows (route "following"). */
class ShopListViewModel(private val container: AppContainer) : ViewModel() {
    val state = MutableStateFlow<ViewState<List<ShopCard>>>(LoadingState)

    /**
     * Each call starts a new coroutine in viewModelScope, which is cancelled with the view model.
     * The state is not reset first, so a retry keeps showing the old error until the answer
     * arrives.
     */
    fun load() {
        viewModelScope.launch {
            // fold maps success to a LoadedState holding the list, and failure to an ErrorResult.
            state.value = safeCall { container.api.following() }.fold({ LoadedState(it) }, { ErrorResult(it as ApiException) })
        }
    }
}

@Composable
fun ShopsTopBar(strings: ChatStrings, go: AppRouter) = TopBar(strings.followedShops, go::back)

@Composable
fun ShopsContent(vm: ShopListViewModel, state: ViewState<List<ShopCard>>, strings: ChatStrings, go: AppRouter, padding: PaddingValues) {
    Box(Modifier.padding(padding)) {
        // vm::load as the retry reruns the same request. An empty list shows the no-followed-shops
        // message; otherwise each card opens its own shop by id.
        StateContent(state, vm::load) { data ->
            @Suppress("UNCHECKED_CAST") val shops = data as List<ShopCard>
            if (shops.isEmpty()) EmptyState(strings.noFollowedShops)
            else LazyColumn { items(shops.size, key = { shops[it].id }) { showShopCard(shops[it]) { go.navigateToShop(shops[it].id) } } }
        }
    }
}
