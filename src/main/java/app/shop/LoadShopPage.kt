package app.shop

import app.cart.ui.errorMessage
import app.dice.ErrorState
import app.dice.LoadedState
import tm.market.data.ShopReviewPage
import tm.market.data.safeCall

/**
 * Loads the shop, then its products and reviews. A failure of the products request leaves the
 * state as it was.
 */
internal suspend fun loadShopPage(args: ShopArgs) {
    val shopState = args.state
    // The shop's outcome, success or error, is written before products and reviews are requested,
    // so it never waits on them.
    shopState.value = shopState.value.copy(shop = safeCall { fetchShop(args) }.fold(
        onSuccess = { LoadedState(it) },
        onFailure = { ErrorState(errorMessage(it)) },
    ))
    // Each write copies the current state.value, so fields already set by earlier steps are kept.
    safeCall { fetchProducts(args) }.onSuccess { page ->
        shopState.value = shopState.value.copy(products = page.items)
    }
    // A failed reviews request gives an empty page, so the reviews tab stops loading.
    safeCall { fetchReviews(args) }.onSuccess { page ->
        shopState.value = shopState.value.copy(reviews = page)
    }.onFailure { shopState.value = shopState.value.copy(reviews = ShopReviewPage()) }
}
