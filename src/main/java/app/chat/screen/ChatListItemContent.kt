/*
 * Draws one lazy-list entry for chat summaries, shop cards or orders. An instance holds the whole
 * list and a kind code; invoking it with an index casts that element to the type the kind selects
 * and passes it to one of three private row composables. Each row is clickable and sends the
 * element's id through the router to the matching chat, shop or order screen.
 */
package app.chat.screen

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cart.ui.Avatar
import app.cart.ui.VerifiedIcon
import app.cart.ui.formatDateTime
import app.chat.ui.AppRouter
import app.chat.ui.Colors
import app.chat.ui.ShopCardContent
import app.dice.ChatStrings
import app.login.OrderSectionItem
import tm.market.data.ChatSummary
import tm.market.data.Order
import tm.market.data.ShopCard

/** Item content for the chat, shop and order lists; [kind] selects which row is drawn. */
internal class ChatListItemContent(
    private val items: List<Any>,
    private val actions: AppRouter,
    private val strings: ChatStrings,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // A kind of 0 means chat summaries, 1 means shop cards, and any other value means orders;
        // items must hold that type at index, or the cast throws ClassCastException.
        when (kind) {
            0 -> ChatSummaryRow(items[index] as ChatSummary, actions, strings)
            1 -> ShopCardRow(items[index] as ShopCard, actions, strings)
            else -> OrderRow(items[index] as Order, actions, strings)
        }
    }
}

/**
 * Builds a full-width row with the avatar on the left and a two-line column: title, verified mark
 * and time on top, preview text and unread badge below, followed by a divider.
 */
@Composable
private fun ChatSummaryRow(summary: ChatSummary, router: AppRouter, strings: ChatStrings) {
    Row(
        Modifier.fillMaxWidth().clickable { router.navigateToChat(summary.id) }.padding(16.dp, 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // isPerson is false when the chat is with a shop, so the avatar is drawn for a shop rather
        // than a person.
        Avatar(summary.avatar, summary.title, size = 48.dp, isPerson = !summary.asShop)
        // 16dp start padding, a 48dp avatar and this 12dp spacer add up to 76dp, the start inset
        // of the divider at the end of this row.
        Spacer(Modifier.width(12.dp))
        // Weight 1 gives the text column all the width left after the avatar and spacer.
        Column(Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // With fill set to false, a short title keeps its own width, while a long title
                // shrinks and ellipsizes rather than pushing the time out of the row.
                Text(
                    summary.title,
                    Modifier.weight(1f, fill = false),
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                if (summary.verified) {
                    Spacer(Modifier.width(4.dp))
                    VerifiedIcon(modifier = Modifier.size(15.dp))
                }
                // This spacer takes the leftover width, which pushes the timestamp to the right
                // edge.
                Spacer(Modifier.weight(1f))
                // Keeps only the first five characters of the formatted date-time string, so the
                // result depends on the layout formatDateTime produces.
                Text(summary.lastAt.let { formatDateTime(it) }.take(5), color = Colors.subtitle, fontSize = 12.sp)
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Shop chats prefix the preview with the hint and a middle dot, giving "<hint> ·
                // <last text>"; other chats show lastText alone.
                Text(
                    (if (summary.asShop) "${strings.shopsJoiningHint} \u00b7 " else "") + summary.lastText,
                    Modifier.weight(1f),
                    color = Colors.subtitle,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // The badge appears only for a positive unread count; zero draws nothing.
                if (summary.unread > 0) {
                    // A 22dp circle filled with the theme's primary color, with the count centered
                    // on it.
                    Box(
                        Modifier.size(22.dp).clip(CircleShape).background(MaterialTheme.colorScheme.primary),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            summary.unread.toString(),
                            color = Color.White,
                            fontSize = 11.sp,
                            fontWeight = FontWeight.SemiBold,
                        )
                    }
                }
            }
        }
    }
    // Divider starts after the avatar column.
    HorizontalDivider(Modifier.padding(start = 76.dp), color = Colors.muted)
}

@Composable
private fun ShopCardRow(card: ShopCard, router: AppRouter, strings: ChatStrings) {
    // Rounded 12dp corners; Surface clips its content and 1dp border to this shape.
    val shape = RoundedCornerShape(12.dp)
    // Fixed 140dp width, so card size does not depend on the parent's width.
    Surface(
        modifier = Modifier.width(140.dp).clickable { router.navigateToShop(card.id) },
        shape = shape,
        color = Colors.card,
        border = BorderStroke(1.dp, Colors.border),
    ) {
        ShopCardContent(card, strings)
    }
}

@Composable
private fun OrderRow(order: Order, router: AppRouter, strings: ChatStrings) {
    // A full-width card in the muted color that navigates to the order by id when tapped.
    Card(
        Modifier.fillMaxWidth().clickable { router.navigateToOrder(order.id) },
        colors = CardDefaults.cardColors(containerColor = Colors.muted),
    ) {
        OrderSectionItem(order, strings).a(null, currentComposer, 0)
    }
}
