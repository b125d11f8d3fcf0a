// The seller cabinet, shop creation and shop settings as the route table calls them (SettingsScreen,
// OrderFormScreen, ProductScreen), and the names under which StoreComponentsKt's screens reach the view
// models and jobs of this package (SellerHomeViewModel is SellerOrderViewModel, StoreSettingsViewModel is
// EditViewModel).
package app.seller

import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.platform.LocalContext
import app.chat.ui.ScreenContent
import app.dice.LoadState
import app.dice.LoadedState
import libnames.asFunction
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.cart.ui.EmptyState
import app.cart.ui.ErrorState
import app.cart.ui.LoadingIndicator
import app.cart.ui.toApiException
import app.chat.ui.AppRouter
import app.dice.LocalAppStrings
import app.dice.UiStrings
import app.network.AppContainer
import app.network.SyncSessionCoroutine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import libnames.invokeComposable
import tm.market.data.LocationBody
import tm.market.data.SellerProductRow
import tm.market.data.ShopResponse
import tm.market.data.safeCall

typealias SellerHomeViewModel = SellerOrderViewModel
typealias StoreSettingsViewModel = EditViewModel
internal typealias ImageUploadJob = PhotoUploadCall

/** Route "seller": sign-in, loading, error, "no shop yet" and pending/blocked states, then the cabinet. */
@Suppress("UNUSED_PARAMETER")
fun SettingsScreen(container: AppContainer, go: AppRouter, composer: Composer, changed: Int) =
    invokeComposable(composer) { SellerCabinet(container, go) }

/** Route "seller/create". */
@Suppress("UNUSED_PARAMETER")
fun OrderFormScreen(container: AppContainer, go: AppRouter, composer: Composer, changed: Int) =
    invokeComposable(composer) { OpenStoreScreen(container, go) }

/** Route "seller/shop-edit". */
@Suppress("UNUSED_PARAMETER")
fun ProductScreen(container: AppContainer, go: AppRouter, composer: Composer, changed: Int) =
    invokeComposable(composer) { StoreSettingsScreen(container, go) }

@Composable
fun SellerCabinet(container: AppContainer, go: AppRouter) {
    val s = LocalAppStrings.current
    val session by container.session.state.collectAsState()
    if (session.token == null) {
        EmptyState(s.signInToContinue, null, s.login, go::navigateToLogin)
        return
    }
    val vm: SellerHomeViewModel = viewModel(factory = app.checkout.ViewModelFactory(container, 14))
    LaunchedEffect(Unit) { vm.loadShop() }
    val state by vm.state.collectAsState()
    val shop = state.shop
    when {
        state.loading -> LoadingIndicator()
        state.error != null -> ErrorState(state.error!!, vm::loadShop)
        shop == null -> EmptyState(s.noShopTitle, s.noShopMessage, s.createShop, go::sellerCreate)
        shop.status == "pending" -> EmptyState(s.shopPending)
        shop.status == "blocked" -> EmptyState(s.shopBlocked)
        else -> SellerHomeScreen(container, go)
    }
}

/**
 * The cabinet's orders tab: ScreenContent's seller orders body (kind 5), the status filter above the
 * order items, each moved on to its next status. The cabinet has loaded the shop before it shows tabs.
 */
@Composable
fun SellerOrdersSection(vm: SellerOrderViewModel, go: AppRouter) {
    val s = LocalAppStrings.current
    val context = LocalContext.current
    val loaded = remember { mutableStateOf<LoadState>(LoadedState(Unit)) }
    val body = remember(vm, s) { asFunction<@Composable (PaddingValues) -> Unit>(ScreenContent(s, vm, loaded, context, go)) }
    body(PaddingValues())
}

/** The stat tiles' order counts open the orders tab at their status: 0 new, 1 in progress, 2 delivered. */
fun SellerOrderViewModel.showOrders(tile: Int) = updateKind(listOf("new", "confirmed", "delivered")[tile])

// SellerHomeViewModel's names.
internal val SellerOrderViewModel._uiState get() = mutableState
fun SellerOrderViewModel.refresh() = loadShop()
val SellerOrderViewModel.events get() = eventFlow

val SellerState.storeName: String? get() = shop?.name
val SellerState.filters: List<String> get() = listOf("all", "active", "pending", "rejected", "archived")
val SellerState.filter: String get() = productFilter

/** Shows only the products of status [filter] ("all": every product). */
fun SellerOrderViewModel.setFilter(filter: String) {
    mutableState.value = mutableState.value.copy(productFilter = filter)
    viewModelScope.launch {
        safeCall { container.api.sellerProducts() }
            .onSuccess { rows -> mutableState.value = mutableState.value.copy(products = rows.ofStatus(filter)) }
            .onFailure { events.emit(it.toApiException()) }
    }
}

internal fun List<SellerProductRow>.ofStatus(filter: String) = if (filter == "all") this else filter { it.status == filter }

/** Reads the session again (the role and token change once a shop is opened). */
suspend fun AppContainer.refresh() = SyncSessionCoroutine(this).run()

