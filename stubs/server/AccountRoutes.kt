/*
 * API stand-in (not part of the app): sign-in (options, password, e-mail code, SMS code, SMS sent by
 * the user and confirmed by an admin, Google ID token of the stubs/google stand-in), the signed-in
 * user (profile, password, language, avatar, account deletion) and the admin's SMS sign-ins.
 * It is a test server: code requests answer with the code (devCode), and SMS sign-ins offer
 * "simulate".
 */
package stubs.server

import java.util.UUID
import tm.market.data.AuthResponse
import tm.market.data.EmailRequest
import tm.market.data.EmailRequestResponse
import tm.market.data.EmailVerify
import tm.market.data.GoogleLogin
import tm.market.data.MeResponse
import tm.market.data.Ok
import tm.market.data.OkResponse
import tm.market.data.OtpRequest
import tm.market.data.OtpRequestResponse
import tm.market.data.OtpVerify
import tm.market.data.PasswordChange
import tm.market.data.PasswordLogin
import tm.market.data.PendingSmsLogin
import tm.market.data.ShopBrief
import tm.market.data.SmsLoginStart
import tm.market.data.SmsLoginStatus
import tm.market.data.UpdateMe
import tm.market.data.UploadResponse
import tm.market.data.User
import tm.market.data.UserWrapper

/** An SMS sign-in: "pending" until an admin confirms it (or the test server simulates the SMS). */
class SmsLoginRecord(val id: String, val phone: String, val smsText: String, val startedAt: Long, var status: String = "pending")

/** The prefix of the ID tokens that stubs/google hands out: the rest is the account's e-mail. */
const val GOOGLE_TOKEN_PREFIX = "stand-in-google:"

const val SMS_LOGIN_SECONDS = 600

