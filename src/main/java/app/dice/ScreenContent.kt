/*
 * Stateless Compose pieces for several screens: top bars, shop tabs with an add-product button, a
 * save action, a star-rating review form, an app-update card, an image-search header, a price
 * filter and a stock warning. None of them holds state of its own. Each reads and writes
 * MutableState or MutableIntState holders owned by the caller, so an edit made here recomposes
 * every piece that reads the same holder. Navigation goes through AppRouter, and saving or
 * dismissing goes through the passed view models. renderShopTabs and renderUpdateBanner share the
 * selectedTab index, so a tab click decides whether the add button appears.
 */
package app.dice

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.StarBorder
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.SystemUpdate
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.ui.AppRouter
import app.components.CloseButton
import app.main.MainViewModel
import app.main.openUpdate
import app.productdetail.ProductDetail
import app.productdetail.ProductDetailMenu
import app.shop.ShopUiState
import app.shop.ShopViewModel
import app.ui.AppColors
import app.widgets.AppTopBar
import tm.market.data.AndroidLatest
import tm.market.data.ImageSearchResult
import tm.market.data.PublicShop
import tm.market.data.VariantBody

@Composable
fun renderTopBarTitle(
    productId: Long?,
    vm: AppRouter,
    confirmDelete: MutableState<Boolean>,
    strings: AppStrings,
) {
    // A null productId means a new item is being created. The delete action only sets
    // confirmDelete to true and deletes nothing itself, so whoever owns that flag must show the
    // confirmation and carry out the deletion.
    AppTopBar(
        title = if (productId == null) strings.newItemTitle else strings.editItemTitle,
        onBack = vm::back,
        actions = {
            // Only an existing item can be deleted
            if (productId != null) {
                IconButton(onClick = { confirmDelete.value = true }) {
                    Icon(Icons.Outlined.Delete, contentDescription = strings.delete)
                }
            }
        },
    )
}

@Composable
private fun renderUpdateBanner(
    state: State<ShopUiState>,
    vm: AppRouter,
    selectedTab: MutableIntState,
    strings: AppStrings,
) {
    // Only an active shop can add products, and only from the second tab
    if (state.value.shop?.status == "active" && selectedTab.intValue == 1) {
        // The button appears only when the shop status is exactly "active" and the tab index is 1.
        // With a null shop the status comparison is false, so nothing is drawn.
        ExtendedFloatingActionButton(
            text = { Text(strings.addProduct) },
            icon = { Icon(Icons.Filled.Add, contentDescription = null) },
            onClick = { vm.openAddProduct() },
        )
    }
}

@Composable
private fun renderSheet(
    viewModel: ShopViewModel,
    input: MutableState<String>,
    vm: AppRouter,
    strings: AppStrings,
) {
    // The current input text is passed to save before the router navigates back.
    TextButton(onClick = {
        viewModel.save(input.value)
        vm.back()
    }) { Text(strings.save) }
}

@Composable
fun renderSubmitButton(
    onSubmit: (Int, String) -> Unit,
    rating: MutableIntState,
    comment: MutableState<String>,
    strings: AppStrings,
) {
    // The state values are read inside the click lambda, so the callback always gets the rating
    // and comment as they are at the moment of the tap, not as they were at composition.
    TextButton(onClick = { onSubmit(rating.intValue, comment.value) }) { Text(strings.send) }
}

@Composable
fun renderReviewForm(
    subtitle: String?,
    rating: MutableIntState,
    comment: MutableState<String>,
    label: String,
) {
    Column {
        if (subtitle != null) {
            Text(subtitle, color = AppColors.secondaryText, maxLines = 2)
        }
        Row {
            // One button per star, from 1 to 5
            for (star in 1..5) {
                IconButton(onClick = { rating.intValue = star }) {
                    Icon(
                        if (star <= rating.intValue) Icons.Filled.Star else Icons.Filled.StarBorder,
                        contentDescription = null,
                    )
                }
            }
        }
        // The field writes every edit straight back into comment, which renderSubmitButton later
        // reads.
        OutlinedTextField(
            value = comment.value,
            onValueChange = { comment.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(label) },
            minLines = 3,
        )
    }
}

@Composable
fun renderAppUpdate(
    latest: AndroidLatest,
    viewModel: MainViewModel,
    context: Context,
    strings: AppStrings,
) {
    Column(modifier = Modifier.padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                Icons.Outlined.SystemUpdate,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = AppColors.accent,
            )
            Spacer(modifier = Modifier.width(12.dp))
            // weight(1f) lets the text column take whatever width is left after the 24 dp icon and
            // the 12 dp spacer, so long version text wraps instead of pushing the icon out.
            Column(modifier = Modifier.weight(1f)) {
                val versionName = latest.versionName
                // Turkmen, Russian, English, Turkish
                Text(
                    strings.localized(
                        "T\u00e4ze wersi\u00fda bar: $versionName",
                        "\u0414\u043e\u0441\u0442\u0443\u043f\u043d\u0430 \u043d\u043e\u0432\u0430\u044f \u0432\u0435\u0440\u0441\u0438\u044f $versionName",
                        "New version available: $versionName",
                        "Yeni s\u00fcr\u00fcm mevcut: $versionName",
                    ),
                    fontWeight = FontWeight.SemiBold,
                )
                Text(strings.updateDescription, color = AppColors.secondaryText, fontSize = 13.sp)
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            horizontalArrangement = Arrangement.End,
        ) {
            // "Later" only hands off to dismissUpdate, and "Update" passes both the context and
            // the AndroidLatest record to openUpdate.
            TextButton(onClick = viewModel::dismissUpdate) { Text(strings.later) }
            Spacer(modifier = Modifier.width(8.dp))
            Button(onClick = { openUpdate(context, latest) }) { Text(strings.update) }
        }
    }
}

