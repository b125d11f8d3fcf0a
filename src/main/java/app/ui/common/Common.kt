package app.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.cart.ui.LoadStateView
import app.dice.ChatStrings
import app.dice.ViewState
import app.home.SearchResultsSection
import app.ui.theme.LocalAppTheme

/** [content] with the data of a loaded [state], else the spinner or the error with retry. */
@Suppress("UNCHECKED_CAST")
@Composable
fun <T> LoadingStateContent(state: ViewState<T>, onRetry: () -> Unit, content: @Composable (T) -> Unit) =
    LoadStateView(state, onRetry) { content(it as T) }

/** The app's logo: a placeholder mark in the accent colour. */
@Composable
fun AppLogo(modifier: Modifier = Modifier) {
    Box(modifier.size(32.dp).background(LocalAppTheme.current.accent, RoundedCornerShape(8.dp)))
}

/** The notifications bell of the home header, with the count of unread ones. */
@Composable
fun HeaderActionIcon(badge: Int, strings: ChatStrings) {
    // SearchResultsSection's badge kind draws it: the bell (ChatTabs 14) and the count, hidden at zero, "99+" past 99.
    SearchResultsSection(strings, rememberUpdatedState(badge), 0)()
}
