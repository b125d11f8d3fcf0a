/*
 * API stand-in (not part of the app): sign-in options, password sign-in and the signed-in user.
 */
package stubs.server

import tm.market.data.AuthResponse
import tm.market.data.MeResponse
import tm.market.data.PasswordLogin
import tm.market.data.ShopBrief

fun Router.accountRoutes() {
    get("api/v1/auth/config") { reply(state.config) }

    post("api/v1/auth/password") {
        val login = body<PasswordLogin>()
        val account = state.accounts.firstOrNull { it.user.phone == login.phone && it.password == login.password }
            ?: throw HttpError(401, "wrong_password")
        reply(AuthResponse(state.signIn(account), account.user))
    }

    get("api/v1/me") {
        val user = user().user
        val shop = state.shopOf(user.id)?.shop?.let { ShopBrief(it.id, it.name, it.status) }
        reply(MeResponse(user, shop))
    }
}
