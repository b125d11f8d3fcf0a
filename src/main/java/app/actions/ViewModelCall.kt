package app.actions

import app.chat.screen.FormHandler

/** A click that calls one action of a screen's view model; [kind] 8 unblocks the chat thread of a [FormHandler]. */
class ViewModelCall(private val kind: Int, private val viewModel: Any) : () -> Unit {
    override fun invoke() {
        (viewModel as FormHandler).unblock()
    }
}
