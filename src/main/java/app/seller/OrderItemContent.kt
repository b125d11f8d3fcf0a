package app.seller

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.common.RegionOption
import app.common.SellerStatsHelper
import app.cart.ui.formatDateTime
import app.cart.ui.formatPrice
import app.dice.ChatStrings
import app.dice.Region
import app.theme.mutedColor
import app.theme.cardColor
import coil.compose.AsyncImage
import coil.request.ImageRequest
import tm.market.data.SellerOrderItem

/**
 * Renders items[index], so index must be within items or this throws. Card layout only; it sets no
 * click handling.
 */
@Composable
private fun OrderItemContent(
        items: List<SellerOrderItem>,
        index: Int,
        helper: SellerStatsHelper,
        context: Context,
        actions: OrderActions,
    ) {
        val order = items[index]
        Card(
            colors = CardDefaults.cardColors(containerColor = cardColor()),
        ) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(12.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    // The weight lets the title take the leftover width, keeping the status pinned
                    // to the row's end.
                    Text(order.productTitle, style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
                    Text(order.status, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.primary)
                }
                // A blank customer name shows as "Unknown" rather than an empty label.
                Text("Customer: ${order.customerName.ifBlank { "Unknown" }}", style = MaterialTheme.typography.bodySmall)
                Text("Qty: ${order.quantity} . Price: ${order.priceLabel}", style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                // Prefers the screenshot receipt time and falls back to createdAt only when that
                // is blank.
                Text("Date: ${helper.dateText(order.screenshotReceivedAt.ifBlank { order.createdAt })}", style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                // No image slot is laid out without a screenshot URL, so the card stays short for
                // such orders.
                if (order.screenshotUrl.isNotBlank()) {
                    AsyncImage(
                        model = ImageRequest.Builder(context).data(resolveMediaUrl(order.screenshotUrl)).crossfade(true).build(),
                        contentDescription = order.productTitle,
                        modifier = Modifier.fillMaxWidth().height(180.dp).clip(RoundedCornerShape(16.dp)),
                        contentScale = ContentScale.Crop,
                    )
                }
            }
        }
    }

/**
 * Chip is selected when the state's region equals this region's code. Reading state.value here
 * recomposes the chip when the region changes.
 */
@Composable
private fun RegionChipContent(
        regions: List<RegionOption>,
        index: Int,
        viewModel: EditViewModel,
        state: State<ShopEditState>,
        helper: SellerStatsHelper,
    ) {
        val region = regions[index]
        FilterChip(
            selected = state.value.region == region.code,
            onClick = { viewModel.selectRegion(region) },
            label = { Text(helper.regionName(region)) },
            leadingIcon = { Text(region.icon) },
        )
    }

/** What the order card is handed for its item's moves: the cabinet's orders view model (CartListBuilder passes it). */
typealias OrderActions = SellerOrderViewModel

/** The card's names for the order item's fields: the title with its variant, the recipient, the quantity and the price. */
val SellerOrderItem.productTitle: String get() = title + if (variantName.isBlank()) "" else " · $variantName"
val SellerOrderItem.customerName: String get() = recipientName
val SellerOrderItem.quantity: Int get() = qty
val SellerOrderItem.priceLabel: String get() = formatPrice(price)

/** A server timestamp on the card, in the app's date and time form. */
fun SellerStatsHelper.dateText(timestamp: String) = formatDateTime(timestamp)

/** The screenshot's address as the image loader takes it: the server answers with whole URLs (its uploads do). */
fun resolveMediaUrl(url: String) = url.trim()

/**
 * One item of the seller's orders (the cabinet's orders tab, CartListBuilder's orders list): the card above, then the
 * recipient's address and the item's moves: on to its next status (new to confirmed, confirmed to shipped, shipped to
 * delivered), cancel while new or confirmed, and a call to the recipient.
 */
@Composable
fun OrderItemContent(item: SellerOrderItem, strings: ChatStrings, context: Context, viewModel: SellerOrderViewModel) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        OrderItemContent(listOf(item), 0, strings, context, viewModel)
        Text("${item.recipientName}, ${item.city}, ${item.address}", color = mutedColor())
        Row {
            val next = when (item.status) { "new" -> 1; "confirmed" -> 2; "shipped" -> 3; else -> null }
            if (next != null) {
                val target = listOf("cancelled", "confirmed", "shipped", "delivered")[next]
                TextButton(onClick = { OrderStatusAction(viewModel, item, next).invoke() }) {
                    Text(strings.getOrderStatusName(target))
                }
            }
            if (item.status == "new" || item.status == "confirmed") {
                TextButton(onClick = { OrderStatusAction(viewModel, item, 0).invoke() }) { Text(strings.cancelOrder) }
            }
            TextButton(onClick = {
                context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.recipientPhone)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }) { Text(strings.call) }
        }
    }
}

/** The region chips' names for a region: its server key as code, a plain mark as its icon, its name in the app's language. */
val Region.code: String get() = key
val Region.icon: String get() = "●"
fun SellerStatsHelper.regionName(region: Region) = region.title(language)

/** Makes [region] the edited shop's region. */
fun EditViewModel.selectRegion(region: Region) {
    uiState.value = uiState.value.copy(region = region.key)
}
