/*
 * Immutable auth state, with login and seller status computed from the token and the user's role.
 */
package tm.market.data

// ── Session (in-memory auth state) ─────────────────────────────────────────

data class Session(
    val token: String? = null,
    val user: User? = null,
    val lang: String = "tk",
    val baseUrl: String = "https://shop.example/"
) {
    val isLoggedIn get() = token != null
    /**
     * Admins also count as sellers here.
     */
    val isSeller get() = user?.role == "seller" || user?.role == "admin"
}
