/*
 * Compose building blocks for the shop list and single-shop screens. The two route functions each
 * get a view model, collect its state flow and pass that state to ShopsContent or showShopContent.
 * The smaller composables draw only from their parameters: detail rows, cards, stat items and a
 * reviews section with a star histogram. showShopDetails turns each optional shop field into a
 * showInfoRow only when the field is present, and loadShop wraps the shop-service fetch in
 * safeCall for use from a coroutine.
 */
package app.home.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Phone
import androidx.compose.material.icons.outlined.Schedule
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import tm.market.data.PublicShop
import tm.market.data.ShopCard
import tm.market.data.ShopReview
import tm.market.data.ShopReviewPage
import tm.market.data.safeCall
import java.util.Locale
import app.cart.ui.AppColors
import app.network.AppContainer
import app.chat.ui.AppRouter
import app.cart.ui.DetailCard
import app.cart.ui.LoadingIndicator
import app.dice.LocalAppStrings
import app.cart.ui.PromoteDialog
import app.cart.ui.RatingLabel
import app.cart.ui.RatingStars
import app.cart.ui.ShopListViewModel
import app.cart.ui.ShopLogo
import app.cart.ui.ShopScreen
import app.cart.ui.ShopsContent
import app.cart.ui.ShopsTopBar
import app.cart.ui.VerifiedBadge
import app.dice.ViewState
import app.dice.LoadedState
import app.cart.ui.openMap
import app.cart.ui.rememberStartChat
import app.cart.ui.showShopContent

/**
 * Stacks the shop's detail fields vertically and skips each optional section whose value is null,
 * blank or not positive; onCall receives the raw phone string when the phone row is tapped.
 */
@Composable
fun showShopDetails(shop: PublicShop, onCall: (String) -> Unit) {
    val t = LocalAppStrings.current
    Column(
        Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        if (!shop.description.isNullOrBlank()) {
            Text(shop.description)
        }
        // The address row is always shown: listOfNotNull drops a null city or address, so city "A"
        // with a null address shows "A", and both null leave an empty value under the label.
        showInfoRow(LocationIcon, t.address, listOfNotNull(shop.city, shop.address).joinToString(", "))
        // The map button appears only when both coordinates exist, and openMap receives the whole
        // shop.
        if (shop.lat != null && shop.lng != null) {
            val context = LocalContext.current
            OutlinedButton(onClick = { openMap(context, shop) }) {
                Spacer(Modifier.width(6.dp)); Text(t.seeOnMap)
            }
        }
        // Copying the property into a local val lets Kotlin smart-cast it to non-null for the call
        // below.
        val workingHours = shop.workingHours
        if (workingHours != null) {
            showInfoRow(Icons.Outlined.Schedule, t.workingHours, workingHours)
        }
        val responseRate = shop.responseRate
        if (responseRate != null) {
            // Traced: a rate of 92 and responseMinutes of 15 give percent(92) + " · " +
            // responseTime(15); a null responseMinutes leaves only the percentage. For
            // floating-point values, toInt truncates, so 92.9 shows as 92.
            val minutes = shop.responseMinutes?.let { " · " + t.responseTime(it.toInt()) } ?: ""
            showInfoRow(ResponseRateIcon, t.responseRate, t.percent(responseRate.toInt()) + minutes)
        }
        // A zero or negative sold count hides the row; localize picks one of the four prebuilt
        // sentences, each with the count already inserted.
        if (shop.sold > 0) {
            val sold = shop.sold
            showInfoRow(
                SoldIcon, t.sold,
                t.localize("$sold satyldy", "Продано: $sold", "Sold: $sold", "Satılan: $sold")
            )
        }
        val phone = shop.phone
        if (phone != null) {
            // Wrapping the info row in a clickable Row makes a tap on the icon, label or value
            // call onCall.
            Row(Modifier.clickable { onCall(phone) }) {
                showInfoRow(Icons.Outlined.Phone, t.phone, phone)
            }
        }
        if (shop.verified) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                VerifiedBadge(Modifier.size(20.dp))
                Spacer(Modifier.width(8.dp))
                Text(t.verifiedShop, color = AppColors.textMuted)
            }
        }
    }
}

