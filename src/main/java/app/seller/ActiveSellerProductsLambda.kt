/*
 * Requests the seller's products inside safeCall and hides rows whose status is "archived". On
 * success the rest become a LoadedState, and on failure the error goes through Q7.B into an
 * ErrorResult. The result is passed to state.l inside a copy of state.value with only products
 * replaced.
 */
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
        // An empty list, or one that is all archived, still gives a LoadedState with no rows, not
        // an error.
        val productsState = safeCall { owner.repository.api.sellerProducts() }.fold(
            onSuccess = { rows -> LoadedState(rows.filter { it.status != "archived" }) },
            onFailure = { e -> ErrorResult(Q7.B(e)) }
        )
        // state is read after the request, so a product that loaded meanwhile stays.
        state.l(null, state.value.copy(products = productsState))
    }
}
