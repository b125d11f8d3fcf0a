/*
 * Keeps the admin's pending SMS sign-ins as one view state: load sets loading, then the list or
 * the error, and dismissPendingLogin sends the answer, then reloads.
 */
package app.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cart.ui.toApiException
import app.dice.ErrorResult
import app.dice.LoadedState
import app.dice.LoadingState
import app.dice.ViewState
import app.network.AppContainer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import libnames.asFunction
import tm.market.data.PendingSmsLogin
import tm.market.data.safeCall

/** The admin's list of SMS sign-ins that wait for a confirmation ("admin/sms"). */
class LoginViewModel(val container: AppContainer) : ViewModel() {
    val stateAlias = MutableStateFlow<ViewState<List<PendingSmsLogin>>>(LoadingState)

    fun load() {
        viewModelScope.launch {
            // Loading comes first, so a reload shows the spinner rather than the old list.
            stateAlias.value = LoadingState
            stateAlias.value = safeCall { container.api.pendingSmsLogins() }
                .fold({ LoadedState(it) }, { ErrorResult(it.toApiException()) })
        }
    }

    /** Confirms or rejects [login] on the server, then reloads the list. */
    fun dismissPendingLogin(login: PendingSmsLogin, confirm: Boolean) {
        viewModelScope.launch {
            safeCall(asFunction<suspend () -> Any?>(ConfirmSmsLoginCall(null, this@LoginViewModel, login, confirm)))
            // Runs after the call above returns, in the same coroutine and whether it succeeded or
            // not, so the list shows the server's state after the answer.
            load()
        }
    }
}
