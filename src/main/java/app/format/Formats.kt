// Price formatting under the name of this package.
package app.format

fun formatPrice(price: Long) = app.cart.ui.formatPrice(price)
