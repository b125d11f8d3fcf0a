// The top bar under the name of this package.
package app.widgets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

@Composable
fun AppTopBar(title: String, onBack: () -> Unit, actions: @Composable RowScope.() -> Unit = {}) =
    app.cart.ui.TopBar(title, onBack, actions)
