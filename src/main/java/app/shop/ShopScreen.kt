/*
 * Draws a shop's public profile page in Jetpack Compose: a banner with overlaid back, edit and
 * overflow-menu buttons, a logo and name header, a row of stats, follow and message buttons, then
 * a three-tab row with the selected tab's content. ShopScreen is itself a composable function
 * object that takes all of its data and callbacks through its constructor and keeps no state of
 * its own beyond the menu flag. Reading sessionState, shopState, reviewsState and expandedState
 * inside invoke makes the page recompose when they change. User actions leave through onAction,
 * inquiryHandler, navigator or an Android intent.
 */
package app.shop

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cart.ui.Avatar
import app.cart.ui.VerifiedBadge
import app.chat.ui.AppRouter
import app.dice.ChatStrings
import app.home.ui.showReviewsSection
import app.home.ui.showShopDetails
import app.network.AppContainer
import app.shopdetail.RatingIcon
import app.shopdetail.StatItem
import app.ui.AppColors
import coil.compose.AsyncImage
import tm.market.data.PublicShop
import tm.market.data.Session
import widgets.MarketUi

/**
 * Implements a composable function type, so a caller can pass an instance wherever a composable
 * lambda is expected and renders it by invoking it.
 */
class ShopScreen(
    private val onAction: (Any?, Any?) -> Unit,
    private val shop: PublicShop,
    private val context: Context,
    private val navigator: AppRouter,
    private val resources: ChatStrings,
    private val sessionState: State<Session>,
    private val expandedState: MutableState<Boolean>,
    private val inquiryHandler: InquiryHandler,
    private val tabState: AppContainer,
    private val reviewsState: MutableIntState,
    private val shopState: State<ShopState>,
): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Only the exact role string "admin" counts, and a session with no user yields false, so
        // such viewers never see the edit button.
        val isAdmin = sessionState.value.user?.role == "admin"
        Column {
            // The banner height is a third of the width, so a 360dp-wide screen gets a 120dp
            // banner.
            Box(modifier = Modifier.fillMaxWidth().aspectRatio(3f)) {
                // With no banner URL a placeholder-coloured box fills the same area, so the header
                // keeps its height either way.
                if (shop.banner != null) {
                    AsyncImage(
                        model = shop.banner,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop,
                    )
                } else {
                    Box(modifier = Modifier.fillMaxSize().background(AppColors.placeholder()))
                }

                // Back button overlaid on banner (top-left)
                IconButton(
                    onClick = navigator::back,
                    modifier = Modifier.statusBarsPadding().padding(4.dp).clip(CircleShape)
                        .background(Color.Black.copy(alpha = 0.35f)),
                ) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = resources.back, tint = Color.White) }

                // Promotion badge
                if (shop.promotedUntil != null) {
                    // This badge is drawn only while promotedUntil is non-null, and it is pinned
                    // to the banner's bottom-right corner.
                    MarketUi.promotedBadge(Modifier.align(Alignment.BottomEnd).padding(8.dp), currentComposer, 0)
                }

                // Edit and menu buttons overlaid on banner (top-right)
                Row(modifier = Modifier.align(Alignment.TopEnd).statusBarsPadding().padding(4.dp)) {
                    // For admins only, the edit button flips the shared expandedState; the caller
                    // owns that flag and decides what it opens.
                    if (isAdmin) {
                        IconButton(
                            onClick = { expandedState.value = !expandedState.value },
                            modifier = Modifier.clip(CircleShape).background(Color.Black.copy(alpha = 0.35f)),
                        ) { Icon(Icons.Default.Edit, contentDescription = resources.edit, tint = Color.White) }
                        // The 8dp gap sits inside the admin branch, so non-admins see the menu
                        // button alone with no leading space.
                        Spacer(modifier = Modifier.width(8.dp))
                    }
                    Box(modifier = Modifier.clip(CircleShape).background(Color.Black.copy(alpha = 0.35f))) {
                        // This flag is remembered locally rather than passed in, so the menu
                        // starts closed and resets whenever this Box leaves the composition.
                        val menuExpanded = remember { mutableStateOf(false) }
                        IconButton(onClick = { menuExpanded.value = true }) {
                            Icon(Icons.Default.MoreVert, contentDescription = resources.more, tint = Color.White)
                        }
                        // The menu is placed inside the same Box as its trigger so it anchors to
                        // the overflow button.
                        DropdownMenu(
                            expanded = menuExpanded.value,
                            onDismissRequest = { menuExpanded.value = false },
                        ) {
                            // The menu is closed before reporting, so it does not stay open over
                            // whatever onAction shows.
                            DropdownMenuItem(
                                text = { Text(resources.report) },
                                onClick = {
                                    menuExpanded.value = false
                                    onAction("report", shop.id)
                                },
                            )
                        }
                    }
                }
            }

            // Logo + name
            Row(
                modifier = Modifier.padding(horizontal = 12.dp),
                verticalAlignment = Alignment.Bottom,
            ) {
                // The negative y offset lifts the 72dp logo 24dp up over the banner edge, and the
                // surface-coloured border separates it from the image behind it.
                Avatar(avatar = shop.logo, emoji = shop.name, size = 72,
                    modifier = Modifier.offset(y = (-24).dp)
                        .border(4.dp, MaterialTheme.colorScheme.surface, RoundedCornerShape(16)),
                    rounded = true)
                Spacer(modifier = Modifier.width(12.dp))
                // This column takes all width the avatar and spacer leave, so long names are
                // limited by the screen rather than pushing content off it.
                Column(modifier = Modifier.weight(1f).padding(top = 8.dp)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // With fill = false the name takes only the width it needs but may shrink,
                        // so a long name ellipsizes and the verified badge stays visible.
                        Text(
                            text = shop.name,
                            modifier = Modifier.weight(1f, fill = false),
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                        if (shop.verified) {
                            Spacer(modifier = Modifier.width(8.dp))
                            VerifiedBadge()
                        }
                    }

                    // Store types, city and opening year
                    val kinds = shop.kinds.ifEmpty { listOf(shop.kind) }
                    // An empty kinds list falls back to the single kind, and the label is dropped
                    // when the list is exactly ["store"]; ["store", "cafe"] still shows both
                    // localized names joined by " · ".
                    val kindLabel = if (kinds != listOf("store")) {
                        kinds.joinToString(" · ") { resources.getShopTypeName(it) }
                    } else null
                    // Only the first four characters of since are used, so "2019-05-01" gives the
                    // year "2019"; listOfNotNull skips a missing type label, city or year, leaving
                    // empty text when all three are absent.
                    val parts = listOfNotNull(kindLabel, shop.city, shop.since?.let { resources.formatSinceYear(it.take(4)) })
                    Text(text = parts.joinToString(" · "), color = AppColors.secondaryText(), fontSize = 12.sp)
                }
            }

            // Stat columns
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // A shop with no ratings shows a dash instead of 0.0; otherwise the rating has one
                // decimal in the default locale, so 4.25 shows as "4.3" and some locales use a
                // comma.
                val ratingDisplay = if (shop.ratingCount > 0) String.format("%.1f", shop.rating) else "—"
                val ratingCount = shop.ratingCount
                StatItem(
                    RatingIcon,
                    ratingDisplay,
                    resources.localize(
                        "$ratingCount baha",
                        "$ratingCount оценок",
                        "$ratingCount ratings",
                        "$ratingCount değerlendirme",
                    ),
                )
                // Only the wording after the first space of the localized follower phrase is kept
                // as the label, since the number is already shown above it; a phrase with no space
                // is used whole.
                StatItem(null, shop.followers.toString(), resources.formatFollowers(shop.followers).substringAfter(' '))
                StatItem(null, shop.productCount.toString(), resources.products)
                // The value is the text after ": " in the localized response-time phrase, and the
                // label is the text before ":" in the same phrase for zero minutes; if the phrase
                // were "Reply: 5 min", the value would be "5 min" and the label "Reply".
                val responseTime = shop.responseMinutes?.let { resources.formatResponseTime(it).substringAfter(": ") } ?: "—"
                StatItem(null, responseTime, resources.formatResponseTime(0).substringBefore(":"))
            }

            // Follow and message buttons
            Row(
                modifier = Modifier.fillMaxWidth().padding(12.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // Which button appears depends on shop.isFollowing as read when the page composes.
                if (shop.isFollowing) {
                    Button(
                        onClick = { inquiryHandler.unfollow() },
                        modifier = Modifier.weight(1f),
                    ) { Text(resources.following) }
                } else {
                    // Follow and message receive tabState and navigator, while unfollow takes no
                    // arguments.
                    Button(
                        onClick = { inquiryHandler.follow(tabState, navigator) },
                        modifier = Modifier.weight(1f),
                    ) { Text(resources.follow) }
                }
                OutlinedButton(
                    onClick = { inquiryHandler.message(tabState, navigator) },
                    modifier = Modifier.weight(1f),
                    colors = ButtonDefaults.outlinedButtonColors(contentColor = AppColors.accent()),
                ) { Text(resources.message) }
            }

            // Tab positions are fixed as products 0, reviews 1 and about 2, and selecting a tab
            // writes its index into the shared reviewsState.
            TabRow(selectedTabIndex = reviewsState.intValue) {
                listOf(resources.products, resources.reviews, resources.about).forEachIndexed { index, title ->
                    Tab(
                        selected = reviewsState.intValue == index,
                        onClick = { reviewsState.intValue = index },
                        text = { Text(title) },
                    )
                }
            }

            // Content of the selected tab
            when (reviewsState.intValue) {
                // Index 0 has no branch, so the products tab draws nothing below the tab row here;
                // reviews come from shopState rather than from shop, and tapping a reviewer
                // reports their user id through onAction.
                1 -> showReviewsSection(shopState.value.reviews) { userId -> onAction("user", userId) }
                // Tapping a phone number starts an ACTION_VIEW intent with a tel: URI, which opens
                // the dialer with the number filled in rather than placing the call.
                2 -> showShopDetails(shop) { phone -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("tel:$phone"))) }
            }
        }
    }
}
