/*
 * Fetches the public shop record for the args' id through the api.
 */
package app.shop

import tm.market.data.PublicShop

internal suspend fun fetchShop(args: ShopArgs): PublicShop = args.container.api.shop(args.id)
