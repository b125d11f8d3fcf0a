/*
 * Serializable sign-in options, with defaults used for absent fields.
 */
package tm.market.data

import kotlinx.serialization.Serializable

/**
 * If nothing is sent, methods is just "otp" and password and email are off.
 */
@Serializable
data class AuthConfig(
    val methods: List<String> = listOf("otp"),
    val smsTo: String? = null,
    val password: Boolean = false,
    val email: Boolean = false,
    val googleClientId: String? = null,
    val android: AndroidLatest? = null,
)
