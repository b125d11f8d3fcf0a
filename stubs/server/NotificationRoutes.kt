/*
 * API stand-in (not part of the app): the signed-in user's notifications.
 */
package stubs.server

import java.time.Instant
import java.time.temporal.ChronoUnit
import tm.market.data.NewMessage
import tm.market.data.NotificationItem
import tm.market.data.Order
import tm.market.data.OrderItem
import tm.market.data.NotificationsResponse
import tm.market.data.NotificationsSummary
import tm.market.data.OkResponse
import tm.market.data.ReadBody

fun Router.notificationRoutes() {
    get("api/v1/notifications") { reply(NotificationsResponse(state.notifications[user().user.id].orEmpty())) }

    get("api/v1/notifications/unread") {
        val id = user().user.id
        val items = state.notifications[id].orEmpty()
        reply(NotificationsSummary(items.count { !it.read }, items.maxOfOrNull { it.id } ?: 0, state.unreadMessages(id)))
    }

    /** The given ids, or all of the user's notifications when none are given, become read. */
    post("api/v1/notifications/read") {
        val ids = body<ReadBody>().ids
        val items = state.notifications[user().user.id] ?: return@post reply(OkResponse())
        items.replaceAll { if (ids == null || it.id in ids) it.copy(read = true) else it }
        reply(OkResponse())
    }
}

/**
 * Adds an unread notification for [userId] (newest last), as the server does when an order is placed or its
 * status changes, or a message arrives; [link] is what a tap opens ("order:ID", "chat:ID", "product:ID").
 */
fun State.notify(userId: Long, kind: String, title: String, body: String = "", link: String? = null): NotificationItem {
    val id = (notifications.values.flatten().maxOfOrNull { it.id } ?: 0) + 1
    val item = NotificationItem(id, kind, title, body, link, false, Instant.now().truncatedTo(ChronoUnit.SECONDS).toString())
    notifications.getOrPut(userId) { mutableListOf() }.add(item)
    return item
}

/** A new order tells each of its shops' owners ("order_new", opening the seller's cabinet). */
fun State.notifyOrderPlaced(order: Order) = order.items.groupBy { it.shopId }.forEach { (shopId, lines) ->
    shop(shopId)?.let { notify(it.ownerId, "order_new", "New order #${order.id}", lines.joinToString { l -> l.title }, "seller") }
}

/** A line of [record]'s order got [status] from its shop: the buyer learns it ("order_cancelled" or "order_status"). */
fun State.notifyOrderStatus(record: OrderRecord, line: OrderItem, status: String) = notify(
    record.buyerId, if (status == "cancelled") "order_cancelled" else "order_status",
    "Order #${record.order.id}: $status", line.title, "order:${record.order.id}",
)

/** The buyer cancelled [order]: its shops' owners learn it. */
fun State.notifyOrderCancelled(order: Order) = order.items.map { it.shopId }.distinct().forEach { shopId ->
    shop(shopId)?.let { notify(it.ownerId, "order_cancelled", "Order #${order.id}: cancelled", link = "seller") }
}

/** A message in [chat] from [fromId]: the other side learns it, under the sender's name ("chat"). */
fun State.notifyMessage(chat: ChatRecord, fromId: Long, m: NewMessage) {
    val shop = shop(chat.shopId) ?: return
    val fromShop = fromId == shop.ownerId
    val sender = if (fromShop) shop.shop.name else account(chat.buyerId)?.user?.let { it.name ?: it.phone }.orEmpty()
    val text = m.text.trim().ifEmpty { m.productId?.let(::product)?.title ?: "Photo" }
    notify(if (fromShop) chat.buyerId else shop.ownerId, "chat", sender, text, "chat:${chat.id}")
}
