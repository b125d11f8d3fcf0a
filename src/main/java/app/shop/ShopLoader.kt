package app.shop

import app.chat.ui.NavCallback

/** Passes a successful result to [cont]; failures are ignored. */
internal suspend fun shopLoader(args: ShopArgs, cont: NavCallback) {
    // The second loadShop argument is always null here.
    args.container.loadShop(args.id, null).onSuccess { cont.invoke(it) }
}
