/*
 * Supplies the bodies of several Compose slots through one function object. A ScreenContent is
 * built with a kind code and up to five values. When Compose calls it with the slot's receiver,
 * content picks a renderer by kind and casts the stored values back to their real types. Kind 0
 * fills the bottom navigation row, kind 3 a product's quantity row and kind 6 the product editor's
 * image grid. Every other kind takes PaddingValues and draws a whole screen. ScreenContent2
 * decides whether the bottom bar appears and hands a kind-0 ScreenContent to NavigationBar as the
 * bar's row.
 */
package app.chat.ui

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.outlined.AddAPhoto
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import app.cart.ui.EmptyState
import app.cart.ui.ErrorState
import app.cart.ui.LoadStateContent
import app.cart.ui.LoadingIndicator
import app.cart.ui.QuantityStepper
import app.cart.ui.formatPrice
import app.catalog.CatalogViewModel
import app.dice.ChatStrings
import tm.market.serial.ActionDispatcher
import app.dice.LoadState
import app.listing.ListingState
import app.listing.ListingViewModel
import app.listing.loadState
import app.productdetail.ProductDetailState
import app.productdetail.ProductDetailViewModel
import app.productdetail.ProductListViewModel
import app.productdetail.setQuantity
import app.seller.CornerBadge
import app.seller.ProductEditorState
import app.seller.ProductEditorViewModel
import app.seller.SellerOrderViewModel
import app.seller.SellerOrdersTab
import app.seller.SellerProductsTab
import app.seller.SellerShopTab
import app.seller.SellerState
import app.seller.SellerViewModel
import app.seller.UploadState
import app.seller.load
import app.seller.openProduct
import app.seller.pending
import app.seller.removeImage
import app.seller.setMainImage
import app.theme.LocalAppColors
import app.theme.accentColor
import app.theme.badgeColor
import app.theme.mutedColor
import app.theme.tileColor
import coil.compose.AsyncImage
import tm.market.data.ProductDetail
import tm.market.data.Variant

/**
 * Holds its arguments in five untyped fields whose meaning depends on kind, so each constructor
 * and the renderer for its kind must agree on which value sits in which field. Passing a kind
 * whose renderer casts a field to a different type throws ClassCastException when the slot is
 * first composed.
 */
