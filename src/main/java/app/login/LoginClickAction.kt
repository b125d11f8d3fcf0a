package app.login

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The sign-in form's step buttons, by kind: 0 leaves the code step for another number or e-mail (the code is
 * cleared), 1 starts the SMS sign-in again after its wait ran out, 2 leaves the SMS step, 3 verifies the code.
 */
class LoginClickAction(
    private val viewModel: AuthViewModel,
    private val holder: MutableState<Any?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                holder.value = ""
                viewModel.clearError()
            }
            1 -> {
                val phone = (holder.value as LoginState).phone
                viewModel.clearError()
                viewModel.submitPhone(phone)
            }
            2 -> viewModel.clearError()
            else -> {
                viewModel.state.value = viewModel.state.value.copy(loading = true)
                val flow = LoginFlow(viewModel, holder.value as String)
                viewModel.viewModelScope.launch { flow() }
            }
        }
    }
}
