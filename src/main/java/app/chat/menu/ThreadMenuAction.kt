// The chat thread menu's block item (LoginUiState kind 0).
package app.chat.menu

import androidx.compose.runtime.MutableState
import app.chat.screen.FormHandler
import tm.market.data.ChatThread

/** Kind 1: closes the menu; a thread I blocked is unblocked at once, any other asks [confirmState] first. */
class ThreadMenuAction(
    private val thread: ChatThread,
    private val viewModel: FormHandler,
    private val menuState: MutableState<Any?>,
    private val confirmState: MutableState<Any?>,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        menuState.value = false
        if (thread.blockedByMe) viewModel.unblock() else confirmState.value = true
    }
}