@Suppress("UNCHECKED_CAST")
class ScreenContent private constructor(
    private val kind: Int,
    private val primary: Any?,
    private val secondary: Any?,
    private val holder: Any?,
    private val extra: Any?,
    private val tertiary: Any?,
) : Function3<Any?, Composer, Int, Unit> {

    /**
     * Kind 1 (catalog): primary is the view model, secondary the load state, holder the extra
     * state, extra the navigator and tertiary the strings.
     */
    constructor(
        viewModel: CatalogViewModel,
        state: MutableState<*>,
        extraState: MutableState<*>,
        navigator: Navigator,
        strings: ChatStrings,
    ) : this(1, viewModel, state, extraState, navigator, strings)

    /**
     * Kind 2 (listing): the callback goes into tertiary and the navigator into extra, so
     * renderListing reads onAction from tertiary.
     */
    constructor(
        viewModel: ListingViewModel,
        state: MutableState<*>,
        listState: LazyListState,
        onAction: (Any?, Any?) -> Unit,
        navigator: Navigator,
    ) : this(2, viewModel, state, listState, navigator, onAction)

    /**
     * Kind 5 (seller orders): the Android Context is stored in holder and passed on to
     * SellerOrdersContent.
     */
    constructor(
        strings: ChatStrings,
        viewModel: SellerOrderViewModel,
        state: MutableState<*>,
        context: Context,
        navigator: Navigator,
    ) : this(5, viewModel, state, context, navigator, strings)

    /**
     * Used for kinds 3 and 6, where the caller supplies the kind. The view model goes to
     * secondary, state to holder, first to primary and second to extra. For kind 3 that is a
     * Variant and a ProductDetail; for kind 6 it is the editor state and an image-picker launcher.
     */
    constructor(
        first: Any?,
        second: Any?,
        viewModel: ViewModel,
        strings: ChatStrings,
        state: MutableState<*>,
        kind: Int,
    ) : this(kind, first, viewModel, state, second, strings)

    /**
     * Kind 0 (bottom bar row): primary holds the possibly null current route, and the two icon
     * states go to secondary and holder.
     */
    constructor(
        currentRoute: String?,
        navigator: Navigator,
        iconState: State<*>,
        iconExtraState: State<*>,
        strings: ChatStrings,
    ) : this(0, currentRoute, iconState, iconExtraState, navigator, strings)

    /**
     * Kind 4 (product list): unlike kind 2, the callback goes into extra and the strings into
     * tertiary.
     */
    constructor(
        viewModel: ProductListViewModel,
        state: MutableState<*>,
        strings: ChatStrings,
        onAction: (Any?, Any?) -> Unit,
        extraState: MutableState<*>,
    ) : this(4, viewModel, state, extraState, onAction, strings)

    /**
     * Kind 7 (seller shop): holder is the MutableIntState for the selected tab, which
     * renderSellerShop both reads and writes.
     */
    constructor(
        viewModel: SellerViewModel,
        strings: ChatStrings,
        navigator: Navigator,
        state: MutableState<*>,
        selectedTab: MutableIntState,
    ) : this(7, viewModel, state, selectedTab, navigator, strings)

    /**
     * Chooses the renderer from kind and casts the untyped scope to the receiver that renderer
     * needs. Kinds 0, 3 and 6 expect RowScope, LazyItemScope and FlowRowScope; all others expect
     * PaddingValues. Kind 7, and any code not listed, falls through to the seller shop.
     */
    @OptIn(ExperimentalLayoutApi::class)
    private val content: @Composable (Any?) -> Unit = { scope ->
        when (kind) {
            0 -> (scope as RowScope).renderNavigationItems()
            1 -> renderPaddedLoader(scope as PaddingValues)
            2 -> renderListing(scope as PaddingValues)
            3 -> (scope as LazyItemScope).renderQuantityRow()
            4 -> renderProductList(scope as PaddingValues)
            5 -> renderSellerOrders(scope as PaddingValues)
            6 -> (scope as FlowRowScope).renderImageTiles()
            else -> renderSellerShop(scope as PaddingValues)
        }
    }

    /**
     * Entry point Compose calls when the slot composes. The scope argument is the slot's receiver
     * or its PaddingValues, and it is forwarded untouched to content.
     */
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        // A composable lambda compiles to a function that also takes the composer and the change flags
        // (cast unchecked: Kotlin's function-type cast checks the arity, which a ComposableLambda answers 2).
        libnames.asFunction<(Any?, Composer, Int) -> Unit>(content)(scope, composer, changed)
    }

    @Composable
    private fun RowScope.renderNavigationItems() {
        // A null route simply compares unequal to item routes; the casts below follow the kind-0
        // constructor's field layout.
        val currentRoute = primary as String?
        val navigator = extra as Navigator
        val iconState = secondary as State<*>
        val iconExtraState = holder as State<*>
        val strings = tertiary as ChatStrings
        // Emits one NavigationBarItem per entry of navItems, in list order.
        for (item in navItems) {
            // Clicking builds an ActionDispatcher from the navigator, the code 2 and the clicked
            // item, then invokes it immediately. The icon and label are delegated to NavItemIcon
            // and NavItemLabel.
            NavigationBarItem(
                selected = currentRoute == item.route,
                onClick = { ActionDispatcher(navigator, 2, item).invoke() },
                icon = { NavItemIcon(item, iconState, iconExtraState) },
                label = { NavItemLabel(item, strings) },
                colors = NavigationBarItemDefaults.colors(
                    selectedIconColor = accentColor(),
                    selectedTextColor = accentColor(),
                    indicatorColor = LocalAppColors.current.navIndicator,
                    unselectedIconColor = mutedColor(),
                    unselectedTextColor = mutedColor(),
                    disabledIconColor = Q0.v_2.g,
                    disabledTextColor = Q0.v_2.g,
                ),
            )
        }
    }

    @Composable
    private fun renderPaddedLoader(padding: PaddingValues) {
        // The state is read as State<LoadState>, although the constructor only requires
        // MutableState<*>.
        val viewModel = primary as CatalogViewModel
        val state = secondary as State<LoadState>
        val extraState = holder as MutableState<*>
        val navigator = extra as Navigator
        val strings = tertiary as ChatStrings
        Box(Modifier.padding(padding)) {
            // LoadStateContent receives the current load state and viewModel::load as its
            // callback. Whatever value it hands to the content lambda is passed on as it to
            // CatalogContent.
            LoadStateContent(state.value, viewModel::load) {
                CatalogContent(it, extraState, navigator, strings)
            }
        }
    }

    @Composable
    private fun renderListing(padding: PaddingValues) {
        // Kind-2 layout: tertiary is the action callback and extra the navigator, the reverse of
        // kind 4.
        val viewModel = primary as ListingViewModel
        val state = secondary as State<ListingState>
        val listState = holder as LazyListState
        val onAction = tertiary as (Any?, Any?) -> Unit
        val navigator = extra as Navigator
        Box(
            Modifier
                .padding(padding)
                .fillMaxSize()
                .background(LocalAppColors.current.screenBackground)
        ) {
            // Unlike the other screens, the load state is taken from ListingState through the
            // imported loadState extension, and the callback given is reload rather than load.
            LoadStateContent(state.value.loadState, viewModel::reload) {
                ListingContent(it, listState, onAction, navigator)
            }
        }
    }

    @Composable
    private fun LazyItemScope.renderQuantityRow() {
        // Kind-3 layout from the general constructor: primary Variant, extra ProductDetail,
        // secondary view model, holder the detail state.
        val variant = primary as Variant
        val detail = extra as ProductDetail
        val viewModel = secondary as ProductDetailViewModel
        val strings = tertiary as ChatStrings
        val state = holder as State<ProductDetailState>
        Row(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(Modifier.weight(1f)) {
                Text(strings.quantity, fontWeight = FontWeight.Medium)
                val price = variant.price
                // Reading state.value here subscribes this row to quantity changes, so the total
                // is recomputed on every stepper change.
                val quantity = state.value.quantity
                // The reached tier with the highest minimum quantity sets the unit price.
                val tier = variant.tiers
                    .filter { quantity >= it.minQty }
                    .maxByOrNull { it.minQty }
                // With no tier reached, the variant's base price applies. For example, with tiers
                // (minQty 10, price 90) and (minQty 50, price 80), quantity 60 picks 80 and shows
                // formatPrice(4800). Quantity 5 reaches no tier, so it uses variant.price.
                val unitPrice = tier?.price ?: price
                Text(
                    "${strings.total}: ${formatPrice(unitPrice * state.value.quantity)}",
                    fontWeight = FontWeight.Bold,
                )
            }
            // The stepper's second argument is the larger of variant.stock and detail.minOrderQty.
            // Each change goes to setQuantity together with the detail, and the detail state then
            // feeds the quantity back into this row.
            QuantityStepper(
                state.value.quantity,
                maxOf(variant.stock, detail.minOrderQty),
            ) { viewModel.setQuantity(it, detail) }
        }
    }

    @Composable
    private fun renderProductList(padding: PaddingValues) {
        // Kind-4 layout: the callback is in extra and the extra state in holder. Both are passed
        // on to ProductListContent with the view model.
        val viewModel = primary as ProductListViewModel
        val state = secondary as State<LoadState>
        val strings = tertiary as ChatStrings
        val onAction = extra as (Any?, Any?) -> Unit
        val extraState = holder as MutableState<*>
        Box(
            Modifier
                .padding(padding)
                .fillMaxSize()
        ) {
            LoadStateContent(state.value, viewModel::load) {
                ProductListContent(strings, onAction, viewModel, extraState)
            }
        }
    }

    @Composable
    private fun renderSellerOrders(padding: PaddingValues) {
        val strings = tertiary as ChatStrings
        val viewModel = primary as SellerOrderViewModel
        val state = secondary as State<LoadState>
        val context = holder as Context
        val navigator = extra as Navigator
        // A column with the status filter strip on top and the orders body below it.
        Column(
            Modifier
                .padding(padding)
                .fillMaxSize()
        ) {
            LazyRow(
                contentPadding = PaddingValues(horizontal = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // statusFilterItems adds the filter chips from the view model, and they scroll
                // horizontally independent of the list.
                statusFilterItems(strings, viewModel)
            }
            // weight(1f) gives the load-state body all height left under the filter row, so the
            // list does not push the filters away.
            Box(Modifier.weight(1f)) {
                LoadStateContent(state.value, viewModel::load) {
                    SellerOrdersContent(viewModel, context, strings, navigator)
                }
            }
        }
    }

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    private fun FlowRowScope.renderImageTiles() {
        // Kind-6 layout: extra is the launcher, primary the editor state, secondary the view
        // model; holder, the upload state, is read further down.
        val launcher = extra as ActivityResultLauncher<String>
        val strings = tertiary as ChatStrings
        val editorState = primary as ProductEditorState
        val viewModel = secondary as ProductEditorViewModel
        // Position in the list decides the role: index 0 is shown as the main photo, and any later
        // tile can be tapped to become main.
        editorState.images.forEachIndexed { index, url ->
            Box {
                // Each tile is 84dp with 8dp rounded corners; the click is only enabled from index
                // 1 on.
                AsyncImage(
                    model = url,
                    contentDescription = null,
                    modifier = Modifier
                        .size(84.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(tileColor())
                        // The first image is already the main one.
                        .clickable(enabled = index > 0) { viewModel.setMainImage(url) },
                    contentScale = g1.i.a,
                )
                // Bottom-start overlay; it only gets content on the first tile.
                Row(
                    Modifier
                        .align(Alignment.BottomStart)
                        .padding(4.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    if (index == 0) {
                        CornerBadge(strings.mainPhoto, badgeColor())
                    }
                }
                // The remove button identifies the image only by its URL, so images with the same
                // URL cannot be told apart by this call.
                IconButton(
                    onClick = { viewModel.removeImage(url) },
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .size(28.dp),
                ) {
                    Icon(Icons.Filled.Close, contentDescription = null)
                }
            }
        }
        // Read after the tiles so the add tile always comes last in the flow row.
        val uploadState = holder as State<UploadState>
        // Matches the image tiles' size and shape. It stays clickable during uploads, so the
        // picker can be opened again while earlier uploads are pending.
        Box(
            Modifier
                .size(84.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(tileColor())
                .clickable { launcher.launch("image/*") },
            contentAlignment = Alignment.Center,
        ) {
            // Any pending upload count above zero swaps the add-photo icon for a spinner, and the
            // icon comes back once pending drops to 0.
            if (uploadState.value.pending > 0) {
                CircularProgressIndicator(Modifier.size(28.dp))
            } else {
                Icon(Icons.Outlined.AddAPhoto, strings.addPhoto, tint = mutedColor())
            }
        }
    }

    @Composable
    private fun renderSellerShop(padding: PaddingValues) {
        val viewModel = primary as SellerViewModel
        val strings = tertiary as ChatStrings
        val navigator = extra as Navigator
        val state = secondary as State<SellerState>
        // selectedTab is shared state: the TabRow shows it, and the products tab callbacks below
        // write to it.
        val selectedTab = holder as MutableIntState
        Box(Modifier.padding(padding)) {
            // Branch order matters: loading wins over error, and an error wins over shop data. The
            // later !! rely on the shop == null branch having already been ruled out.
            when {
                state.value.loading -> LoadingIndicator()
                state.value.error != null -> ErrorState(state.value.error!!, viewModel::load)
                state.value.shop == null -> EmptyState(
                    strings.noShopTitle,
                    strings.noShopMessage,
                    strings.createShop,
                    navigator::sellerCreate,
                )
                // Status is compared as an exact, case-sensitive string; any status other than
                // pending or blocked falls through to the tab view.
                state.value.shop!!.status == "pending" -> EmptyState(strings.shopPending)
                state.value.shop!!.status == "blocked" -> EmptyState(strings.shopBlocked)
                else -> Column(Modifier.fillMaxSize()) {
                    TabRow(selectedTabIndex = selectedTab.intValue) {
                        SellerTabs(strings, selectedTab)
                    }
                    // Index 0 shows products and 1 shows orders; any other value, including 2,
                    // shows the shop tab.
                    when (selectedTab.intValue) {
                        // The third argument opens a product through the view model, which also
                        // receives selectedTab. The fourth switches straight to index 2, the shop
                        // tab.
                        0 -> SellerProductsTab(
                            state.value,
                            navigator,
                            { viewModel.openProduct(it, selectedTab) },
                            { selectedTab.intValue = 2 },
                        )
                        // Orders come from the same SellerState as the rest of the screen; tapping
                        // one opens it through the navigator.
                        1 -> SellerOrdersTab(state.value.orders) { navigator.openOrder(it) }
                        else -> SellerShopTab(state.value, viewModel)
                    }
                }
            }
        }
    }
}

/** A bottom-bar tab's icon, with the cart or unread-messages badge (ContentLambda kind 0). */
@Composable
fun NavItemIcon(item: Tab, iconState: State<*>, iconExtraState: State<*>) {
    // Builds a ContentLambda with kind 0 for this tab and invokes it at once inside the current
    // composition.
    ContentLambda(item, iconState, iconExtraState, 0)()
}

/**
 * The shell's bottom bar (the Scaffold's bottomBar slot): on the routes of the main tabs, a
 * navigation bar whose row is ScreenContent kind 0; elsewhere none.
 */
class ScreenContent2(
    private val currentRoute: String?,
    private val navigator: Navigator,
    private val iconState: State<*>,
    private val iconExtraState: State<*>,
    private val strings: ChatStrings,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The bar is drawn only when currentRoute equals the route of one of MainTabs.tabs. A null
     * route or any other route leaves the bottomBar slot empty.
     */
    private val content: @Composable () -> Unit = {
        if (MainTabs.tabs.any { it.route == currentRoute }) {
            // NavigationBar's content is a RowScope receiver function, which the kind-0
            // ScreenContent takes as its scope and passes to renderNavigationItems.
            NavigationBar(content = libnames.asFunction(ScreenContent(currentRoute, navigator, iconState, iconExtraState, strings)))
        }
    }

    /**
     * Called by Compose with the composer and change flags, both forwarded to content unchanged.
     */
    override fun invoke(composer: Composer, changed: Int) {
        libnames.asFunction<(Composer, Int) -> Unit>(content)(composer, changed)
    }
}
