// Price formatting under the names of this package.
package util

import app.cart.ui.formatPriceOrEmpty as priceOrEmpty
import app.cart.ui.toApiException as asApiException

fun parsePrice(text: String?) = app.cart.ui.parsePrice(text)
fun Long?.formatPriceOrEmpty() = priceOrEmpty()

fun Throwable.toApiException() = asApiException()
