// Library names layer: the composer-passing forms (`$changed`, `$default` masks) of the app's row composables that
// app.ui.list.ListItemContent calls from package components; each runs the readable composable with that composer.
package components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.cart.ui.CheckoutEvent
import libnames.invokeComposable
import tm.market.data.CartItem
import tm.market.data.ChatMessage
import tm.market.data.ProductCard

/** app.cart.ui.CartItemRow: [onOpen] opens the product, [onQuantity] takes the new quantity (0 removes the line). */
fun CartItemRow(item: CartItem, onOpen: h5.a_2, onQuantity: h5.c_2, composer: Composer, changed: Int) =
    invokeComposable(composer) {
        app.cart.ui.CartItemRow(item, { onOpen.invoke() }) { event ->
            val qty = if (event is CheckoutEvent.SetQty) event.qty else 0
            // A quantity under the product's minimum order removes the line.
            onQuantity.invoke(if (qty >= item.minOrderQty) qty else 0)
        }
    }

/** app.cart.ui.MessageBubble: [onProduct] gets the id of the product a message shows. */
fun ChatMessageRow(message: ChatMessage, onProduct: h5.c_2, composer: Composer, changed: Int) =
    invokeComposable(composer) { app.cart.ui.MessageBubble(message) { id -> onProduct.invoke(id) } }

/** ProductCardItem; bit 3 of [default] = no modifier. */
fun ProductCardItem(
    card: ProductCard, onClick: h5.a_2, onFavorite: h5.a_2?, modifier: Modifier?, composer: Composer, changed: Int, default: Int,
) = invokeComposable(composer) {
    ProductCardItem(card, { onClick.invoke() }, onFavorite?.let { f -> { f.invoke() } }, if (default and 8 != 0) null else modifier)
}

/** CartItem's stability flag as the Compose compiler writes it (`CartItem.$stable`): 0, stable. */
val CartItem.Companion.`$stable`: Int get() = 0
