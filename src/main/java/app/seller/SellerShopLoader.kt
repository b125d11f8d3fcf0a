/*
 * Suspending callable that fetches the seller's shop through the owner view model's repository
 * API.
 */
package app.seller

class SellerShopLoader(private val owner: ProductFormViewModel) {

    suspend operator fun invoke(): Any? {
        return owner.repository.api.sellerShop()
    }
}
