// The chat screens' loads as the coroutine bodies that FocusActionDispatcher's retries launch: kind 12 reloads the
// open thread (FormHandler, which that file names FormViewModel), kind 13 the chat list into StateViewModel, the chat
// list's view model of this package (the readable chat list, ChatListScreen, loads the same list through MarketViewModel).
package app.chat.screen

import app.cart.ui.toApiException
import app.dice.ErrorResult
import app.dice.LoadedState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import tm.market.data.safeCall

class FormHandlerLoad(private val viewModel: FormHandler, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.load()
}

class StateViewModelLoad(private val viewModel: StateViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /** The user's chats, and their unread count for the tab's badge; or the error. */
    override suspend fun invoke(scope: CoroutineScope) {
        val container = viewModel.dataSource
        viewModel.state.value = safeCall { container.api.chats() }.fold(
            onSuccess = { list ->
                container.messageCount.value = list.sumOf { it.unread }
                LoadedState(list)
            },
            onFailure = { ErrorResult(it.toApiException()) },
        )
    }
}
