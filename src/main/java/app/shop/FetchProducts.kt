/*
 * Requests the shop's products from the container's api, fifty per page.
 */
package app.shop

internal suspend fun fetchProducts(args: ShopArgs) =
    args.container.api.products(shop = args.id, pageSize = 50)
