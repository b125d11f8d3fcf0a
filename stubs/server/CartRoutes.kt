/*
 * API stand-in (not part of the app): the signed-in user's cart, kept on the server.
 */
package stubs.server

import tm.market.data.Cart
import tm.market.data.CartItem

fun Router.cartRoutes() {
    get("api/v1/cart") { reply(state.cartOf(user().user.id)) }
}

/** Each line at its variant's price, or the best wholesale tier its quantity reaches. */
fun State.cartOf(userId: Long): Cart {
    val items = carts[userId].orEmpty().mapNotNull { (variantId, qty) ->
        val p = products.firstOrNull { p -> p.variants.any { it.id == variantId } } ?: return@mapNotNull null
        val v = p.variants.first { it.id == variantId }
        val shop = shop(p.shopId)?.shop
        CartItem(
            variantId = v.id, productId = p.id, title = p.title, variantName = v.name,
            image = p.images.firstOrNull(), qty = qty, oldPrice = v.oldPrice, basePrice = v.price,
            price = v.tiers.filter { qty >= it.minQty }.minOfOrNull { it.price } ?: v.price,
            stock = v.stock, available = p.status == "active" && v.stock >= qty,
            shopId = p.shopId, shopName = shop?.name, minOrderQty = p.minOrderQty, tiers = v.tiers,
        )
    }
    val itemsTotal = items.sumOf { it.price * it.qty }
    val fee = if (items.isEmpty() || itemsTotal >= freeDeliveryFrom) 0 else deliveryFee
    return Cart(items, items.sumOf { it.qty }, itemsTotal, fee, itemsTotal + fee, freeDeliveryFrom)
}
