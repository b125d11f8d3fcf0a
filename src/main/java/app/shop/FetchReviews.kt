/*
 * Requests the shop's reviews by shop id through the container's api.
 */
package app.shop

internal suspend fun fetchReviews(args: ShopArgs) = args.container.api.shopReviews(args.id)
