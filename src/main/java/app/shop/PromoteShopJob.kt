package app.shop

import app.dice.LoadedState
import tm.market.data.PublicShop
import tm.market.data.safeCall

internal suspend fun promoteShopJob(args: ShopArgs, level: Int) {
    val state = args.state
    safeCall { promoteShopCall(args, level) }.onSuccess { result ->
        val shop = (state.value.shop as? LoadedState<*>)?.data as PublicShop?
        if (shop != null) {
            // Only promotedUntil is replaced; if the shop is not a LoadedState, the result is
            // dropped.
            val updated = shop.copy(promotedUntil = result.promotedUntil)
            state.value = state.value.copy(shop = LoadedState(updated))
        }
    }
}
