// Shared widgets and formatting under the names of this package.
package app.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.RowScope
import app.cart.ui.toApiException as apiExceptionOf

fun formatPrice(price: Long) = app.cart.ui.formatPrice(price)
fun categoryIcon(icon: String?) = app.cart.ui.categoryIcon(icon)
/**
 * Calls app.cart.ui's toApiException on this receiver through the import alias apiExceptionOf, so
 * this name does not call itself.
 */
fun Throwable.toApiException() = apiExceptionOf()

@Composable
fun StatusBadge(status: String) = app.cart.ui.StatusBadge(status)

fun TopBar(title: String, onBack: () -> Unit, actions: (@Composable RowScope.() -> Unit)?, composer: Composer, changed: Int, default: Int) =
    app.cart.ui.UiComponentsKt.TopBar(title, onBack, actions, composer, changed, default)

/**
 * Same strings type as app.dice.ErrorMessages.
 */
typealias ChatStrings = app.dice.ErrorMessages
