/*
 * API stand-in (not part of the app): the buyers' orders, made from their carts, and the reviews written
 * from an order.
 */
package stubs.server

import java.time.Instant
import kotlinx.serialization.Serializable
import tm.market.data.CreateOrder
import tm.market.data.NewReview
import tm.market.data.NewShopReview
import tm.market.data.Order
import tm.market.data.OrderItem
import tm.market.data.ReorderResult
import tm.market.data.ReviewCreated
import tm.market.data.ShopReview

@Serializable
data class OrderRecord(val buyerId: Long, var order: Order, val screenshotUrl: String = "", val screenshotReceivedAt: String = "")

fun Router.orderRoutes() {
    // The order takes the cart's lines at their current prices and empties the cart.
    post("api/v1/orders") {
        val buyer = user().user
        val body = body<CreateOrder>()
        val cart = state.cartOf(buyer.id)
        if (cart.items.isEmpty() || body.recipientName.isBlank() || body.recipientPhone.isBlank()) throw HttpError(422, "validation")
        val (city, address) = if (body.addressId != null) {
            val a = state.addresses[buyer.id]?.firstOrNull { it.id == body.addressId } ?: throw HttpError(404, "not_found")
            a.city to a.address
        } else {
            if (body.city.isNullOrBlank() || body.address.isNullOrBlank()) throw HttpError(422, "validation")
            body.city to body.address
        }
        var itemId = state.orders.sumOf { it.order.items.size }.toLong()
        val items = cart.items.map {
            OrderItem(++itemId, it.productId, it.variantId, it.shopId, it.shopName, it.title, it.variantName, it.image, it.price, it.qty, "new")
        }
        val order = Order(
            state.orders.size + 1L, "new", body.paymentMethod, body.recipientName, body.recipientPhone, city, address,
            body.comment, cart.itemsTotal, cart.deliveryFee, cart.total, Instant.now().toString(), items,
        )
        state.orders += OrderRecord(buyer.id, order)
        state.carts.remove(buyer.id)
        state.notifyOrderPlaced(order)
        reply(order)
    }
    get("api/v1/orders") {
        val buyerId = user().user.id
        reply(state.orders.filter { it.buyerId == buyerId }.map { it.order }.reversed())
    }
    get("api/v1/orders/{id}") { reply(orderOf(this).order) }
    // Only an order that no seller has taken up yet can be cancelled.
    post("api/v1/orders/{id}/cancel") {
        val record = orderOf(this)
        if (record.order.status != "new") throw HttpError(409, "not_cancellable")
        record.order = record.order.copy(status = "cancelled", items = record.order.items.map { it.copy(status = "cancelled") })
        state.notifyOrderCancelled(record.order)
        reply(record.order)
    }
    // Each line goes back into the cart as far as its variant's stock allows; a line of a product that is
    // gone, hidden or sold out is skipped.
    post("api/v1/orders/{id}/reorder") {
        val record = orderOf(this)
        val cart = state.carts.getOrPut(record.buyerId) { mutableMapOf() }
        var added = 0
        var skipped = 0
        for (item in record.order.items) {
            val product = state.product(item.productId)
            val variant = product?.variants?.firstOrNull { it.id == item.variantId }
            val qty = minOf((cart[item.variantId] ?: 0) + item.qty, variant?.stock ?: 0)
            if (product == null || product.status != "active" || variant == null || qty <= 0) skipped++
            else { cart[item.variantId] = qty; added++ }
        }
        reply(ReorderResult(added, skipped, state.cartOf(record.buyerId)))
    }
    // A review of one delivered line of the buyer's order, once.
    post("api/v1/reviews") {
        val buyer = user().user
        val body = body<NewReview>()
        val record = state.orders.firstOrNull { r -> r.buyerId == buyer.id && r.order.items.any { it.id == body.orderItemId } }
            ?: throw HttpError(404, "not_found")
        val item = record.order.items.first { it.id == body.orderItemId }
        if (body.rating !in 1..5 || item.reviewed || record.order.status != "delivered") throw HttpError(422, "validation")
        record.order = record.order.copy(items = record.order.items.map { if (it.id == item.id) it.copy(reviewed = true) else it })
        val review = ShopReview(state.reviews.size + 1L, body.rating, body.text, buyer.name, Instant.now().toString(), kind = "product", productTitle = item.title)
        state.reviews += ReviewRecord(item.shopId, item.productId, review)
        state.reviewImages[review.id] = body.images
        reply(ReviewCreated(review.id))
    }
    // A rating of the shop for a delivered order of the buyer's, once per order and shop.
    post("api/v1/shops/{id}/reviews") {
        val buyer = user().user
        val shopId = id()
        val body = body<NewShopReview>()
        val record = state.orders.firstOrNull { it.buyerId == buyer.id && it.order.id == body.orderId } ?: throw HttpError(404, "not_found")
        val lines = record.order.items.filter { it.shopId == shopId }
        if (lines.isEmpty()) throw HttpError(404, "not_found")
        if (body.rating !in 1..5 || lines.any { it.shopReviewed } || record.order.status != "delivered") throw HttpError(422, "validation")
        record.order = record.order.copy(items = record.order.items.map { if (it.shopId == shopId) it.copy(shopReviewed = true) else it })
        val review = ShopReview(state.reviews.size + 1L, body.rating, body.text, buyer.name, Instant.now().toString(), kind = "shop")
        state.reviews += ReviewRecord(shopId, null, review)
        reply(review)
    }
}

private fun orderOf(call: Call): OrderRecord {
    val buyerId = call.user().user.id
    val id = call.id()
    return call.state.orders.firstOrNull { it.buyerId == buyerId && it.order.id == id } ?: throw HttpError(404, "not_found")
}
