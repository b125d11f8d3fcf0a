package app.lists

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.chat.screen.ChatListItemContent
import app.chat.ui.AppRouter
import app.dice.ErrorMessages

// The chat and order rows of MarketScreenContent's lists: the rows of ChatListItemContent (kinds 0
// and 2), which stand there under private names.

/** A chat list row: opens the chat. */
@Composable
fun LazyItemScope.ChatRow(chat: Any?, router: AppRouter, strings: ErrorMessages) =
    ChatListItemContent(listOf(chat!!), router, strings, 0)(this, 0)

/** An order list row: opens the order. */
@Composable
fun LazyItemScope.OrderRow(order: Any?, router: AppRouter, strings: ErrorMessages) =
    ChatListItemContent(listOf(order!!), router, strings, 2)(this, 0)
