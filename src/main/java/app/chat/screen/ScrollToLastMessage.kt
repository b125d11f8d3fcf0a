package app.chat.screen

import androidx.compose.foundation.lazy.LazyListState
import tm.market.data.ChatThread
import c0.f

// Scrolls the list to the last message of the thread, if there is one.
fun scrollToLastMessage(chatThread: ChatThread?, listState: LazyListState): suspend t5.u_2.() -> Unit = {
    val listSize = chatThread?.messages?.size ?: 0
    if (listSize > 0) LazyListState.f(listState, listSize - 1)
}
