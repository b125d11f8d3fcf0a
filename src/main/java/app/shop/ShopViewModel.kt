package app.shop

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.ui.AppRouter
import app.chat.ui.NavCallback
import app.dice.ChatStrings
import app.dice.LoadedState
import app.dice.LoadingState
import app.network.AppContainer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import tm.market.data.PublicShop
import tm.market.data.Session
import tm.market.data.Shop
import tm.market.data.ShopBody
import tm.market.data.safeCall

/**
 * The shop page's view model: the shop, its products and reviews ([loadShopPage]), following,
 * messaging the shop and the admin's promotion. The page's parts know it as ShopArgs and
 * InquiryHandler.
 */
class ShopViewModel(@JvmField val container: AppContainer, @JvmField val id: Long) : ViewModel() {
    val state = MutableStateFlow(ShopState(LoadingState, emptyList(), null))

    init {
        load()
    }

    fun load() {
        viewModelScope.launch { loadShopPage(this@ShopViewModel) }
    }

    fun promote(days: Int) {
        viewModelScope.launch { promoteShopJob(this@ShopViewModel, days) }
    }

    /** A guest is sent to sign in; after the change the shop is fetched again for its follow state. */
    fun follow(container: AppContainer, navigator: AppRouter) {
        if (!container.session.current.isLoggedIn) return navigator.login()
        setFollowing(true)
    }

    fun unfollow() = setFollowing(false)

    /**
     * The shop sheet's save: when this page's shop is the signed-in seller's own, [text] becomes its
     * description (blank clears it) and every other field stays as the server holds it; the page then
     * shows the shop again. Another shop, or a failed call, leaves everything as it was.
     */
    fun save(text: String) {
        viewModelScope.launch {
            safeCall {
                val own = container.api.sellerShop().shop
                if (own?.id == id) container.api.updateShop(own.toBody(text.trim().ifBlank { null }))
                fetchShop(this@ShopViewModel)
            }.onSuccess { state.value = state.value.copy(shop = LoadedState(it)) }
        }
    }

    private fun setFollowing(follow: Boolean) {
        viewModelScope.launch {
            safeCall { followShopCall(follow, this@ShopViewModel); fetchShop(this@ShopViewModel) }
                .onSuccess { state.value = state.value.copy(shop = LoadedState(it)) }
        }
    }

    /** Opens the chat with the shop, made on first use (shopLoader); a guest is sent to sign in. */
    fun message(container: AppContainer, navigator: AppRouter) {
        if (!container.session.current.isLoggedIn) return navigator.login()
        viewModelScope.launch { shopLoader(this@ShopViewModel, NavCallback(navigator, 1)) }
    }
}

private fun Shop.toBody(description: String?) = ShopBody(
    name = name, description = description, phone = phone, city = city, logoUrl = logo, bannerUrl = banner,
    address = address, workingHours = workingHours, region = region, kind = kind, kinds = kinds, website = website,
    documents = documents,
)

typealias ShopArgs = ShopViewModel

/** The shop page's view model as the seller's retry actions name it (ActionRefAdapter kinds 26, 27). */
typealias ShopPageViewModel = ShopViewModel
typealias ShopFeedViewModel = ShopViewModel

/** Reads the shop's products again (ActionRefAdapter kind 26); a failure leaves the state as it was. */
internal suspend fun LoadShopFeed(vm: ShopFeedViewModel) {
    safeCall { fetchProducts(vm) }.onSuccess { page -> vm.state.value = vm.state.value.copy(products = page.items) }
}
typealias InquiryHandler = ShopViewModel

/** The shop page's header ([ShopScreen]) for the products list's first item. */
@Suppress("UNCHECKED_CAST")
internal fun ShopScreen1(
    onAction: (Any?, Any?) -> Unit, shop: PublicShop, context: Context, navigator: AppRouter, strings: ChatStrings,
    sessionState: State<*>, expandedState: MutableState<*>, inquiryHandler: InquiryHandler, container: AppContainer,
    selectedTab: MutableIntState, shopState: State<ShopState>,
) = ShopScreen(
    onAction, shop, context, navigator, strings, sessionState as State<Session>, expandedState as MutableState<Boolean>,
    inquiryHandler, container, selectedTab, shopState,
)

@Composable
internal operator fun ShopScreen.invoke(@Suppress("UNUSED_PARAMETER") item: LazyItemScope) = this()