/**
 * Lists shops. The viewModel lambda builds ShopListViewModel only when the current
 * ViewModelStoreOwner has none yet. LaunchedEffect(Unit) calls load when this route enters
 * composition, not on every recomposition, and the top bar and content share the same router.
 */
@Composable
fun showShopsRoute(container: AppContainer, go: AppRouter) {
    val t = LocalAppStrings.current
    val vm = viewModel { ShopListViewModel(container) }
    LaunchedEffect(Unit) { vm.load() }
    val state by vm.state.collectAsState()
    Scaffold(topBar = { ShopsTopBar(t, go) }) { padding ->
        ShopsContent(vm, state, t, go, padding)
    }
}

/**
 * The icon is decorative, with a null contentDescription, and Alignment.Top keeps it level with
 * the small muted label even when a long value wraps onto more lines.
 */
@Composable
fun showInfoRow(icon: ImageVector, label: String, value: String) {
    Row(verticalAlignment = Alignment.Top) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(20.dp), tint = AppColors.iconTint)
        Spacer(Modifier.width(12.dp))
        Column {
            Text(label, color = AppColors.textMuted, fontSize = 12.sp)
            Text(value)
        }
    }
}

/**
 * A null page means the reviews are still loading, so a fixed-height indicator is shown and
 * nothing else is composed. The rating summary appears only when total is positive, and a null
 * onReviewClick makes every card non-clickable.
 */
@Composable
fun showReviewsSection(page: ShopReviewPage?, onReviewClick: ((ShopReview) -> Unit)?) {
    val t = LocalAppStrings.current
    if (page == null) {
        LoadingIndicator(Modifier.height(80.dp))
        return
    }
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        if (page.total > 0) {
            Row(
                Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // Locale.US keeps the decimal separator a dot in every app language; an
                    // average of 4.26 is shown as "4.3".
                    Text(
                        String.format(Locale.US, "%.1f", page.average),
                        fontSize = 32.sp, fontWeight = FontWeight.Bold
                    )
                    // Math.round rounds half up, so an average of 3.5 fills 4 stars and 3.49 fills
                    // 3.
                    RatingStars(Math.round(page.average).toInt(), 16.dp)
                    val total = page.total
                    Text(
                        t.localize("$total baha", "$total оценок", "$total ratings", "$total değerlendirme"),
                        color = AppColors.textMuted, fontSize = 12.sp
                    )
                }
                Spacer(Modifier.width(16.dp))
                Column(Modifier.weight(1f)) {
                    // Each distribution entry at index i is labelled 5 - i, so a five-entry list
                    // reads 5 down to 1 from top to bottom.
                    page.distribution.forEachIndexed { i, count ->
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text("${5 - i}", Modifier.width(14.dp), fontSize = 12.sp)
                            Box(
                                Modifier.weight(1f).height(6.dp).clip(RoundedCornerShape(4.dp))
                                    .background(AppColors.divider)
                            ) {
                                // The bar fills count / total of its track: 3 of 12 ratings gives
                                // 0.25, a quarter-width primary bar over the divider-coloured
                                // background.
                                val frac = if (page.total > 0) count.toFloat() / page.total else 0f
                                Box(
                                    Modifier.fillMaxWidth(frac).fillMaxHeight().clip(RoundedCornerShape(4.dp))
                                        .background(AppColors.primary)
                                )
                            }
                            Text(
                                "$count", Modifier.padding(start = 8.dp).width(24.dp),
                                color = AppColors.textMuted, fontSize = 12.sp
                            )
                        }
                    }
                }
            }
        }
        // The no-reviews text depends only on this page's items, so it shows whenever items is
        // empty, including when total is positive.
        if (page.items.isEmpty()) {
            Column(Modifier.padding(16.dp)) {
                Text(t.noReviews, color = AppColors.textMuted)
                Text(t.reviewEligibility, color = AppColors.textMuted, fontSize = 12.sp)
            }
        }
        // Each card gets its own lambda bound to its review, or a null onClick when no handler was
        // passed.
        page.items.forEach { review ->
            DetailCard(
                review.author,
                review.rating,
                review.text,
                review.createdAt,
                review.sellerReply,
                onClick = if (onReviewClick == null) null else { { onReviewClick(review) } }
            )
        }
    }
}

