package app.seller

import android.content.Context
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
