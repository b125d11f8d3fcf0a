/*
 * Serializable result pairing a token with its user.
 */
package tm.market.data

import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding fails when either is missing.
 */
@Serializable
data class AuthResponse(val token: String, val user: User)
