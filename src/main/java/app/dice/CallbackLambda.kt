package app.dice

import androidx.compose.runtime.MutableState
import app.chat.ui.AppRouter
import app.network.AppContainer

/** Opens the report target when signed in, otherwise sends the user to login. */
class CallbackLambda(
    private val container: AppContainer,
    private val router: AppRouter,
    private val reportTarget: MutableState<Pair<String, Long>?>,
) : (String, Long) -> Unit {
    /**
     * Login state is read at each call, not when the lambda is built, so signing in later takes
     * effect.
     */
    override fun invoke(t: String, id: Long) {
        if (container.session.current.isLoggedIn) {
            reportTarget.value = Pair(t, id)
        } else {
            router.navigateToLogin()
        }
    }
}
