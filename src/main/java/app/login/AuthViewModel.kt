package app.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.AppContainer
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import tm.market.data.ApiException
import tm.market.data.User
import tm.market.data.safeCall

// Gestisce lo stato e la logica del login
class AuthViewModel(val repository: AppContainer) : ViewModel() {
    val _uiState = MutableStateFlow(LoginState())
    val uiState = _uiState
    var loginJob: Job? = null
    /** The same flow under the name the screens read. */
    val state get() = _uiState

    init {
        viewModelScope.launch {
            LoadAuthConfig(this@AuthViewModel)()
        }
    }

    fun submitPhone(rawPhone: String) {
        // Manteniamo solo i numeri
        val digits = rawPhone.filter { it.isDigit() }
        // Tiene le ultime 8 cifre e costruisce il numero internazionale
        val phone = "+993" + digits.takeLast(8)
        _uiState.value = _uiState.value.copy(phoneError = false, loading = true, error = null)
        viewModelScope.launch { SmsLoginStarter(this@AuthViewModel, phone)() }
    }

    suspend fun login(token: String, user: User) {
        // The session is saved before the sync runs; the sync's result is ignored before onLogin.
        repository.sessionStore.login(token, user)
        safeCall(UpdateMeCall(this)::invoke)
        repository.onLogin()
        _uiState.value = _uiState.value.copy(loading = false, done = true, codeSent = false)
    }

    fun showError(msg: String) {
        _uiState.value = _uiState.value.copy(error = ApiException(msg), loading = false)
    }

    fun clearError() {
        loginJob?.cancel()
        val s = _uiState.value
        // A fresh state keeps only the login methods and the client id loaded earlier.
        _uiState.value = LoginState(methods = s.methods, method = s.method, googleClientId = s.googleClientId)
    }

    /** Test server only: lets the started SMS sign-in pass as if the SMS had arrived. */
    fun simulate() {
        val start = _uiState.value.smsLoginStart ?: return
        viewModelScope.launch { SmsLoginSimulateFlow(this@AuthViewModel, start.id)() }
    }

    companion object {
        /** The form in which the compiled continuation of [login] (ChainContinuation) calls it. */
        @JvmStatic
        fun login(viewModel: AuthViewModel, token: String?, user: User?, continuation: kotlin.coroutines.Continuation<*>): Any? =
            libnames.callSuspend(continuation) { viewModel.login(token!!, user!!) }
    }
}
