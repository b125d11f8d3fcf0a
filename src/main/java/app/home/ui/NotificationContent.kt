/*
 * Shows the notifications screen: an entry for the route table that passes the composer to
 * invokeComposable, a list body and one row per notification. The body unwraps the ViewState
 * through LoadingStateContent, whose retry goes to the view model's refresh. Each row's click is
 * an ActionCallback remembered per view model, item and router. A notification's read flag only
 * changes how its row looks, through the background and the title weight.
 */
package app.home.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Chat
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.material.icons.outlined.QuestionAnswer
import androidx.compose.material.icons.outlined.ShoppingBag
import androidx.compose.material.icons.outlined.Star
import androidx.compose.material.icons.outlined.Verified
import androidx.compose.material.icons.outlined.LocalShipping
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cart.ui.EmptyState
import app.cart.ui.formatDateTime
import app.chat.ui.AppRouter
import app.dice.ChatStrings
import app.dice.ViewState
import app.home.ActionCallback
import app.network.AppContainer
import libnames.invokeComposable
import app.notifications.NotificationsViewModel
import app.ui.common.LoadingStateContent
import app.ui.theme.LocalAppTheme
import tm.market.data.NotificationItem

/** The route table's call of the notifications screen, with the composer passed by hand. */
@Suppress("UNUSED_PARAMETER")
fun NotificationScreen(container: AppContainer, go: AppRouter, composer: Composer, changed: Int) =
    invokeComposable(composer) { NotificationScreen(container, go) }

/** The notifications list below the top bar: the load state, the empty text, or one row a notification. */
@Composable
fun ScreenContent(padding: PaddingValues, vm: NotificationsViewModel, state: ViewState<List<NotificationItem>>, strings: ChatStrings, go: AppRouter) {
    // The Box takes the screen padding and fills the rest, so loading, error, empty and list
    // content all get the full area below the top bar.
    Box(Modifier.padding(padding).fillMaxSize()) {
        // LoadingStateContent handles the loading and error cases; this lambda runs only with the
        // loaded list.
        LoadingStateContent(state, onRetry = vm::refresh) { items ->
            if (items.isEmpty()) {
                // An empty list shows the notifications title and hint in place of an empty
                // LazyColumn.
                EmptyState(strings.notifications, strings.notifications_hint)
            } else {
                LazyColumn(Modifier.fillMaxSize()) {
                    // Rows are keyed by id, so a row keeps its identity and remembered callback
                    // when the list changes; ids must be unique, since LazyColumn throws on
                    // duplicate keys.
                    items(items, key = { it.id }) { item ->
                        NotificationRow(item, vm, go)
                        // The divider follows each row, the last one included.
                        HorizontalDivider(color = LocalAppTheme.current.divider)
                    }
                }
            }
        }
    }
}

/** An unread row has a tinted background and a bold title; a tap marks it read and opens its link. */
@Composable
private fun NotificationRow(item: NotificationItem, vm: NotificationsViewModel, go: AppRouter) {
    val palette = LocalAppTheme.current
    // The callback is rebuilt only when vm, item or go changes, for example when the item is
    // replaced by one that is no longer equal.
    val onClick = remember(vm, item, go) { ActionCallback(vm, item, go) }
    // Unread rows get the accentSoft background and read rows the plain surface; the padding sits
    // inside the click area, so the whole tinted row can be tapped.
    Row(
        Modifier
            .fillMaxWidth()
            .background(if (item.read) palette.surface else palette.accentSoft)
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A 40dp circle holds the 20dp icon in its center.
        Box(
            Modifier.size(40.dp).clip(CircleShape).background(palette.accentSoft),
            contentAlignment = Alignment.Center,
        ) {
            // Kinds are matched in pairs to shared icons, so "review_new" and "shop_review_new"
            // both get the star; any other kind, including a new one from the server, falls back
            // to the bell.
            val icon = when (item.kind) {
                "review_new", "shop_review_new" -> Icons.Outlined.Star
                "product_moderation", "shop_status" -> Icons.Outlined.Verified
                "order_cancelled", "order_new" -> Icons.Outlined.ShoppingBag
                "question_new", "question_answered" -> Icons.Outlined.QuestionAnswer
                "chat" -> Icons.Outlined.Chat
                "order_status" -> Icons.Outlined.LocalShipping
                else -> Icons.Outlined.Notifications
            }
            // The icon has no content description because it is only decorative; the title next to
            // it carries the meaning.
            Icon(icon, contentDescription = null, tint = palette.accent, modifier = Modifier.size(20.dp))
        }
        Spacer(Modifier.width(12.dp))
        // weight(1f) gives the texts all the width left after the 40dp badge and the 12dp spacer.
        Column(Modifier.weight(1f)) {
            Text(item.title, fontWeight = if (item.read) FontWeight.Normal else FontWeight.SemiBold)
            // A blank body is skipped, so such a row shows only the title and the time.
            if (item.body.isNotBlank()) {
                Text(item.body, color = palette.textSecondary, fontSize = 13.sp)
            }
            // createdAt is turned into the shown date and time by formatDateTime.
            Text(formatDateTime(item.createdAt), color = palette.textSecondary, fontSize = 12.sp)
        }
    }
}
