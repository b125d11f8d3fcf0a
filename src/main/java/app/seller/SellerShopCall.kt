/*
 * Suspending call that fetches the seller shop through the owner's container API.
 */
package app.seller

class SellerShopCall(
    private val owner: app.seller.SellerOrderViewModel,
) {
    suspend operator fun invoke(): Any = with(owner) {
        container.api.sellerShop()
    }
}
