// Rows of the product page that ProductDetailList adds: the price summary and the variant chips (OptionsSection
// kinds 5 and 6) and the similar products (RouterStateContent: a row of ProductRowContent's related kind).
package app.checkout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cart.ui.formatPrice
import app.chat.ui.AppRouter
import app.dice.ChatStrings
import app.home.ProductRowContent
import app.productdetail.ProductDetailViewModel
import app.productdetail.ProductState
import app.ui.AppColors
import libnames.invokeComposable
import tm.market.data.ProductDetail
import tm.market.data.Variant

/** Kind 5: the price at the quantity's tier, the old price, title, rating and the tiers; kind 6: the variant chips. */
class OptionsSection private constructor(
    private val variant: Variant?,
    private val strings: ChatStrings,
    private val detail: ProductDetail,
    private val host: ProductDetailViewModel?,
    private val state: State<*>,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    constructor(variant: Variant?, strings: ChatStrings, detail: ProductDetail, state: State<*>, kind: Int) :
        this(variant, strings, detail, null, state, kind)

    constructor(strings: ChatStrings, detail: ProductDetail, host: ProductDetailViewModel, state: State<*>, kind: Int) :
        this(null, strings, detail, host, state, kind)

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val current = state.value as ProductState
        invokeComposable(composer as Composer) {
            if (kind == 5) Column(Modifier.padding(16.dp)) {
                // The price of the quantity's best tier, else the variant's own price.
                val price = variant?.let { v -> v.tiers.filter { current.qty >= it.minQty }.minOfOrNull { it.price } ?: v.price }
                if (price != null) Row(verticalAlignment = Alignment.Bottom) {
                    Text(formatPrice(price), fontSize = 24.sp, fontWeight = FontWeight.Bold)
                    variant.oldPrice?.let {
                        Spacer(Modifier.width(8.dp))
                        Text(formatPrice(it), color = AppColors.textSecondary, textDecoration = TextDecoration.LineThrough)
                    }
                }
                Text(detail.title, fontSize = 17.sp)
                Text(
                    "★ %.1f · %d · %d %s".format(detail.rating, detail.ratingCount, detail.ordersCount, strings.sold),
                    color = AppColors.textSecondary, fontSize = 13.sp,
                )
                variant?.tiers?.forEach { t -> Text("≥ ${t.minQty}: ${formatPrice(t.price)}", fontSize = 13.sp) }
            } else LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                val vm = host!!
                items(detail.variants) { v ->
                    FilterChip(
                        selected = current.selectedVariantId == v.id, enabled = v.stock > 0,
                        onClick = {
                            vm.mutableState.value = vm.mutableState.value.copy(selectedVariantId = v.id)
                            vm.refreshCart()
                        },
                        label = { Text(v.name) },
                    )
                }
            }
        }
        return Unit
    }
}

/** The similar products in a row, each opening its product (ProductRowContent's related kind). */
class RouterStateContent(private val state: State<*>, @Suppress("unused") private val kind: Int, private val router: AppRouter) :
    (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        invokeComposable(composer as Composer) {
            LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                ProductRowContent(state as MutableState<*>, router, 1).invoke(this)
            }
        }
        return Unit
    }
}
