/*
 * API stand-in (not part of the app): chats between buyers and shops.
 */
package stubs.server

import java.time.Instant
import tm.market.data.ChatMessage
import tm.market.data.ChatProduct
import tm.market.data.ChatStart
import tm.market.data.ChatSummary
import tm.market.data.ChatThread
import tm.market.data.Count
import tm.market.data.IdOnly
import tm.market.data.NewMessage
import tm.market.data.OkResponse

fun Router.chatRoutes() {
    get("api/v1/chats/unread") { reply(Count(state.unreadMessages(user().user.id))) }

    get("api/v1/chats") {
        val me = user().user.id
        reply(state.chatsOf(me).sortedByDescending { it.messages.lastOrNull()?.createdAt }.map { state.summary(it, me) })
    }

    /** The buyer's chat with the shop (made on first use), with the optional first message. */
    post("api/v1/chats") {
        val me = user().user.id
        val start = body<ChatStart>()
        val shop = state.shop(start.shopId) ?: throw HttpError(404, "shop_not_found")
        if (shop.ownerId == me) throw HttpError(400, "own_shop")
        val chat = state.chats.firstOrNull { it.buyerId == me && it.shopId == shop.shop.id }
            ?: ChatRecord(state.chats.maxOfOrNull { it.id }.orZero() + 1, me, shop.shop.id, mutableListOf()).also { state.chats += it }
        if (!start.text.isNullOrBlank() || start.productId != null) state.addMessage(chat, me, NewMessage(start.text.orEmpty(), null, start.productId))
        reply(IdOnly(chat.id))
    }

    /** The thread; with after, only the messages newer than that id. The other side's messages become read. */
    get("api/v1/chats/{id}") {
        val me = user().user.id
        val chat = chat(me)
        val after = query["after"]?.toLongOrNull()
        chat.messages.replaceAll { if (it.fromId != me) it.copy(read = true) else it }
        reply(state.thread(chat, me, after))
    }

    post("api/v1/chats/{id}/messages") {
        val me = user().user.id
        val chat = chat(me)
        if (chat.blockedBy != null) throw HttpError(403, "chat_blocked")
        val message = body<NewMessage>()
        if (message.text.isBlank() && message.image == null && message.productId == null) throw HttpError(400, "validation")
        reply(state.message(state.addMessage(chat, me, message), chat, me))
    }

    post("api/v1/chats/{id}/block") {
        val me = user().user.id
        val chat = chat(me)
        if (chat.blockedBy != null && chat.blockedBy != me) throw HttpError(409, "chat_blocked")
        chat.blockedBy = me
        reply(OkResponse())
    }

    delete("api/v1/chats/{id}/block") {
        val me = user().user.id
        val chat = chat(me)
        if (chat.blockedBy == me) chat.blockedBy = null
        reply(OkResponse())
    }
}

private fun Long?.orZero() = this ?: 0L

/** The chat of the path's id, if the user takes part in it. */
private fun Call.chat(userId: Long): ChatRecord =
    state.chatsOf(userId).firstOrNull { it.id == id() } ?: throw HttpError(404, "chat_not_found")

/** The chats a user takes part in: as the buyer, or as the owner of the shop. */
fun State.chatsOf(userId: Long): List<ChatRecord> =
    chats.filter { it.buyerId == userId || shop(it.shopId)?.ownerId == userId }

fun State.unreadMessages(userId: Long): Int =
    chatsOf(userId).sumOf { chat -> chat.messages.count { it.fromId != userId && !it.read } }

private fun State.addMessage(chat: ChatRecord, from: Long, m: NewMessage): MessageRecord =
    MessageRecord(
        chats.flatMap { it.messages }.maxOfOrNull { it.id }.orZero() + 1, from, m.text.trim(), m.image, m.productId,
        Instant.now().toString(),
    ).also { chat.messages += it; notifyMessage(chat, from, m) }

private fun State.message(m: MessageRecord, chat: ChatRecord, me: Long) = ChatMessage(
    id = m.id, text = m.text, mine = m.fromId == me, fromShop = m.fromId == shop(chat.shopId)?.ownerId, image = m.image,
    product = m.productId?.let(::product)?.let { ChatProduct(it.id, it.title, card(it).price, it.images.firstOrNull()) },
    createdAt = m.createdAt,
)

/** asShop: the user answers as the shop; the other side is then the buyer. */
private fun State.summary(chat: ChatRecord, me: Long): ChatSummary {
    val t = thread(chat, me, Long.MAX_VALUE)
    val last = chat.messages.lastOrNull()
    return ChatSummary(
        chat.id, t.title, t.avatar, t.asShop, t.verified, last?.createdAt.orEmpty(), last?.text.orEmpty(),
        chat.messages.count { it.fromId != me && !it.read },
    )
}

private fun State.thread(chat: ChatRecord, me: Long, after: Long?): ChatThread {
    val shop = shop(chat.shopId)!!
    val asShop = shop.ownerId == me
    val buyer = account(chat.buyerId)?.user
    return ChatThread(
        id = chat.id, asShop = asShop, shopId = shop.shop.id,
        title = if (asShop) buyer?.name ?: buyer?.phone.orEmpty() else shop.shop.name,
        avatar = if (asShop) buyer?.avatar else shop.shop.logo,
        verified = !asShop && shop.shop.verified,
        phone = if (asShop) buyer?.phone else shop.shop.phone,
        messages = chat.messages.filter { after == null || it.id > after }.map { message(it, chat, me) },
        blocked = chat.blockedBy != null, blockedByMe = chat.blockedBy == me,
    )
}
