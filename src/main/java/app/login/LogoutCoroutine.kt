/*
 * Deletes the account through DeleteAccountTask and updates the UI. On success it logs out the
 * session, sets the cart count to zero, clears the cache, shows the account-deleted toast, clears
 * loadingFlag and navigates to "home". On failure it shows the message for the error code and
 * clears loadingFlag. doneFlag is cleared on both paths.
 */
package app.login

import android.content.Context
import android.widget.Toast

import app.cart.ui.toApiException
import app.chat.ui.AppRouter
import app.dice.ErrorMessages
import app.network.AppContainer
import app.ui.setFlag

import tm.market.data.safeCall

import x0.MutableState2

suspend fun logoutCoroutine(
    appContainer: AppContainer,
    context: Context,
    strings: ErrorMessages,
    navigator: AppRouter,
    loadingFlag: MutableState2,
    doneFlag: MutableState2,
) {
    val result = safeCall {
        DeleteAccountTask(appContainer)()
    }
    val exception = result.exceptionOrNull()
    if (exception == null) {
        appContainer.session.logout()
        appContainer.setCartCount(0)
        appContainer.clearCache()
        Toast
            .makeText(
                context,
                strings.accountDeleted,
                Toast.LENGTH_LONG,
            ).show()
        loadingFlag.setFlag(false)
        navigator.navigateTo("home")
    } else {
        val error = exception.toApiException()
        Toast
            .makeText(
                context,
                strings.messageFor(error.code),
                Toast.LENGTH_LONG,
            ).show()
        loadingFlag.value = false
    }
    doneFlag.value = false
}
