package app.seller

import app.dice.ErrorResult
import app.dice.LoadedState
import app.cart.ui.Q7
import tm.market.data.safeCall
import w5.l
import kotlin.coroutines.Continuation

class ActiveSellerProductsLambda(val owner: ShopViewModel) : suspend (t5.u_2) -> Unit {
    constructor(owner: ShopViewModel, continuation: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: t5.u_2) {
        val state = owner.state
        // state is read before the request. Changes to it during the request are overwritten by
        // this copy.
        val current = state.value
        val productsState = safeCall { owner.repository.api.sellerProducts() }.fold(
            onSuccess = { rows -> LoadedState(rows.filter { it.status != "archived" }) },
            onFailure = { e -> ErrorResult(Q7.B(e)) }
        )
        state.l(null, current.copy(products = productsState))
    }
}
