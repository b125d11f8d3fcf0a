package app.state

import androidx.compose.runtime.State
import app.login.LoginState

/** The sign-in state a screen holds. */
object LoginStates {
    @JvmStatic fun current(state: State<*>): LoginState = state.value as LoginState
}
