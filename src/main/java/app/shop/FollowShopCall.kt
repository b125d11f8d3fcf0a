/*
 * Follows or unfollows the shop by id, depending on the follow flag.
 */
package app.shop

import tm.market.data.Ok

internal suspend fun followShopCall(follow: Boolean, args: ShopArgs): Ok =
    if (follow) args.container.api.follow(args.id) else args.container.api.unfollow(args.id)
