/*
 * Holds the whole product detail screen state as one immutable value that is replaced by copying.
 * The view model and tasks such as AddToCartTask swap in a new copy on each change. The alias
 * getters and the static copy let callers use other field names or a bitmask form.
 */
package app.productdetail

import app.dice.ViewState
import tm.market.data.ProductCard
import tm.market.data.ProductDetail

data class ProductState(
    @JvmField val product: ViewState<ProductDetail>,
    @JvmField val selectedVariantId: Long?,
    @JvmField val inCartQty: Int,
    @JvmField val adding: Boolean,
    @JvmField val similar: List<ProductCard>,
    @JvmField val qty: Int,
    @JvmField val preview: ProductCard?,
) {
    /** Other names of the fields: content/detail = product, relatedProducts = similar, quantity = qty. */
    val content get() = product
    val detail get() = product
    val relatedProducts get() = similar
    val quantity get() = qty
    fun copy(quantity: Int) = copy(qty = quantity)

    /**
     * Each set bit takes that field from s, and each clear bit takes it from the argument.
     * Example: a mask of 33 (1 + 32) keeps product and qty from s and uses the other five
     * arguments as given.
     */
    companion object {
        /** Java's copy: bit n of [mask] keeps field n of [s]. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copy(s: ProductState, product: ViewState<*>?, selectedVariantId: Long?, inCartQty: Int, adding: Boolean,
                 similar: List<*>?, qty: Int, preview: ProductCard?, mask: Int) = ProductState(
            if (mask and 1 != 0) s.product else product as ViewState<ProductDetail>,
            if (mask and 2 != 0) s.selectedVariantId else selectedVariantId,
            if (mask and 4 != 0) s.inCartQty else inCartQty,
            if (mask and 8 != 0) s.adding else adding,
            if (mask and 16 != 0) s.similar else similar as List<ProductCard>,
            if (mask and 32 != 0) s.qty else qty,
            if (mask and 64 != 0) s.preview else preview,
        )
    }
}
