// The load-state and error widgets for callers in this package's name that pass the composer by hand.
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.dice.LoadState
import libnames.invokeComposable
import tm.market.data.ApiException

object LoadStateView {
    @JvmStatic
    fun show(state: LoadState, onRetry: () -> Unit, content: Any, composer: Composer, changed: Int) =
        app.cart.ui.UiComponentsKt.stateContent(state, onRetry, content, composer, changed)
}

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun ErrorContent(error: ApiException, onRetry: Any, modifier: Modifier?, composer: Composer, changed: Int) =
    invokeComposable(composer) { app.cart.ui.ErrorState(error, onRetry as () -> Unit, modifier ?: Modifier) }