@Composable
fun renderDetailTopBar(
    router: AppRouter,
    detail: ProductDetail,
    menuExpanded: MutableState<Boolean>,
    strings: AppStrings,
) {
    // menuExpanded is handed to ProductDetailMenu, so that menu opens and closes through
    // caller-owned state.
    AppTopBar(
        title = strings.detailTitle,
        onBack = router::back,
        actions = { ProductDetailMenu(detail, menuExpanded, strings) },
    )
}

@Composable
fun renderImageSearchHeader(
    bitmap: ImageBitmap?,
    router: AppRouter,
    searchState: State<LoadState>,
    strings: AppStrings,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (bitmap != null) {
            // The painter is keyed on the bitmap, so it is rebuilt only when a different bitmap
            // arrives, not on every recomposition.
            val painter = remember(bitmap) { BitmapPainter(bitmap) }
            Image(
                painter,
                contentDescription = null,
                modifier = Modifier.size(72.dp).clip(RoundedCornerShape(8.dp)),
                contentScale = ContentScale.Crop,
            )
            // The spacer sits inside the null check, so no gap is left when there is no image.
            Spacer(modifier = Modifier.width(12.dp))
        }
        // Any state other than Loaded gives null here, and the header then shows the plain search
        // title with no count.
        val result = (searchState.value as? Loaded)?.data as ImageSearchResult?
        Column(modifier = Modifier.weight(1f)) {
            Text(
                when {
                    result == null -> strings.imageSearchTitle
                    // A non-null result chooses between the exact and similar headings by its
                    // exact flag, and the count line then shows its total.
                    result.exact -> strings.exactMatches
                    else -> strings.similarMatches
                },
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleMedium,
            )
            if (result != null) {
                Text(strings.resultsCount(result.total), color = AppColors.secondaryText)
            }
        }
        CloseButton(router, MaterialTheme.colorScheme.primary)
    }
}

@Composable
fun renderPriceFilter(
    minPrice: MutableState<String>,
    strings: AppStrings,
    maxPrice: MutableState<String>,
    optionChecked: MutableState<Boolean>,
) {
    Column {
        Row {
            // Both prices stay raw strings and are not parsed or checked here. The Decimal
            // keyboard type only picks the on-screen keyboard, so the caller must still handle
            // empty or non-numeric text and a minimum larger than the maximum.
            OutlinedTextField(
                value = minPrice.value,
                onValueChange = { minPrice.value = it },
                modifier = Modifier.weight(1f),
                label = { Text(strings.minPrice) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                singleLine = true,
            )
            Spacer(modifier = Modifier.width(8.dp))
            OutlinedTextField(
                value = maxPrice.value,
                onValueChange = { maxPrice.value = it },
                modifier = Modifier.weight(1f),
                label = { Text(strings.maxPrice) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                singleLine = true,
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The checkbox writes its new value straight into optionChecked, which the caller
            // owns.
            Checkbox(checked = optionChecked.value, onCheckedChange = { optionChecked.value = it })
            Text(strings.checkboxLabel)
        }
    }
}

@Composable
fun renderTitleBar(
    title: String,
    fallbackTitle: String?,
    router: AppRouter,
    strings: AppStrings,
) {
    AppTopBar(
        title = if (title.isBlank()) fallbackTitle ?: strings.defaultTitle else title,
        onBack = router::back,
    )
}

@Composable
fun renderStockWarning(
    variant: VariantBody?,
    quantity: Int?,
    strings: AppStrings,
    mode: State<String>,
) {
    // Nothing is shown while either the variant or the quantity is unknown.
    if (variant != null && quantity != null) {
        // Purchases and adjustments may exceed the current stock
        if (mode.value != "purchase" && mode.value != "adjust" && quantity > variant.stock) {
            // For example, a quantity of 5 against a stock of 3 shows the warning in any mode
            // other than "purchase" or "adjust". A quantity equal to the stock never shows it.
            Text(strings.text("not_enough_stock"))
        }
    }
}

@Composable
fun renderShopTabs(
    selectedTab: MutableIntState,
    strings: AppStrings,
    shop: PublicShop,
    state: State<ShopUiState>,
) {
    // Tabs are identified only by index: 0 is products, 1 is the tab labelled by ordersTab, and 2
    // is about. Each tab is selected when the shared index matches and writes its own index on
    // click.
    Tab(
        selected = selectedTab.intValue == 0,
        onClick = { selectedTab.intValue = 0 },
        text = { Text(strings.productsTab(shop)) },
    )
    Tab(
        selected = selectedTab.intValue == 1,
        onClick = { selectedTab.intValue = 1 },
        text = { Text(strings.ordersTab(state.value)) },
    )
    Tab(
        selected = selectedTab.intValue == 2,
        onClick = { selectedTab.intValue = 2 },
        text = { Text(strings.aboutTab) },
    )
}
