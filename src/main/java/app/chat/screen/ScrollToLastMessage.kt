package app.chat.screen

import tm.market.data.ChatThread
import c0.f

// Scrolls the list to the last message of the thread, if there is one.
fun scrollToLastMessage(chatThread: ChatThread?, listState: c0.z_2): suspend t5.u_2.() -> Unit = {
    val listSize = chatThread?.messages?.size ?: 0
    if (listSize > 0) c0.z_2.f(listState, listSize - 1)
}
