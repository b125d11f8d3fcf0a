/*
 * Shows the notifications screen and records the newest notification id it has shown. The screen
 * gets a ProductViewModel built from the container, collects its state, and passes that state to
 * both the top bar and the body. As a side effect, it writes the last item's id to the "tm_notify"
 * preferences whenever the state is loaded.
 */
package app.home.ui

import android.content.Context
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import app.dice.LoadedState
import app.dice.LocalAppStrings
import app.chat.ui.AppRouter
import app.home.ui.ScreenContent
import app.network.AppContainer
import app.notifications.NotificationsTopBar
import app.notifications.ProductViewModel
import kotlin.math.max
import tm.market.data.NotificationItem

@Composable
fun NotificationScreen(container: AppContainer, go: AppRouter) {
    val strings = LocalAppStrings.current
    val context = LocalContext.current
    // No key is passed, so the ViewModel store owner keeps a single ProductViewModel across
    // recompositions.
    val vm: ProductViewModel = viewModel(
        factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                ProductViewModel(container) as T
        }
    )

    val state by vm.state.collectAsState()
    // Stores the newest shown notification id as the last seen one
    @Suppress("UNCHECKED_CAST")
    val latestId = (state as? LoadedState<List<NotificationItem>>)?.data?.lastOrNull()?.id
    // This write runs on every recomposition with loaded data. max keeps the stored id from moving
    // backward: if prev is 40 and the list ends at 35, 40 stays. A missing key reads as 0, so the
    // first load stores latestId itself. apply() saves asynchronously.
    if (latestId != null) {
        val prefs = context.getSharedPreferences("tm_notify", Context.MODE_PRIVATE)
        val prev = prefs.getLong("lastId", 0L)
        prefs.edit().putLong("lastId", max(prev, latestId)).apply()
    }
    Scaffold(
        topBar = { NotificationsTopBar(strings, go, vm, state) },
        content = { padding -> ScreenContent(padding, vm, state, strings, go) }
    )
}
