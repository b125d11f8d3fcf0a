// Formatting and the category icon under the names of this package.
package components

fun formatPrice(price: Long) = app.cart.ui.formatPrice(price)
fun formatDate(date: String) = app.cart.ui.formatDate(date)
fun categoryIcon(icon: String?) = app.cart.ui.categoryIcon(icon)
