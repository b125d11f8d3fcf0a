package app.chat.ui

import app.network.AppContainer
import app.network.CartCountCoroutine
import app.network.RefreshBadgesCoroutine
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import libnames.callSuspend

/**
 * The shell's effect keyed on the session's token (AppContent runs it as a LaunchedEffect body):
 * after a sign-in the bottom bar's badges are fetched for the new user, after a sign-out they are
 * cleared.
 */
class TokenFetcher(private val container: AppContainer, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = callSuspend(continuation) { run() }

    suspend fun run() {
        if (!container.sessionStore.current.isLoggedIn) {
            container.cartCount.value = 0
            container.messageCount.value = 0
            return
        }
        CartCountCoroutine(container).run()
        RefreshBadgesCoroutine(container).run()
    }
}
