/*
 * Fills a horizontal lazy list with product cards read from a state. Each card is keyed by product
 * id and opens that product through the router on click. Kind 0 reads the state as a list of
 * product cards, shown 140 dp wide, and any other kind reads it as a product state's similar
 * products, shown 150 dp wide.
 */
package app.home

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.ProductCardItem
import app.chat.ui.AppRouter
import app.productdetail.ProductState
import tm.market.data.ProductCard

class ProductRowContent(
    private val products: MutableState<*>,
    private val onOpen: AppRouter,
    private val kind: Int
) : (LazyListScope) -> Unit {
    override fun invoke(list: LazyListScope) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val cards = products.value as List<ProductCard>
                // Keys keep each item's state across changes to the list, and a duplicate id in
                // the list makes the lazy list throw.
                list.items(cards, key = { it.id }) { product ->
                    ProductCardItem(
                        product,
                        { onOpen.openProduct(product.id) },
                        null,
                        Modifier.width(140.dp)
                    )
                }
            }
            else -> {
                val cards = (products.value as ProductState).relatedProducts
                list.items(cards, key = { it.id }) { product ->
                    ProductCardItem(
                        product,
                        { onOpen.openProduct(product.id) },
                        null,
                        Modifier.width(150.dp)
                    )
                }
            }
        }
    }
}

/**
 * Names the state's similar products for the branch that is not kind 0.
 */
private val ProductState.relatedProducts get() = similar
