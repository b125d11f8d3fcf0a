// The empty-state widget under the names of this package.
package app.components

import androidx.compose.runtime.Composable

@Composable
fun EmptyState(title: String, subtitle: String? = null, actionText: String? = null, onAction: (() -> Unit)? = null) =
    app.cart.ui.EmptyState(title, subtitle, actionText, onAction)
