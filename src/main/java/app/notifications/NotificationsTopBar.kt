/*
 * Draws the notifications top bar: back, and, only while the loaded list holds an unread item, a
 * button that marks all read through the view model.
 */
package app.notifications

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.cart.ui.TopBar
import app.chat.ui.AppRouter
import app.dice.ChatStrings
import app.dice.LoadedState
import app.dice.ViewState
import tm.market.data.NotificationItem

/** The notifications top bar: back, and "mark all read" while a loaded notification is unread. */
@Composable
fun NotificationsTopBar(strings: ChatStrings, go: AppRouter, vm: NotificationsLoader, state: ViewState<*>) {
    TopBar(strings.notifications, onBack = { go.back() }) {
        // Any state but loaded, such as loading or an error, gives null here, so the button stays
        // hidden.
        @Suppress("UNCHECKED_CAST")
        val notifications = (state as? LoadedState<*>)?.items as List<NotificationItem>?
        if (notifications != null && notifications.any { !it.read }) {
            TextButton(onClick = vm::readAll) { Text(strings.markAllRead) }
        }
    }
}
