// Shared widgets and formatting under the names of this package.
package app.util

import androidx.compose.runtime.Composable

fun formatPrice(price: Long) = app.cart.ui.formatPrice(price)

@Composable
fun StatusBadge(status: String) = app.cart.ui.StatusBadge(status)