/**
 * The clickable modifier comes before padding, so the whole padded row is the tap target. The
 * divider sits outside the Row, so it is drawn under each card but is not clickable.
 */
@Composable
fun showShopCard(sh: ShopCard, onClick: () -> Unit) {
    val t = LocalAppStrings.current
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ShopLogo(sh.logo, sh.name, 48, circle = true)
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(sh.name, fontWeight = FontWeight.Bold)
                if (sh.verified) {
                    Spacer(Modifier.width(4.dp))
                    VerifiedBadge(Modifier.size(16.dp))
                }
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                RatingLabel(sh.rating, fontSize = 13.sp)
                // The product count follows the rating label on the same line, joined by a middle
                // dot.
                Text(" · " + t.productsCount(sh.productCount), color = AppColors.textMuted, fontSize = 13.sp)
            }
        }
        Icon(ChevronIcon, contentDescription = null, tint = AppColors.textMuted)
    }
    HorizontalDivider(color = AppColors.divider)
}

/**
 * Shows one shop. The factory receives the container, shopId and 5. selectedTab uses
 * rememberSaveable, so the chosen tab is restored after the activity is recreated, while
 * showPromote uses plain remember and starts closed again. The dialog is composed after the
 * Scaffold, so it draws over the screen content.
 */
@Composable
fun showShopRoute(container: AppContainer, go: AppRouter, shopId: Long) {
    val t = LocalAppStrings.current
    val vm: ShopScreen = viewModel(factory = app.chat.screen.ViewModelFactory(container, shopId, 5))
    val state by vm.state.collectAsState()
    val selectedTab = rememberSaveable { mutableIntStateOf(0) }
    val context = LocalContext.current
    val authState by container.auth.state.collectAsState()
    val showPromote = remember { mutableStateOf(false) }
    val startChat = rememberStartChat(container, go)
    Scaffold { padding ->
        showShopContent(padding, vm, state, go, startChat, context, t, authState, showPromote, container, selectedTab)
    }
    // The promote dialog needs a loaded shop
    val shop = (state.shop as? LoadedState<*>)?.data as PublicShop?
    if (showPromote.value && shop != null) {
        // Dismissing only closes the dialog. Confirming calls vm.promote(days) and closes at once,
        // without waiting for a result, and the shop's current promotedUntil is passed for
        // display.
        PromoteDialog(
            { showPromote.value = false },
            { days -> vm.promote(days); showPromote.value = false },
            shop.promotedUntil
        )
    }
}

/**
 * Shows a bold value with an optional small primary-tinted icon before it, and a muted label below
 * that is kept to one line.
 */
@Composable
fun showStatItem(value: String, label: String, icon: ImageVector?) {
    Column(Modifier.padding(vertical = 4.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (icon != null) {
                Icon(icon, contentDescription = null, modifier = Modifier.size(16.dp), tint = AppColors.primary)
                Spacer(Modifier.width(2.dp))
            }
            Text(value, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        }
        Text(label, color = AppColors.textMuted, fontSize = 11.sp, maxLines = 1)
    }
}

/**
 * Forwards shopId and a possibly null productId unchanged to getShop; the return type is whatever
 * safeCall produces for that fetch.
 */
suspend fun loadShop(api: AppContainer, shopId: Long, productId: Long?) = safeCall {
    api.shopService.getShop(shopId, productId)
}
