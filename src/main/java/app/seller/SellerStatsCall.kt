/*
 * Suspending call that fetches seller statistics through the owner's container API.
 */
package app.seller

class SellerStatsCall(private val owner: SellerOrderViewModel) {
    suspend operator fun invoke() = owner.container.api.sellerStats()
}
