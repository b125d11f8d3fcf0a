/*
 * Turns many screen callbacks into one no-argument function: callbackMethodIndex picks the action,
 * and callbackObject is cast to the receiver that action needs. Most cases go back or navigate
 * through an AppRouter. Others start loads in the receiver's viewModelScope, so invoke returns
 * before those loads finish. The receiver must match the index, because a mismatch fails the cast
 * with a ClassCastException.
 */
package app.productdetail

import androidx.lifecycle.viewModelScope
import app.chat.ui.AppRouter
import app.dice.LoadedState
import app.login.AuthViewModel
import app.login.LoginViewModel
import app.login.OrderViewModel
import app.login.SessionViewModel
import app.login.loadOrders as loadSession
import app.login.pollSmsLogin
import app.network.AppContainer
import app.search.FavoritesViewModel
import app.search.ProductsViewModel
import app.search.loadFavorites
import app.search.loadProductsPage
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import tm.market.data.Review

class ScreenReference(
    arity: Int,
    private val callbackObject: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val callbackMethodIndex: Int,
) : FunctionReferenceImpl(arity, callbackObject, owner, name, signature, flags), Function0<Any?> {
    /**
     * Indices without a case, including negatives and anything above 28, go back just like index
     * 28.
     */
    override fun invoke() {
        when (callbackMethodIndex) {
            0 -> (callbackObject as AppRouter).back()
            1 -> {
                val receiver = callbackObject as DetailViewModel
                // Setting page to 1 before the launch makes the refresh start from the first page.
                receiver.page = 1
                receiver.viewModelScope.launch { refreshReviews(receiver) }
            }
            2 -> {
                val receiver = callbackObject as DetailViewModel
                @Suppress("UNCHECKED_CAST")
                val items = (receiver.state.value as? LoadedState<*>)?.items as List<Review>?
                // The flag is cleared before loading so only one extra page is requested at a time
                if (items != null && receiver.favoriteState.value as Boolean) {
                    receiver.favoriteState.value = false
                    receiver.viewModelScope.launch { loadMoreReviews(receiver, items) }
                }
            }
            3 -> (callbackObject as AppRouter).back()
            4 -> {
                val receiver = callbackObject as FavoritesViewModel
                receiver.viewModelScope.launch { loadFavorites(receiver) }
            }
            5 -> (callbackObject as AppRouter).back()
            6 -> (callbackObject as AppRouter).login()
            7 -> (callbackObject as AppRouter).back()
            // Index 8 starts a full load, whereas index 9 below only appends the next page.
            8 -> (callbackObject as ProductsViewModel).load()
            9 -> {
                val receiver = callbackObject as ProductsViewModel
                val state = receiver.state
                val value = state.value
                // Next page only when idle, without error and with items left to fetch
                if (!value.loading && !value.loadingMore && value.items.size < value.total && value.error == null) {
                    // loadingMore is set at once, before the launch, so a second call arriving
                    // before the load finishes fails the check above.
                    state.value = value.copy(loadingMore = true)
                    // The next page is one past the current one, so with page 2 loaded this
                    // requests page 3.
                    val page = value.page + 1
                    // This is read after the copy above, which kept filter, so it equals
                    // value.filter.
                    val filter = receiver.state.value.filter
                    // The launched job replaces whatever receiver.job held before.
                    receiver.job = receiver.viewModelScope.launch { loadProductsPage(receiver, filter, page) }
                }
            }
            10 -> (callbackObject as AppRouter).back()
            11 -> {
                val receiver = callbackObject as AppContainer
                // This clears both the in-memory list and the stored "searches" entry, and apply
                // writes the removal in the background.
                receiver.recentSearches.value = emptyList()
                receiver.prefs.edit().remove("searches").apply()
            }
            12 -> (callbackObject as AppRouter).back()
            // Unlike the launch cases, this calls load directly on the view model.
            13 -> (callbackObject as OrderViewModel).load()
            14 -> (callbackObject as AppRouter).back()
            15 -> {
                val receiver = callbackObject as SessionViewModel
                // loadSession is loadOrders renamed by the import.
                receiver.viewModelScope.launch { loadSession(receiver) }
            }
            16 -> (callbackObject as AppRouter).back()
            17 -> (callbackObject as LoginViewModel).load()
            18 -> (callbackObject as AppRouter).back()
            19 -> {
                val receiver = callbackObject as AuthViewModel
                // Polling needs both a started SMS login and its id; otherwise nothing happens.
                val smsLoginStart = receiver.state.value.smsLoginStart
                if (smsLoginStart != null) {
                    val id = smsLoginStart.id
                    if (id != null) {
                        receiver.viewModelScope.launch { pollSmsLogin(receiver, id) }
                    }
                }
            }
            // Cases 20 to 27 navigate to fixed route strings or open login.
            20 -> (callbackObject as AppRouter).nav.navigate("admin/sms")
            21 -> (callbackObject as AppRouter).nav.navigate("settings")
            22 -> (callbackObject as AppRouter).login()
            23 -> (callbackObject as AppRouter).nav.navigate("orders")
            24 -> (callbackObject as AppRouter).nav.navigate("favorites")
            25 -> (callbackObject as AppRouter).nav.navigate("following")
            26 -> (callbackObject as AppRouter).nav.navigate("seller")
            27 -> (callbackObject as AppRouter).nav.navigate("seller/create")
            28 -> (callbackObject as AppRouter).back()
            else -> (callbackObject as AppRouter).back()
        }
    }
}
