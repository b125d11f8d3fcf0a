// The product's data under the name of this package, and the overflow menu of the product's top bar
// (ScreenContent's renderDetailTopBar).
package app.productdetail

import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalContext
import app.checkout.ActionRunner
import app.dice.ChatStrings

typealias ProductDetail = tm.market.data.ProductDetail

/** "More" opens the menu held in [expanded]; its item shares the product (ActionRunner kind 6), closing the menu first. */
@Composable
fun ProductDetailMenu(detail: ProductDetail, expanded: MutableState<Boolean>, strings: ChatStrings) {
    val context = LocalContext.current
    Box {
        IconButton(onClick = { expanded.value = true }) { Icon(Icons.Filled.MoreVert, contentDescription = strings.more) }
        DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
            DropdownMenuItem(
                text = { Text(strings.share) },
                onClick = {
                    expanded.value = false
                    ActionRunner(detail, context, strings, 6)()
                },
            )
        }
    }
}
