package app.home.ui

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.chat.ui.AppRouter
import app.dice.ErrorMessages
import app.network.AppContainer
import libnames.callSuspend
import libnames.invokeComposable
import kotlin.coroutines.Continuation

/**
 * The account screens of MainScreens.kt in the form the route table and the Java files call them:
 * "login" = AuthScreen, "profile" = ProfileScreen, "settings" = ServerSettingsScreen, "admin/sms" =
 * showStartScreen.
 */
object MainScreens {
    @JvmStatic fun showProfileScreen(container: AppContainer, go: AppRouter, composer: Composer, changed: Int) =
        invokeComposable(composer) { AuthScreen(container, go) }

    @JvmStatic fun showAccountScreen(container: AppContainer, go: AppRouter, composer: Composer, changed: Int) =
        invokeComposable(composer) { ProfileScreen(container, go) }

    @JvmStatic fun showMainScreen(container: AppContainer, go: AppRouter, composer: Composer, changed: Int) =
        invokeComposable(composer) { ServerSettingsScreen(container, go) }

    /** A screen's top bar with its title and back button (ActionLambda kind 4). */
    @JvmStatic fun showTopBar(title: String, onBack: () -> Unit, composer: Composer, changed: Int) =
        invokeComposable(composer) { app.cart.ui.TopBar(title, onBack) }

    @JvmStatic fun showStartScreen(container: AppContainer, go: AppRouter, composer: Composer, changed: Int) =
        invokeComposable(composer) { app.home.ui.showStartScreen(container, go) }

    @JvmStatic fun openLocalizedUrl(context: Context, baseUrl: String, strings: ErrorMessages, path: String) =
        openPage(context, baseUrl, strings, path)

    @JvmStatic fun setFlag(state: MutableState<Any?>, flag: Boolean) {
        state.value = flag
    }

    /** The form FetchContinuation calls: the token result (a Result) or COROUTINE_SUSPENDED. */
    @JvmStatic fun requestGoogleIdToken(context: Context?, clientId: String?, continuation: Continuation<*>): java.io.Serializable =
        callSuspend(continuation) { app.home.ui.requestGoogleIdToken(context!!, clientId!!) } as java.io.Serializable
}