/** The shop calls of StoreComponentsKt's screens. */
class ShopStores(private val container: AppContainer) {
    /** Opens the shop with the typed phone (blank: the account's); the session's token and role follow. */
    suspend fun openStore(name: String, address: String, phone: String, kinds: List<String>) {
        val response = CreateShopJob(
            container, mutableStateOf(name), mutableStateOf(""), mutableStateOf(address), mutableStateOf(kinds), mutableStateOf(phone),
        )()
        response.token?.let { container.session.updateToken(it) }
        container.refresh()
    }

    private fun <T> mutableStateOf(value: T) = androidx.compose.runtime.mutableStateOf(value)
}

val AppContainer.stores get() = ShopStores(this)

// StoreSettingsViewModel's names.
val EditViewModel.events get() = saveEvents
val EditViewModel.errors get() = messages
val EditViewModel.navEventsFlow get() = navRequests
val ShopEditState.shareLink: String? get() = shop?.let { "https://store.example/shop/${it.id}" }

fun EditViewModel.setName(name: String) = StateFieldSetter(this, 1)(name)
fun EditViewModel.setAddress(address: String) = StateFieldSetter(this, 4)(address)
fun EditViewModel.setKinds(kinds: List<String>) = StateFieldSetter(this, 0)(kinds)

/** The shop editor's (ShopEditContent's) list of the shop's kinds: the settings' KindSelector. */
@Composable
fun SelectionList(kinds: List<String>, onChange: (List<String>) -> Unit) = KindSelector(kinds, onChange)

/** Uploads the cover ([isCover]) or the logo and puts its address in the form. */
fun EditViewModel.uploadImage(context: Context, uri: Uri, isCover: Boolean) {
    uiState.value = uiState.value.copy(uploading = true)
    viewModelScope.launch { FormSubmitJob(this@uploadImage, context, uri, isCover)() }
}

/** Sets the shop's location to where the device is; [onDone] runs when that has ended. */
fun EditViewModel.detectLocation(context: Context, onDone: () -> Unit) {
    val s = UiStrings(repository.session.current.lang)
    handleLocateShopCategory(context, s.shopLocationSaved, s.locationFailed)
    viewModelScope.launch {
        state.first { !it.locating }
        onDone()
    }
}

/** Saves the form; [onSaved] runs after a save the server took. */
fun EditViewModel.save(onSaved: () -> Unit) {
    uiState.value = uiState.value.copy(saving = true)
    viewModelScope.launch { ShopSubmitAction(this@save, uiState.value, onSaved).run() }
}

/** Reads the seller's shop into the form. */
/** The shop edit screen's retry (ActionRefAdapter kind 21): the shop is read again. */
suspend fun ShopRefreshCoroutine(vm: EditViewModel) = ShopInfoFetcher(vm)()

class ShopInfoFetcher(private val vm: EditViewModel) {
    suspend operator fun invoke() {
        safeCall { loadSellerShop(vm) }
            .onSuccess { vm.uiState.value = vm.uiState.value.filledFrom(it) }
            .onFailure { vm.saveEvents.emit(it.toApiException()) }
        vm.uiState.value = vm.uiState.value.copy(loading = false)
    }
}

private fun ShopEditState.filledFrom(response: ShopResponse): ShopEditState {
    val shop = response.shop ?: return this
    return copy(
        shop = shop, name = shop.name, description = shop.description.orEmpty(), phone = shop.phone.orEmpty(),
        city = shop.city.orEmpty(), address = shop.address.orEmpty(), hours = shop.workingHours.orEmpty(),
        logoUrl = shop.logo, bannerUrl = shop.banner, lat = shop.lat, lng = shop.lng, region = shop.region,
        kinds = shop.kinds.ifEmpty { listOf(shop.kind) }, website = shop.website.orEmpty(), documents = shop.documents,
    )
}

/** Sends the device's last known position as the shop's location: [savedText], or [noFixText] without one. */
class LocateShopCoroutine(
    private val context: Context,
    private val vm: EditViewModel,
    private val noFixText: String,
    private val savedText: String,
) {
    suspend operator fun invoke() {
        val fix = lastFix(context)
        if (fix == null) {
            vm.messages.emit(noFixText)
        } else {
            safeCall { vm.repository.api.setShopLocation(LocationBody(fix.latitude, fix.longitude)) }
                .onSuccess {
                    vm.uiState.value = vm.uiState.value.copy(lat = fix.latitude, lng = fix.longitude, accuracyM = fix.accuracy.toInt())
                    vm.messages.emit(savedText)
                }
                .onFailure { vm.saveEvents.emit(it.toApiException()) }
        }
        vm.uiState.value = vm.uiState.value.copy(locating = false)
    }

    @Suppress("MissingPermission")
    private fun lastFix(context: Context): Location? {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return runCatching {
            manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        }.getOrNull()
    }
}

/** The cabinet top bar's Share action (ShopContent): the shop's link through the system chooser. */
class ShopUtils(private val router: AppRouter, private val shopState: State<SellerState>) {
    operator fun invoke() {
        val shop = shopState.value.shop ?: return
        val send = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, "${shop.name}\nhttps://store.example/shop/${shop.id}")
        router.nav.context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
