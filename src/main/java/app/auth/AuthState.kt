// The sign-in screen's state and its composable pieces under the names the auth bodies of
// MarketScreenLambda (kinds 15, 16) use.
package app.auth

import androidx.compose.runtime.Composable

typealias AuthState = app.login.LoginState

object AuthComposables {
    /** The segmented buttons of the language row show no check mark. */
    @JvmField val segmentIcon: @Composable () -> Unit = {}
}
