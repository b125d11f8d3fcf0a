package tm.market

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import tm.market.data.PasswordLogin

const val BUYER_PHONE = "+99361000001"
const val BUYER_PASSWORD = "buyer123"

/**
 * Points the app's server setting at the API stand-in on [url], signs in when [phone] is given,
 * then starts the app once more the way Android does (the start Robolectric made used the
 * previous setting and is stopped).
 */
fun startApp(url: String, phone: String? = null, password: String? = null): TmMarketApp {
    val app = ApplicationProvider.getApplicationContext<TmMarketApp>()
    val first = app.container
    first.appScope.cancel()
    runBlocking {
        first.sessionStore.setBaseUrl(url)
        first.sessionStore.logout()
        first.sessionStore.setLang("tk") // the session store outlives a test: start each from the first-run language
        if (phone != null && password != null) {
            first.init()
            val auth = first.api.passwordLogin(PasswordLogin(phone, password))
            first.sessionStore.login(auth.token, auth.user)
        }
    }
    app.onCreate()
    return app
}

fun waitFor(what: String, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 60_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        Thread.sleep(20)
    }
}
