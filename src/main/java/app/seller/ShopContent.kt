/*
 * Draws the seller shop header. Any kind other than 0 draws a TopBar with a title and a back
 * action. It passes a kind-0 instance as the bar's trailing content, and that instance adds share
 * and edit buttons. Both instances read the same shopState.
 */
package app.seller

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import common.TopBar
import app.dice.ErrorMessages
import app.chat.ui.AppRouter
import t0.b2_2

internal class ShopContent(
    private val kind: Int,
    private val strings: ErrorMessages,
    private val callbacks: AppRouter,
    private val shopState: MutableState<SellerState>
) {
    @Composable
    fun Content() {
        if (kind == 0) {
            val shop = shopState.value.shop
            // A null shop also stops here, because null is not equal to "active", so no buttons
            // show until an active shop has loaded.
            if (shop?.status != "active") return
            // The lambda is remembered per callbacks and shopState, so it keeps the same identity
            // across recompositions.
            val onShopAction = remember(callbacks, shopState) { { ShopUtils(callbacks, shopState).invoke() } }
            b2_2.g(onShopAction) { Icon(Icons.Default.Share, contentDescription = null) }
            val onEdit = remember(callbacks) { { callbacks.sellerShopEdit() } }
            b2_2.g(onEdit) { Icon(Icons.Default.Edit, contentDescription = null) }
        } else {
            TopBarContent()
        }
    }

    @Composable
    private fun TopBarContent() {
        val shop = shopState.value.shop
        // Uses the localized my-shop title when shop?.name is null.
        val s = shop?.name ?: strings.myShop
        val onTap = remember(callbacks) { { callbacks.back() } }
        // Passes a fresh kind-0 instance with the same dependencies as the bar's trailing slot.
        TopBar(s, onTap) { ShopContent(0, strings, callbacks, shopState).Content() }
    }
}
