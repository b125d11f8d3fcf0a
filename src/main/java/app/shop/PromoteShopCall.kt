/*
 * Asks the api to promote the shop, sending level as the days.
 */
package app.shop

import tm.market.data.PromoteBody

internal suspend fun promoteShopCall(args: ShopArgs, level: Int) =
    args.container.api.promoteShop(args.id, PromoteBody(days = level))
