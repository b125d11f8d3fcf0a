/*
 * Loads the chats for the messages tab into one view state and, on success, sets the app-wide
 * messages badge to the sum of their unread counts.
 */
package app.market

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dice.ErrorResult
import app.dice.LoadedState
import app.dice.LoadingState
import app.dice.ViewState
import app.network.AppContainer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import tm.market.data.ApiException
import tm.market.data.ChatSummary
import tm.market.data.safeCall

/** The chat list of the "messages" tab. */
class MarketViewModel(@JvmField val container: AppContainer) : ViewModel() {
    val chats = MutableStateFlow<ViewState<List<ChatSummary>>>(LoadingState)

    fun load() {
        viewModelScope.launch {
            // For example, chats with 2, 0 and 3 unread give a badge of 5, while a failure leaves
            // the badge as it was.
            chats.value = safeCall { container.api.chats() }.fold(
                onSuccess = { list ->
                    container.messageCount.value = list.sumOf { it.unread }
                    LoadedState(list)
                },
                onFailure = { ErrorResult(it as ApiException) },
            )
        }
    }
}
