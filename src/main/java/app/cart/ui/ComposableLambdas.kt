// The shared helpers of the product files under the holder name they call (ProductLabel, ProductDetailScreen,
// QnaReviewItems).
package app.cart.ui

object ComposableLambdas {
    @JvmStatic fun formatPrice(price: Long): String = app.cart.ui.formatPrice(price)
}
