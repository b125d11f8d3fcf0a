/*
 * Fetches one seller product by productId through owner.repository.api and returns that result as
 * is.
 */
package app.seller

class SellerProductLambda(val owner: ShopViewModel, val productId: Long) : suspend () -> Any? {
    override suspend fun invoke(): Any? = owner.repository.api.sellerProduct(productId)
}
