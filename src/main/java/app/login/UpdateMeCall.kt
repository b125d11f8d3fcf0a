/*
 * Sends the session store's current language to updateMe, reading it when invoke runs rather than
 * at construction.
 */
package app.login

import tm.market.data.UpdateMe

internal class UpdateMeCall(private val viewModel: AuthViewModel) {
    suspend operator fun invoke() =
        viewModel.repository.api.updateMe(UpdateMe(lang = viewModel.repository.sessionStore.current.lang))
}
