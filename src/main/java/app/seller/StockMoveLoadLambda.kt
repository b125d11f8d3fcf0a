/*
 * Runs StockMovePageLambda under safeCall and folds the outcome. The page's items become a
 * LoadedState, and a failure becomes an ErrorResult of Q7.B(error), which is handed to
 * owner.moves.l.
 */
package app.seller

import app.dice.ErrorResult
import app.dice.LoadedState
import app.cart.ui.Q7
import tm.market.data.safeCall
import w5.l
import kotlin.coroutines.Continuation

class StockMoveLoadLambda(val owner: ProfileViewModel) : suspend (t5.u_2) -> Unit {
    constructor(owner: ProfileViewModel, continuation: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: t5.u_2) {
        val moves = owner.moves
        // Unlike the products load, no rows are filtered here, and an empty items list still
        // yields a LoadedState.
        val page = safeCall(StockMovePageLambda(owner))
        moves.l(null, page.fold(
            onSuccess = { p ->
                LoadedState(
                    p.items
                )
            },
            onFailure = { e ->
                ErrorResult(
                    Q7.B(e)
                )
            }
        ))
    }
}
