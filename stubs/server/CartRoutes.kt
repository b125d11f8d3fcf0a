/*
 * API stand-in (not part of the app): the signed-in user's cart, kept on the server.
 */
package stubs.server

import tm.market.data.Address
import tm.market.data.Cart
import tm.market.data.CartItem
import tm.market.data.CartUpdate
import tm.market.data.NewAddress

fun Router.cartRoutes() {
    get("api/v1/cart") { reply(state.cartOf(user().user.id)) }
    // A quantity of 0 removes the line; more than the variant's stock is refused.
    put("api/v1/cart/items") {
        val userId = user().user.id
        val update = body<CartUpdate>()
        val variant = state.products.flatMap { it.variants }.firstOrNull { it.id == update.variantId } ?: throw HttpError(404, "not_found")
        if (update.qty < 0) throw HttpError(422, "validation")
        if (update.qty > variant.stock) throw HttpError(409, "out_of_stock")
        val cart = state.carts.getOrPut(userId) { mutableMapOf() }
        if (update.qty == 0) cart.remove(update.variantId) else cart[update.variantId] = update.qty
        reply(state.cartOf(userId))
    }
    delete("api/v1/cart") {
        val userId = user().user.id
        state.carts.remove(userId)
        reply(state.cartOf(userId))
    }
    get("api/v1/addresses") { reply(state.addresses[user().user.id].orEmpty()) }
    post("api/v1/addresses") {
        val userId = user().user.id
        val new = body<NewAddress>()
        if (new.city.isBlank() || new.address.isBlank()) throw HttpError(422, "validation")
        val address = Address(state.addresses.values.sumOf { it.size } + 1L, new.city, new.address, new.comment)
        state.addresses.getOrPut(userId) { mutableListOf() }.add(address)
        reply(address)
    }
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
