package app.util

import tm.market.data.ProductDetail

/** A value read on demand; kind 14 (the only one) is the product gallery's page count, one page per image. */
class ValueProvider(@Suppress("unused") private val kind: Int, private val detail: ProductDetail) : () -> Int {
    override fun invoke(): Int = detail.images.size
}
