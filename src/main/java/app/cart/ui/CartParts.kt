// The pieces of the cart screen that CartScreen.kt calls: the row's events, its price line and remove icon,
// and the list under the top bar.
package app.cart.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.ui.AppRouter
import app.checkout.CartListBuilder
import app.checkout.CartViewModel
import app.checkout.NavigationAction
import app.dice.LocalAppStrings
import app.dice.UiStrings
import app.dice.ViewState
import app.network.AppContainer
import libnames.invokeComposable
import tm.market.data.Cart
import tm.market.data.CartItem

/** What a cart row asks for: a new quantity, or its removal. */
sealed interface CheckoutEvent {
    data class SetQty(val item: CartItem, val qty: Int) : CheckoutEvent
    data object Remove : CheckoutEvent
}

/** The price, with the old price struck through beside it when there is one. */
@Composable
fun PriceRow(price: Long, oldPrice: Long?) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(formatPrice(price), fontWeight = FontWeight.Bold, fontSize = 16.sp)
        if (oldPrice != null && oldPrice > price) {
            Spacer(Modifier.width(6.dp))
            Text(formatPrice(oldPrice), color = AppColors.textSecondary(), fontSize = 12.sp, textDecoration = TextDecoration.LineThrough)
        }
    }
}

@Composable
fun removeFromCartIcon() = Icon(Icons.Outlined.Delete, contentDescription = LocalAppStrings.current.remove)

/**
 * The cart under the top bar: the loading state, the empty cart with a way to the catalog, or the
 * free-delivery hint and the rows (CartListBuilder's cart list, mode 0). A row's quantity goes through the item's
 * quantity callback, and a quantity under the product's minimum order is sent as 0 (the line is removed).
 */
@Composable
fun CartList(vm: CartViewModel, state: ViewState<Cart>, s: UiStrings, go: AppRouter, padding: PaddingValues) {
    Box(Modifier.padding(padding)) {
        LoadStateView(state, vm::load) { data ->
            val cart = data as Cart
            if (cart.items.isEmpty()) {
                EmptyState(s.cart_empty, s.pick_products_hint, s.catalog, remember(go) { NavigationAction(go, 0) }::invoke)
            } else {
                LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(vertical = 8.dp)) {
                    CartListBuilder(cart, s, go, vm, 0)(this)
                }
            }
        }
    }
}

/** The cart as the route table draws it, with the composer passed by hand. */
@JvmName("accountCartScreenRoute")
fun AccountCartScreen(appContainer: AppContainer, go: AppRouter, composer: Composer, changed: Int) =
    invokeComposable(composer) { AccountCartScreen(appContainer, go) }

/** The checkout as the route table draws it, with the composer passed by hand. */
@JvmName("checkoutFormRoute")
fun CheckoutForm(appContainer: AppContainer, go: AppRouter, composer: Composer, changed: Int) =
    invokeComposable(composer) { CheckoutForm(appContainer, go) }
