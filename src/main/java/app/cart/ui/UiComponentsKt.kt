package app.cart.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.dice.LoadState
import libnames.invokeComposable

/**
 * The shared widgets for callers that pass the composer by hand (Java and decompiled Kotlin); each
 * runs the readable composable of the same widget. A composable lambda passed here as content gets
 * the loaded data.
 */
object UiComponentsKt {
    @JvmStatic fun formatPrice(price: Long) = app.cart.ui.formatPrice(price)
    @JvmStatic fun formatDate(date: String) = app.cart.ui.formatDate(date)

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun emptyState(title: String, message: String?, actionLabel: String?, onAction: Function0<*>?, composer: Composer, changed: Int, default: Int) =
        invokeComposable(composer) { EmptyState(title, message, actionLabel, onAction?.let { { it() } }) }

    @JvmStatic
    fun Placeholder(title: String, message: String?, actionLabel: String?, onAction: Function0<*>?, composer: Composer, changed: Int, default: Int) =
        emptyState(title, message, actionLabel, onAction, composer, changed, default)

    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun stateContent(state: LoadState, onRetry: Function0<*>, content: Any, composer: Composer, changed: Int) =
        invokeComposable(composer) { LoadStateView(state, { onRetry() }, content as @Composable (Any?) -> Unit) }

    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun TopBar(title: String, onBack: Any, actions: Any?, composer: Composer, changed: Int, default: Int) =
        invokeComposable(composer) {
            val back = { (onBack as Function0<*>)(); Unit }
            if (actions == null) app.cart.ui.TopBar(title, back)
            else app.cart.ui.TopBar(title, back, actions as @Composable RowScope.() -> Unit)
        }

    @JvmStatic
    fun ActionRow(title: String, action: String?, onClick: Function0<*>, composer: Composer, changed: Int, default: Int) =
        app.cart.ui.ActionRow(title, action, { onClick() }, composer, changed, default)

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun StatusChip(status: String, composer: Composer, changed: Int) = invokeComposable(composer) { StatusBadge(status) }
}

@Suppress("UNUSED_PARAMETER")
fun ActionRow(title: String, action: String?, onClick: () -> Unit, composer: Composer, changed: Int, default: Int) =
    invokeComposable(composer) { ActionRow(title, action, onClick) }

@Suppress("UNUSED_PARAMETER")
fun VerifiedBadge(changed: Int, composer: Composer) = invokeComposable(composer) { VerifiedBadge(Modifier) }
