/*
 * Draws the product detail screen body inside the scaffold padding. It reads the shared
 * MutableState on each recomposition. While the product is not loaded and a preview card exists,
 * it shows that card. Otherwise StateContent handles the loading and error states and offers
 * viewModel.load as the retry action. Loaded content goes to a LazyColumn filled by
 * ProductDetailList. The two-argument addToCart callback is wrapped as a BiFunction for that list.
 */
package app.productdetail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.home.ui.ProductComponents
import app.cart.ui.StateContent
import app.chat.ui.AppRouter
import app.dice.ErrorMessages
import app.dice.ViewState
import app.dice.LoadedState
import app.functions.BiFunction
import tm.market.data.ProductDetail
import tm.market.data.Variant

internal class ProductDetailContent2(
    private val state: MutableState<ProductState>,
    private val variant: Variant?,
    private val callbacks: ErrorMessages,
    private val viewModel: ProductDetailViewModel,
    private val navigator: AppRouter,
    private val addToCart: (String, Long) -> Unit,
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        Box(
            modifier = Modifier.padding(padding),
        ) {
            // The preview is read once into a local so the null check and the call below use the
            // same value.
            val pv = state.value.preview
            // A product card preview replaces the state content until the product is loaded
            if (state.value.product !is LoadedState<*> && pv != null) {
                ProductComponents.ProductPreview(pv)
            } else {
                // The loaded value is cast to ProductDetail. The BiFunction casts its arguments
                // back to String and Long before forwarding them to addToCart. The list also
                // receives the same state, so its changes reach this screen.
                StateContent(
                    state = state.value.product,
                    onRetry = viewModel::load,
                    content = { p ->
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            contentPadding = PaddingValues(bottom = 16.dp),
                            content = {
                                ProductDetailList(
                                    p as ProductDetail,
                                    variant,
                                    state,
                                    callbacks,
                                    viewModel,
                                    navigator,
                                    BiFunction { type, id -> addToCart(type as String, id as Long) },
                                ).invoke(this)
                            },
                        )
                    },
                )
            }
        }
    }
}
