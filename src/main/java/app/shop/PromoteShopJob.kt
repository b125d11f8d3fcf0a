/*
 * Sends the promote request and, on success, writes the returned promotedUntil into the loaded
 * shop held in the shared state. A failed request, or a shop that is not a LoadedState, leaves the
 * state unchanged. PromoteShopJob wraps this as a suspend lambda over a CoroutineScope.
 */
package app.shop

import app.dice.LoadedState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import tm.market.data.PublicShop
import tm.market.data.safeCall

internal suspend fun promoteShopJob(args: ShopArgs, level: Int) {
    val state = args.state
    safeCall { promoteShopCall(args, level) }.onSuccess { result ->
        val shop = (state.value.shop as? LoadedState<*>)?.data as PublicShop?
        if (shop != null) {
            // Only promotedUntil changes; the other shop fields are copied as they are.
            val updated = shop.copy(promotedUntil = result.promotedUntil)
            state.value = state.value.copy(shop = LoadedState(updated))
        }
    }
}

/** [promoteShopJob] as the coroutine body that the admin's promote callback launches (`PromoteShopJob(vm, days, null)`). */
class PromoteShopJob(private val args: ShopArgs, private val level: Int, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = promoteShopJob(args, level)
}
