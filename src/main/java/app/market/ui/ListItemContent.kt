/*
 * Builds the market screen's lazy-list rows in Compose. Category rows either open a leaf category
 * through the Navigator or expand and collapse a parent. Order item rows show a status badge and a
 * review action. All category rows share one MutableState<Long?> holding the expanded id, so at
 * most one parent shows its subcategories at a time. The review action only stores the tapped item
 * in a caller-owned MutableState for the caller to act on.
 */
package app.market.ui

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
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.bridge.Navigator
import app.cart.ui.CartColors
import app.common.StatusBadge
import app.common.SubCategoryRow
import app.common.categoryIcon
import app.common.formatPrice
import app.dice.ChatStrings
import app.format.ImageView
import tm.market.data.Category
import tm.market.data.OrderItem

/**
 * Category rows; the selected category expands into its subcategories.
 */
fun LazyListScope.categoryList(
    categories: List<Category>,
    navigator: Navigator,
    selectedCategory: MutableState<Long?>,
    strings: ChatStrings,
) {
    items(categories) { category -> ListItemContent(category, navigator, selectedCategory, strings) }
}

/**
 * One category row of [categoryList] (also CartListBuilder's catalog rows): a leaf opens its products, a parent
 * opens or closes its subcategories.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ListItemContent(item: Any?, navigator: Navigator, state: MutableState<*>, strings: ChatStrings) {
    // The item cast throws if the item is null or not a Category. The state cast is unchecked, so
    // callers must pass a state that holds a Long? id.
    val category = item as Category
    val selectedCategory = state as MutableState<Long?>
    // This is computed on each composition, and the click lambda captures it. For example, if the
    // state holds 5 and this id is 5, selected is true and a tap writes null.
    val selected: Boolean = selectedCategory.value == category.id
    Row(
        modifier = Modifier.fillMaxWidth().clickable(
            onClick = {
                if (category.children.isEmpty()) {
                    // A category without children navigates directly and never touches the shared
                    // expanded id.
                    navigator.openCategory(category)
                } else {
                    // Tapping the expanded parent clears the id to collapse it. Tapping another
                    // parent replaces the id, which also collapses whichever parent was open
                    // before.
                    selectedCategory.value = if (selected) null else category.id
                }
            }
        ).padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier.size(44.dp).clip(RoundedCornerShape(12.dp)).background(CartColors.surface),
            contentAlignment = Alignment.Center
        ) {
            Icon(categoryIcon(category.icon), contentDescription = null, tint = CartColors.accent)
        }
        Spacer(modifier = Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(
                category.name,
                fontWeight = FontWeight.SemiBold
            )
            Text(
                strings.formatProducts(category.productCount),
                color = CartColors.subtle
            )
        }
        // The down arrow appears only for a parent that is currently expanded. Leaves always show
        // the right arrow.
        Icon(
            if (!category.children.isEmpty() && selected) Icons.Filled.KeyboardArrowDown else Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = null,
            tint = CartColors.subtle
        )
    }
    if (selected) {
        // The first sub-row opens the parent category itself. It passes null where the child rows
        // pass their product count.
        SubCategoryRow(strings.allProducts, null, onClick = { navigator.openCategory(category) })
        for (child in category.children) {
            SubCategoryRow(child.name, child.productCount, onClick = { navigator.openCategory(child) })
        }
    }
    // The divider is drawn after any subcategory rows, so an expanded group sits inside this one
    // list item above its separator.
    HorizontalDivider(color = CartColors.divider)
}

/**
 * Order item rows with status and, for delivered items, the review action.
 */
fun LazyListScope.orderItemList(
    orderItems: List<OrderItem>,
    navigator: Navigator,
    strings: ChatStrings,
    reviewItem: MutableState<OrderItem?>,
) {
    // Each order item becomes one row, and tapping anywhere on the row opens that item.
    items(orderItems) { item ->
        Row(
            Modifier.fillMaxWidth().clickable { navigator.openOrderItem(item) }
        ) {
            ImageView(
                item.image,
                item.title,
                Modifier.size(64.dp).clip(RoundedCornerShape(8.dp)).background(CartColors.surface),
                contentScale = ContentScale.Crop
            )
            Spacer(modifier = Modifier.width(12.dp))
            Column(modifier = Modifier.weight(1f)) {
                Text(item.title, maxLines = 2, overflow = TextOverflow.Ellipsis)
                // The variant line is left out when the name is empty or whitespace only.
                if (item.variantName.isNotBlank()) {
                    Text(item.variantName, color = CartColors.subtle, fontSize = 13.sp)
                }
                // This builds the quantity line. For example, qty 2 gives "2", then a space, the
                // localized pieces word, " × ", and the formatted price.
                Text(
                    item.qty.toString() + " " + strings.pieces + " \u00D7 " + formatPrice(
                        item.price
                    ), fontSize = 13.sp
                )
                Row(verticalAlignment = Alignment.CenterVertically) {
                    StatusBadge(item.status)
                    Spacer(Modifier.width(8.dp))
                    // Review controls appear only when the status is exactly "delivered". Other
                    // statuses show just the badge.
                    if (item.status == "delivered") {
                        if (item.reviewed) {
                            Text(strings.reviewLeft, color = CartColors.subtle, fontSize = 12.sp)
                        } else {
                            // The button only records the item in reviewItem. Items already
                            // reviewed show a label instead, so this row offers no second review.
                            TextButton(onClick = { reviewItem.value = item }) {
                                Text(strings.writeReview)
                            }
                        }
                    }
                }
            }
        }
    }
}