fun Router.accountRoutes() {
    get("api/v1/auth/config") { reply(state.config) }

    post("api/v1/auth/password") {
        val login = body<PasswordLogin>()
        val account = state.accounts.firstOrNull { it.user.phone == login.phone && it.password == login.password }
            ?: throw HttpError(401, "wrong_password")
        reply(AuthResponse(state.signIn(account), account.user))
    }

    post("api/v1/auth/email/request") {
        val email = body<EmailRequest>().email.trim().lowercase()
        if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) throw HttpError(400, "validation")
        reply(EmailRequestResponse(email, devCode = state.newCode(email, 6)))
    }
    post("api/v1/auth/email/verify") {
        val verify = body<EmailVerify>()
        state.checkCode(verify.email, verify.code)
        val account = state.accounts.firstOrNull { it.user.email == verify.email } ?: state.newAccount(User(0, email = verify.email))
        reply(AuthResponse(state.signIn(account), account.user))
    }

    post("api/v1/auth/otp/request") {
        val phone = body<OtpRequest>().phone.checkPhone()
        reply(OtpRequestResponse(phone, devCode = state.newCode(phone, 4)))
    }
    post("api/v1/auth/otp/verify") {
        val verify = body<OtpVerify>()
        state.checkCode(verify.phone, verify.code)
        reply(state.phoneSignIn(verify.phone))
    }

    post("api/v1/auth/sms-login/start") {
        val phone = body<OtpRequest>().phone.checkPhone()
        val login = SmsLoginRecord(UUID.randomUUID().toString(), phone, "TM " + (1000..9999).random(), System.currentTimeMillis())
        state.smsLogins += login
        reply(SmsLoginStart(login.id, phone, state.config.smsTo ?: "0800", login.smsText, SMS_LOGIN_SECONDS, devSimulate = true))
    }
    get("api/v1/auth/sms-login/{id}") {
        val login = smsLogin()
        when (login.status) {
            "verified" -> {
                login.status = "used"
                val auth = state.phoneSignIn(login.phone)
                reply(SmsLoginStatus("verified", auth.token, auth.user))
            }
            else -> reply(SmsLoginStatus(login.status))
        }
    }
    post("api/v1/auth/sms-login/{id}/simulate") {
        smsLogin().takeIf { it.status == "pending" }?.status = "verified"
        reply(Ok())
    }

    get("api/v1/admin/sms-logins") {
        admin()
        reply(state.smsLogins.filter { smsLoginStatus(it) == "pending" }.map { PendingSmsLogin(it.id, it.phone, it.smsText) })
    }
    post("api/v1/admin/sms-logins/{id}/confirm") {
        admin()
        pendingSmsLogin().status = "verified"
        reply(Ok())
    }
    post("api/v1/admin/sms-logins/{id}/reject") {
        admin()
        pendingSmsLogin().status = "expired"
        reply(Ok())
    }

    post("api/v1/auth/google") {
        val token = body<GoogleLogin>().idToken
        // A real Google ID token is a signed JWT, and its e-mail is read from the token's claims
        // once the signature has been checked; this stub checks only the prefix and takes the rest
        // of the string as the e-mail.
        if (!token.startsWith(GOOGLE_TOKEN_PREFIX)) throw HttpError(401, "google_invalid")
        val email = token.removePrefix(GOOGLE_TOKEN_PREFIX)
        val account = state.accounts.firstOrNull { it.user.email == email } ?: state.newAccount(User(0, email = email))
        reply(AuthResponse(state.signIn(account), account.user))
    }

    get("api/v1/me") {
        val user = user().user
        val shop = state.shopOf(user.id)?.shop?.let { ShopBrief(it.id, it.name, it.status) }
        reply(MeResponse(user, shop))
    }
    patch("api/v1/me") {
        val account = user()
        val update = body<UpdateMe>()
        if (update.name != null && update.name.isBlank()) throw HttpError(400, "validation")
        if (update.lang != null && update.lang !in listOf("tk", "ru", "en", "tr")) throw HttpError(400, "validation")
        val user = account.user.copy(
            name = update.name ?: account.user.name,
            lang = update.lang ?: account.user.lang,
            avatar = update.avatarUrl ?: account.user.avatar,
        )
        reply(UserWrapper(state.replace(account, account.copy(user = user)).user))
    }
    put("api/v1/me/password") {
        val account = user()
        val change = body<PasswordChange>()
        if (account.password != null && change.oldPassword != account.password) throw HttpError(400, "wrong_password")
        if (change.password.length < 6) throw HttpError(400, "validation")
        reply(UserWrapper(state.replace(account, Account(account.user.copy(hasPassword = true), change.password)).user))
    }
    delete("api/v1/me") {
        val id = user().user.id
        state.accounts.removeAll { it.user.id == id }
        state.tokens.values.removeAll { it == id }
        reply(OkResponse())
    }

    post("api/v1/uploads") {
        user()
        if (bodyText.isEmpty()) throw HttpError(400, "validation")
        state.uploads += bodyText
        reply(UploadResponse("http://" + exchange.requestHeaders.getFirst("Host") + "/uploads/" + state.uploads.size + ".jpg"))
    }
}

private fun String.checkPhone(): String = takeIf { Regex("\\+993\\d{8}").matches(it) } ?: throw HttpError(400, "validation")

private fun State.newCode(to: String, length: Int): String =
    (1..length).map { (0..9).random() }.joinToString("").also { codes[to] = it }

private fun State.checkCode(to: String, code: String) {
    if (codes[to] == null || codes[to] != code) throw HttpError(400, "otp_invalid")
    codes.remove(to)
}

private fun State.newAccount(user: User): Account =
    Account(user.copy(id = (accounts.maxOfOrNull { it.user.id } ?: 0) + 1)).also { accounts += it }

private fun State.phoneSignIn(phone: String): AuthResponse {
    val account = accounts.firstOrNull { it.user.phone == phone } ?: newAccount(User(0, phone = phone))
    return AuthResponse(signIn(account), account.user)
}

private fun State.replace(old: Account, new: Account): Account = new.also { accounts[accounts.indexOf(old)] = it }

private fun smsLoginStatus(login: SmsLoginRecord): String =
    if (login.status == "pending" && System.currentTimeMillis() - login.startedAt > SMS_LOGIN_SECONDS * 1000L) "expired" else login.status

private fun Call.smsLogin(): SmsLoginRecord =
    state.smsLogins.firstOrNull { it.id == path("id") }?.also { it.status = smsLoginStatus(it) } ?: throw HttpError(404, "not_found")

private fun Call.pendingSmsLogin(): SmsLoginRecord = smsLogin().takeIf { it.status == "pending" } ?: throw HttpError(409, "not_pending")

private fun Call.admin(): Account = user().takeIf { it.user.role == "admin" } ?: throw HttpError(403, "forbidden")
