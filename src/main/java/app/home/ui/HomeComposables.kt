/*
 * Builds the home screen in Compose: a header with logo, notification action, region chips and a
 * search bar, then the feed, plus an auto-advancing banner carousel. showRegionScreen gets a
 * HomeFeedViewModel from a factory and collects its flows for the selected region key, load state,
 * categories and shops. The key goes down to showRegionSection, whose chips call back into
 * selectRegion, while the third chip opens showRegionList, a bottom sheet whose rows also call
 * selectRegion and close the sheet. showBanners gives the pager a huge virtual page count so it
 * can wrap, and reduces page indices modulo the banner count to pick the active dot.
 */
package app.home.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.chat.ui.AppRouter
import app.dice.LoadingState
import app.dice.LoadedState
import app.dice.LocalAppStrings
import app.dice.Region
import app.network.AppContainer
import app.home.feed.BannerPage
import app.home.feed.HomeFeedViewModel
import app.home.HomeScreenContent
import app.home.HomeDataCollector
import app.seller.ViewModelFactory
import app.ui.common.AppLogo
import app.ui.common.HeaderActionIcon
import app.ui.common.HeaderBottomSpace
import app.ui.common.LoadingStateContent
import app.checkout.CheckoutScreen2
import app.ui.theme.LocalAppTheme
import app.ui.theme.activeIndicatorColor
import app.ui.theme.darkSearchBarColor
import app.ui.theme.inactiveIndicatorColor
import kotlinx.coroutines.delay
import tm.market.data.HomeResponse
import tm.market.data.RegionStat

/**
 * Shows the banner pager with a row of dots, one per banner, and advances it every four seconds
 * while the user is not dragging it.
 */
@Composable
internal fun showBanners(response: HomeResponse, router: AppRouter) {
    val count = response.banners.size
    // Only two or more banners wrap and auto-scroll; with one or zero the pager has exactly count
    // pages, and the modulo in the next line never runs with count 0.
    val infinite = count > 1
    // Start in the middle of the virtual page range so the carousel can scroll both ways
    val initialPage = if (infinite) Int.MAX_VALUE / 2 - (Int.MAX_VALUE / 2) % count else 0
    // The start page is a multiple of count, so it maps to the first banner: with count 2,
    // Int.MAX_VALUE / 2 is 1073741823, minus 1 gives 1073741822, and 1073741822 % 2 is 0.
    val pagerState = rememberPagerState(initialPage = initialPage) { if (infinite) Int.MAX_VALUE else count }
    val isDragged by pagerState.interactionSource.collectIsDraggedAsState()
    // Keyed on isDragged, so a drag cancels the loop, and releasing restarts it with a fresh 4
    // second wait instead of jumping right away.
    LaunchedEffect(infinite, isDragged) {
        if (infinite && !isDragged) {
            while (true) {
                delay(4_000)
                // Moves one virtual page forward; the indicator maps it back to a banner by
                // modulo.
                pagerState.animateScrollToPage(pagerState.currentPage + 1)
            }
        }
    }
    Column {
        // The pager gets the virtual page index and the real count, and each page is inset by 16dp
        // on both sides.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.padding(top = 16.dp),
            contentPadding = PaddingValues(horizontal = 16.dp),
        ) { page ->
            BannerPage(page = page, count = count, response = response, pagerState = pagerState, router = router)
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            horizontalArrangement = Arrangement.Center,
        ) {
            // Counts real banners, not virtual pages, so the dot row stays short.
            repeat(response.banners.size) { index ->
                val active = count > 0 && pagerState.currentPage % count == index
                Box(
                    Modifier
                        .padding(4.dp)
                        .size(if (active) 8.dp else 6.dp)
                        .clip(CircleShape)
                        .background(if (active) activeIndicatorColor() else inactiveIndicatorColor()),
                )
            }
        }
    }
}

/**
 * Assembles the header, the region sheet and the loaded feed, and connects them all to one feed
 * view model.
 */
