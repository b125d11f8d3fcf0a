/*
 * Sends the product body to the API and returns the resulting SellerProduct.
 */
package app.seller

import tm.market.data.ProductBody
import tm.market.data.SellerProduct

internal class SaveProductCall(private val viewModel: ProductFormViewModel, private val body: ProductBody) {
    suspend operator fun invoke(): SellerProduct {
        val pid = viewModel.productId
        // A null productId means the form is for a new product, so it creates; otherwise it
        // updates that id.
        return if (pid == null) viewModel.repository.api.createProduct(body)
        else viewModel.repository.api.updateProduct(pid, body)
    }
}
