// Price formatting under the name of this package.
package app.ui

fun formatPrice(price: Long) = app.cart.ui.formatPrice(price)
