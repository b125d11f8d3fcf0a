package app.shop

import app.chat.ui.NavCallback
import app.home.ui.loadShop as loadShopOf
import app.network.AppContainer

/** Passes a successful result to [cont]; failures are ignored. */
internal suspend fun shopLoader(args: ShopArgs, cont: NavCallback) {
    // The second loadShop argument is always null here.
    args.container.loadShop(args.id, null).onSuccess { cont.invoke(it) }
}

/** app/home/ui/ShopComposables.kt's loadShop (the chat with the shop) in the receiver form called above. */
private suspend fun AppContainer.loadShop(shopId: Long, productId: Long?) = loadShopOf(this, shopId, productId)
