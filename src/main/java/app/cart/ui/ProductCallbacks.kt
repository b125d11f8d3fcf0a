package app.cart.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.chat.ui.AppRouter
import app.dice.CallbackLambda
import app.network.AppContainer

/**
 * The report callback of the product screens, called as (kind, id) ("product", "question", "review"):
 * signed in it opens the report of that target, signed out it opens the sign-in.
 */
@Composable
fun rememberProductCallbacks(container: AppContainer, go: AppRouter): (String, Long) -> Unit {
    val target = remember { mutableStateOf<Pair<String, Long>?>(null) }
    app.dice.ReportDialog(container, target)
    return remember(container, go) { CallbackLambda(container, go, target) }
}

@Composable
fun rememberActionHandler(container: AppContainer, go: AppRouter) = rememberProductCallbacks(container, go)
