package app.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PhotoCamera
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import app.home.SearchResultsSection
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.chat.ui.AppRouter
import app.dice.ChatStrings
import app.dice.ViewState
import app.cart.ui.LoadStateView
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

/** The inside of the home search field: its hint, and the camera that opens the search by photo. */
@Composable
fun SearchBarContent(strings: ChatStrings, go: AppRouter) {
    val muted = LocalAppTheme.current.textSecondary
    Row(Modifier.padding(start = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(Icons.Filled.Search, contentDescription = null, tint = muted)
        Spacer(Modifier.width(8.dp))
        Text(strings.searchProducts, color = muted, modifier = Modifier.weight(1f))
        IconButton(onClick = { go.navigate("search/image") }) {
            Icon(Icons.Filled.PhotoCamera, contentDescription = strings.searchByPhoto, tint = muted)
        }
    }
}