@Composable
internal fun showRegionScreen(
    homeViewModel: AppContainer,
    go: AppRouter,
) {
    val context = LocalContext.current
    // viewModel() returns the same instance across recompositions for the current owner, so the
    // collected flows below stay stable.
    val viewModel: HomeFeedViewModel = viewModel(factory = ViewModelFactory(homeViewModel, context, 2))
    val selectedRegion by viewModel.selectedRegion.collectAsState()
    // Saveable, so an open region sheet stays open after the activity is recreated.
    var showRegions by rememberSaveable { mutableStateOf(false) }
    val loadState by viewModel.state.collectAsState()
    // Kept as State objects, not delegated values, because they are handed on to HomeScreenContent
    // as State.
    val categories = viewModel.categories.collectAsState()
    val shops = viewModel.shops.collectAsState()
    val strings = LocalAppStrings.current
    val listState = rememberLazyListState()
    // Each scrollToTop emission scrolls the list back to its first item.
    LaunchedEffect(listState) {
        viewModel.scrollToTop.collect { listState.animateScrollToItem(0) }
    }
    // The next grid page loads as the list nears its end.
    LaunchedEffect(listState, viewModel) { HomeDataCollector(listState, viewModel).invoke(this) }
    Column(Modifier.fillMaxSize()) {
        Column(
            Modifier
                .fillMaxWidth()
                .background(LocalAppTheme.current.headerBackground)
                .statusBarsPadding(),
        ) {
            Row(
                Modifier.fillMaxWidth().padding(start = 12.dp, top = 8.dp, end = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                AppLogo()
                Spacer(Modifier.weight(1f))
                val badge by homeViewModel.badge.collectAsState()
                // The router is passed in, so the container decides where the notifications action
                // leads.
                IconButton(onClick = { homeViewModel.openNotifications(go) }) {
                    HeaderActionIcon(badge, strings)
                }
            }
            // Tapping the third chip only opens the sheet; the other two chips select directly
            // through the view model.
            showRegionSection(
                onRegionClick = { showRegions = true },
                onSelectRegion = viewModel::selectRegion,
                regionStats = selectedRegion,
            )
            // The whole bar is one click target that opens search.
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 12.dp)
                    .clickable { go.openSearch() },
                shape = RoundedCornerShape(12.dp),
                color = if (LocalAppTheme.current.isDark) darkSearchBarColor() else MaterialTheme.colorScheme.surface,
            ) {
                // The hint and the camera that searches by a picked photo.
                CheckoutScreen2(strings, go, 3)(currentComposer, 0)
            }
            HeaderBottomSpace(null, 14)
        }
        HomeTopContent(homeViewModel)
        // Retry calls viewModel.load; the content lambda gets the loaded data.
        LoadingStateContent(state = loadState, onRetry = viewModel::load) { data ->
            val region = remember { mutableStateOf<Any?>(null) }.apply { value = selectedRegion }
            // The remembered holder is overwritten with the current key on each recomposition of
            // this lambda, so HomeScreenContent always reads the latest region.
            HomeScreenContent(homeViewModel, viewModel, go, shops, listState, region, strings, categories).a(data, currentComposer, 0)
        }
    }
    // The sheet exists only while the flag is set; dismissing or picking a region clears it.
    if (showRegions) {
        // The cast cannot check the type argument, so the region list is read only when the state
        // is loaded and is empty otherwise.
        @Suppress("UNCHECKED_CAST")
        val regions = (loadState as? LoadedState<HomeResponse>)?.data?.regions ?: emptyList()
        showRegionList(
            selectedRegion,
            regions,
            onDismiss = { showRegions = false },
            regionStats = { region ->
                viewModel.selectRegion(region)
                showRegions = false
            },
        )
    }
}

/**
 * One region chip: label, optional expand arrow, and an underline that is opaque only when
 * selected.
 */
