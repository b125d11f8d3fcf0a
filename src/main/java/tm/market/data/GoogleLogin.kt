/*
 * Serializable login payload carrying a single Google ID token.
 */
package tm.market.data

import kotlinx.serialization.Serializable

@Serializable data class GoogleLogin(val idToken: String)
