/*
 * API stand-in (not part of the app): chats between buyers and shops.
 */
package stubs.server

import tm.market.data.Count

fun Router.chatRoutes() {
    get("api/v1/chats/unread") { reply(Count(state.unreadMessages(user().user.id))) }
}

/** The chats a user takes part in: as the buyer, or as the owner of the shop. */
fun State.chatsOf(userId: Long): List<ChatRecord> =
    chats.filter { it.buyerId == userId || shop(it.shopId)?.ownerId == userId }

fun State.unreadMessages(userId: Long): Int =
    chatsOf(userId).sumOf { chat -> chat.messages.count { it.fromId != userId && !it.read } }