@Composable
internal fun showRegionItem(
    enabled: String,
    selected: Boolean,
    showArrow: Boolean = false,
    onClick: () -> Unit,
) {
    // Unselected chips use white at 72% opacity.
    val contentColor = if (selected) Color.White else Color.White.copy(alpha = 0.72f)
    // Clip and clickable come before the inner padding, so the click area and ripple include it,
    // while the outer 2dp gap does not.
    Column(
        // As wide as its label: the underline fills the chip, not the whole row.
        modifier = Modifier
            .width(IntrinsicSize.Max)
            .padding(horizontal = 2.dp)
            .clip(RoundedCornerShape(8.dp))
            .clickable(onClick = onClick)
            .padding(start = 12.dp, top = 8.dp, end = if (showArrow) 8.dp else 12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = enabled,
                color = contentColor,
                fontSize = 16.sp,
                fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Medium,
                maxLines = 1,
            )
            // Only the third chip passes showArrow, which also shortens its end padding to 8dp.
            if (showArrow) {
                Icon(
                    imageVector = ExpandMoreIcon,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = contentColor,
                )
            }
        }
        // The underline's end padding of 20dp equals the arrow's size, so on an arrow chip the
        // line ends under the text. A transparent line on unselected chips keeps all chips the
        // same height.
        Spacer(Modifier.height(6.dp))
        // Underline marking the selected chip
        Box(
            Modifier
                .height(2.dp)
                .fillMaxWidth()
                .padding(end = if (showArrow) 20.dp else 0.dp)
                .clip(RoundedCornerShape(1.dp))
                .background(if (selected) Color.White else Color.Transparent),
        )
    }
}

/**
 * Draws three chips from the current region key: all regions (null key), the fixed Ashgabat chip,
 * and a third chip showing either the picked region or a generic label.
 */
@Composable
internal fun showRegionSection(
    onRegionClick: () -> Unit,
    onSelectRegion: (String?) -> Unit,
    regionStats: String?,
) {
    val strings = LocalAppStrings.current
    // Ashgabat has its own chip, so it is never shown as the picked other region
    var otherRegion = Region.fromKey(regionStats)
    // If the key maps to no region, or to Ashgabat, the third chip falls back to the generic label
    // and is not selected.
    if (otherRegion == null || otherRegion == Region.ASHGABAT) {
        otherRegion = null
    }
    // Aligned to the bottom so the underlines of all three chips line up.
    Row(
        modifier = Modifier.fillMaxWidth().padding(start = 4.dp, end = 16.dp),
        verticalAlignment = Alignment.Bottom,
    ) {
        val language = strings.language
        // Selected only when the key is null; tapping sends null.
        showRegionItem(strings.allRegions, regionStats == null, onClick = { onSelectRegion(null) })
        // Compared against the raw key "ashgabat": with that key this chip is underlined and the
        // third chip shows the generic label.
        showRegionItem(
            Region.ASHGABAT.title(language),
            regionStats == "ashgabat",
            onClick = { onSelectRegion("ashgabat") },
        )
        // Selected whenever another region is picked, and then labelled with that region's title;
        // its tap only opens the sheet.
        showRegionItem(
            otherRegion?.title(language) ?: strings.otherRegions,
            otherRegion != null,
            showArrow = true,
            onClick = onRegionClick,
        )
    }
}

/**
 * Lists regions in a modal sheet with their shop counts, bolding the one whose key matches invoke.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun showRegionList(
    invoke: String?,
    state: List<RegionStat>,
    onDismiss: () -> Unit,
    regionStats: (String) -> Unit,
) {
    val strings = LocalAppStrings.current
    // Swiping or tapping outside calls onDismiss without selecting anything.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        containerColor = MaterialTheme.colorScheme.surface,
    ) {
        Column(Modifier.fillMaxWidth().padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(text = strings.regions, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            // Each row sends its own region key to the callback, which the caller uses both to
            // select and to close.
            state.forEach { stat ->
                Row(
                    Modifier.fillMaxWidth().clickable { regionStats(stat.region) },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Long names are cut to one line with an ellipsis, so the count on the right
                    // stays in view.
                    Text(
                        text = stat.name,
                        fontSize = 13.sp,
                        fontWeight = if (stat.region == invoke) FontWeight.Bold else FontWeight.Normal,
                        modifier = Modifier.weight(1f),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                    Spacer(Modifier.width(8.dp))
                    Text(text = stat.shopsCount.toString(), fontSize = 13.sp, fontWeight = FontWeight.Bold, maxLines = 1)
                }
            }
        }
    }
}
