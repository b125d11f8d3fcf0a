/*
 * Suspending call that fetches seller products through the owner's container API.
 */
package app.seller

class SellerProductsCall(
    private val owner: app.seller.SellerOrderViewModel,
) {
    suspend operator fun invoke(): Any = with(owner) {
        container.api.sellerProducts()
    }
}
