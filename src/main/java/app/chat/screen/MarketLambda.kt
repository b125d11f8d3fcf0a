/*
 * Dispatches one of many screen callbacks through a single Consumer2 class. The class holds three
 * untyped captured values, and caseId picks which branch of invoke reads them. Most branches feed
 * a LazyListScope with keyed rows. Cases 2, 8 and 9 make optimistic favorite toggles behind a
 * login check. Others launch coroutines for picked images, scanned codes or form submits, or
 * update form state. Each branch casts its captures and the event to fixed types, so a caller must
 * pair caseId with matching values or the casts throw ClassCastException.
 */
package app.chat.screen

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.chat.ui.AppRouter
import app.chat.ui.RouteLambdaDispatcher
import app.core.EffectDispatcher
import app.dice.BubbleColor
import app.dice.ChatStrings
import app.dice.LoadedState
import app.functions.BiFunction
import app.functions.Consumer2
import app.home.HomeViewModel
import app.home.RefreshHomeCoroutine
import app.listing.ListingHandler
import app.network.AppContainer
import app.productdetail.SwitchLambda
import app.search.ImageSearchResultCall
import app.search.ListState
import app.search.ProductsViewModel
import app.search.SaveQueryImageJob
import app.search.SearchViewModel
import app.search.ToggleFavoriteResultCoroutine
import app.seller.BarcodeLookupJob
import app.seller.EditViewModel
import app.seller.FormFieldPutAction
import app.seller.FormSubmitJob
import app.seller.IndexAccessLambda
import app.seller.ItemMapper
import app.seller.KeySelector
import app.seller.OrderItemContent
import app.seller.ProductFormViewModel
import app.seller.ReportViewModel
import app.seller.SellerOrderViewModel
import app.seller.SellerState
import app.seller.ShopEditState
import app.seller.StringItemContent
import app.seller.VariantForm
import app.ui.compose.KeyedContent
import app.ui.list.ExecutorEffectResult
import app.ui.list.ListItemContent
import app.ui.types.ListContentType
import com.google.mlkit.vision.barcode.BarcodeScanner
import java.util.concurrent.ExecutorService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tm.market.data.ChatThread
import tm.market.data.FormField
import tm.market.data.Geo
import tm.market.data.HomeResponse
import tm.market.data.HomeSection
import tm.market.data.ImageSearchResult
import tm.market.data.ProductCard
import tm.market.data.SellerProduct

/** Shared callback body for several screens; [caseId] selects which one runs. */
class MarketLambda(
    @JvmField val captured0: Any?,
    @JvmField val captured2: Any?,
    @JvmField val captured1: Any?,
    @JvmField val caseId: Int,
) : Consumer2<Any?> {

    /**
     * The primary constructor takes captured2 before captured1, so this overload stores router in
     * captured1 and the third argument in captured2. For example, MarketLambda(a, r, b, 2) yields
     * captured0 = a, captured1 = r and captured2 = b, which matches case 2 reading the router from
     * captured1.
     */
    constructor(captured0: Any?, router: AppRouter, captured2: Any?, caseId: Int) :
        this(captured0, captured2, router, caseId)

    /**
     * The type of event depends on the branch: LazyListScope for list builders,
     * DisposableEffectScope for case 1, ProductCard for favorite toggles, Uri? for picked images,
     * and String for scanned codes or typed text. Only case 1 returns something other than
     * EffectDispatcher.INSTANCE.
     */
    override fun invoke(event: Any?): Any {
        // Any caseId outside 0 to 16, including negative values, falls to the else branch.
        when (caseId) {
            0 -> {
                val thread = captured0 as ChatThread
                val onMessageClick = captured2 as BiFunction<*, *, *>
                val router = captured1 as AppRouter
                // Emits one row per chat message, with keys from IndexedKeyLambda over the same
                // messages list, so row count and keys stay in step.
                val scope = event as LazyListScope
                val messages = thread.messages
                val keySelector = RouteLambdaDispatcher(7)
                scope.items(
                    messages.size,
                    IndexedKeyLambda(keySelector, 0, messages),
                    ListContentType(messages, 3),
                    KeyedContent(
                        -632812321,
                        ListItemContent(messages, onMessageClick, router, 2),
                        true,
                    ),
                )
            }

            1 -> {
                val executor = captured0 as ExecutorService
                val state = captured2 as MutableState<Any?>
                val task = captured1 as BarcodeScanner
                // Returns the effect result built from the scope, the executor, the state and the
                // scanner, instead of the shared EffectDispatcher value.
                return ExecutorEffectResult(event as DisposableEffectScope, executor, state, task)
            }

            2 -> {
                val appContainer = captured0 as AppContainer
                val viewModel = captured2 as HomeViewModel
                val router = captured1 as AppRouter
                val card = event as ProductCard
                // A logged-out user is sent to the login route, and no state changes or requests
                // happen.
                if (appContainer.session.current.isLoggedIn()) {
                    val homeState = viewModel.regionsState
                    // If the home state is not LoadedState, for example while still loading, the
                    // tap is ignored and no request starts.
                    val loaded = homeState.value as? LoadedState<*>
                    if (loaded != null) {
                        val previous = loaded.data as HomeResponse?
                        if (previous != null) {
                            // Rebuilds every section and passes each item list through
                            // replaceCardFavorite. The UI shows the new favorite state before the
                            // network call runs.
                            val response = previous.copy(
                                sections = previous.sections.map { section ->
                                    section.copy(
                                        items = HomeViewModel.replaceCardFavorite(card, section.items),
                                    )
                                },
                            )
                            homeState.updateState(null, LoadedState(response))
                            // The flat item list is updated as well, so both views of the same
                            // card agree.
                            val itemsState = viewModel.itemsState
                            itemsState.updateState(
                                null,
                                HomeViewModel.replaceCardFavorite(card, itemsState.value as List<ProductCard>),
                            )
                            // The coroutine gets the pre-toggle response as previous, which keeps
                            // the state as it was before this tap.
                            viewModel.viewModelScope.launch(
                                block = RefreshHomeCoroutine(card, viewModel, previous, null),
                            )
                        }
                    }
                } else {
                    router.navigateToLogin()
                }
                return EffectDispatcher.INSTANCE
            }

            3 -> {
                // Same row-building pattern as case 0, applied to one home section's products.
                val section = captured0 as HomeSection
                val router = captured1 as AppRouter
                val onClick = captured2 as Consumer2<Any?>
                val scope = event as LazyListScope
                val items = section.items
                val keySelector = RouteLambdaDispatcher(16)
                scope.items(
                    items.size,
                    IndexedKeyLambda(keySelector, 18, items),
                    ListContentType(items, 7),
                    KeyedContent(
                        -632812321,
                        ListItemContent(items, router, onClick, 4),
                        true,
                    ),
                )
            }

            4 -> {
                // Builds rows for the home response's categories. The MutableState is passed
                // through to each row's content.
                val response = captured0 as HomeResponse
                val router = captured1 as AppRouter
                val state = captured2 as MutableState<Any?>
                val scope = event as LazyListScope
                val categories = response.categories
                val keySelector = RouteLambdaDispatcher(17)
                scope.items(
                    categories.size,
                    IndexedKeyLambda(keySelector, 19, categories),
                    ListContentType(categories, 8),
                    KeyedContent(
                        -632812321,
                        ListItemContent(categories, router, state, 5),
                        true,
                    ),
                )
            }

            5 -> {
                // Builds rows for the home response's shops, using RowItemContent rather than
                // ListItemContent.
                val response = captured0 as HomeResponse
                val router = captured1 as AppRouter
                val strings = captured2 as ChatStrings
                val scope = event as LazyListScope
                val shops = response.shops
                val keySelector = RouteLambdaDispatcher(18)
                scope.items(
                    shops.size,
                    IndexedKeyLambda(keySelector, 20, shops),
                    ListContentType(shops, 9),
                    KeyedContent(
                        -632812321,
                        RowItemContent(shops, router, strings, 1),
                        true,
                    ),
                )
            }

            6 -> {
                // The entries list is cast as List<*> with no element type checked here, so the
                // row content receives it as given.
                val entries = captured0 as List<*>
                val handler = captured2 as ListingHandler
                val router = captured1 as AppRouter
                val scope = event as LazyListScope
                val keySelector = RouteLambdaDispatcher(20)
                scope.items(
                    entries.size,
                    IndexedKeyLambda(keySelector, 24, entries),
                    ListContentType(entries, 11),
                    KeyedContent(
                        -632812321,
                        ListItemContent(entries, handler, router, 7),
                        true,
                    ),
                )
            }

            7 -> {
                val coroutineScope = captured0 as CoroutineScope
                val router = captured1 as AppRouter
                val context = captured2 as Context
                // A null Uri launches nothing, so only a real selection starts SaveQueryImageJob.
                val uri = event as Uri?
                if (uri != null) {
                    coroutineScope.launch(
                        block = SaveQueryImageJob(router, context, uri, null),
                    )
                }
                return EffectDispatcher.INSTANCE
            }

            8 -> {
                val appContainer = captured0 as AppContainer
                val viewModel = captured2 as SearchViewModel
                val router = captured1 as AppRouter
                val card = event as ProductCard
                if (appContainer.session.current.isLoggedIn()) {
                    // Search favorites are toggled inside the loaded ImageSearchResult, and
                    // non-loaded or null data is skipped the same way as in case 2.
                    val searchState = viewModel.state
                    val loaded = searchState.value as? LoadedState<*>
                    if (loaded != null) {
                        val previous = loaded.data as ImageSearchResult?
                        if (previous != null) {
                            val result = previous.copy(
                                items = previous.items.map { item ->
                                    if (item.id == card.id) {
                                        // The new flag is the negation of the tapped card's flag,
                                        // not of the stored item's. If card 42 arrives with
                                        // isFavorite = false, every item with id 42 becomes true
                                        // and all other items are unchanged.
                                        item.copy(isFavorite = !card.isFavorite)
                                    } else {
                                        item
                                    }
                                },
                            )
                            searchState.updateState(null, LoadedState(result))
                            viewModel.viewModelScope.launch(
                                block = ImageSearchResultCall(card, viewModel, previous, null),
                            )
                        }
                    }
                } else {
                    router.navigateToLogin()
                }
                return EffectDispatcher.INSTANCE
            }

            9 -> {
                val appContainer = captured0 as AppContainer
                val viewModel = captured2 as ProductsViewModel
                val router = captured1 as AppRouter
                val card = event as ProductCard
                if (appContainer.session.current.isLoggedIn()) {
                    val listState = viewModel.stateFlow
                    // Unlike cases 2 and 8, there is no loaded check: stateFlow.value must already
                    // be a ListState or the cast throws.
                    val previous = listState.value as ListState
                    // The list is updated optimistically with the same id-match rule as case 8,
                    // and previous is handed to the coroutine afterwards.
                    listState.updateState(
                        null,
                        previous.copy(
                            items = previous.items.map { item ->
                                if (item.id == card.id) {
                                    item.copy(isFavorite = !card.isFavorite)
                                } else {
                                    item
                                }
                            },
                        ),
                    )
                    viewModel.viewModelScope.launch(
                        block = ToggleFavoriteResultCoroutine(card, viewModel, previous, null),
                    )
                } else {
                    router.navigateToLogin()
                }
                return EffectDispatcher.INSTANCE
            }

            10 -> {
                val viewModel = captured0 as ReportViewModel
                val strings = captured2 as ChatStrings
                val scannerVisible = captured1 as MutableState<Any?>
                val code = event as String
                // Hides the scanner before the lookup starts, so it closes even if the lookup
                // fails. The error text function is passed as a reference for the job to call.
                scannerVisible.value = false
                viewModel.viewModelScope.launch(
                    block = BarcodeLookupJob(viewModel, code, strings::error, null),
                )
            }

            11 -> {
                val product = captured0 as SellerProduct
                val viewModel = captured2 as ReportViewModel
                val state = captured1 as MutableState<Any?>
                val scope = event as LazyListScope
                // Variant rows use KeySelector and SwitchLambda for keys instead of
                // RouteLambdaDispatcher and IndexedKeyLambda.
                val variants = product.variants
                val keySelector = KeySelector(2)
                val variantKeys = SwitchLambda(keySelector, 9, variants)
                scope.items(
                    variants.size,
                    variantKeys,
                    ListContentType(variants, 25),
                    KeyedContent(
                        -632812321,
                        ListItemContent(variants, viewModel, state, 10),
                        true,
                    ),
                )
            }

            12 -> {
                // Generic entries are shown as report rows, with the same key and content-type
                // pattern as case 11.
                val entries = captured0 as List<*>
                val viewModel = captured2 as ReportViewModel
                val strings = captured1 as ChatStrings
                val scope = event as LazyListScope
                val keySelector = KeySelector(3)
                scope.items(
                    entries.size,
                    SwitchLambda(keySelector, 8, entries),
                    ListContentType(entries, 24),
                    KeyedContent(
                        -632812321,
                        ListItemContent(entries, viewModel, strings, 9),
                        true,
                    ),
                )
            }

            13 -> {
                val sellerState = captured0 as SellerState
                val viewModel = captured2 as SellerOrderViewModel
                val strings = captured1 as ChatStrings
                val scope = event as LazyListScope
                // The trailing null stands for "all statuses".
                val orderStatuses = listOf("new", "confirmed", "shipped", "delivered", "cancelled", null)
                // Uses LazyListBuilder.itemsWithDefaults with only a count and content, so no key
                // or content type is given for the six status rows.
                LazyListBuilder.itemsWithDefaults(
                    scope,
                    orderStatuses.size,
                    KeyedContent(
                        -1660233510,
                        StringItemContent(orderStatuses, sellerState, viewModel, strings),
                        true,
                    ),
                )
            }

            14 -> {
                val context = captured0 as Context
                val viewModel = captured2 as EditViewModel
                val strings = captured1 as ChatStrings
                // Without location permission nothing is submitted and no message is shown. With
                // permission, the view model gets both the success and the failure strings.
                if (Geo.hasPermission(context)) {
                    viewModel.submit(
                        context,
                        strings.shopLocationSaved,
                        strings.locationFailed,
                    )
                }
                return EffectDispatcher.INSTANCE
            }

            15 -> {
                val viewModel = captured0 as EditViewModel
                val context = captured2 as Context
                val flagState = captured1 as MutableState<Any?>
                val uri = event as Uri?
                if (uri != null) {
                    // The flag is read once when the image arrives, so a later change does not
                    // affect this upload.
                    val flag = flagState.value as Boolean
                    val uiState = viewModel.uiState
                    // Marks the state as uploading before launching, so the UI reflects the upload
                    // while FormSubmitJob runs. uiState.value must be a ShopEditState.
                    uiState.updateState(
                        null,
                        (uiState.value as ShopEditState).copy(uploading = true),
                    )
                    viewModel.viewModelScope.launch(
                        block = FormSubmitJob(viewModel, context, uri, flag, null),
                    )
                }
                return EffectDispatcher.INSTANCE
            }

            16 -> {
                val viewModel = captured0 as ProductFormViewModel
                val variant = captured2 as VariantForm
                val field = captured1 as FormField
                // Each text change becomes a put action for this field, wrapped in an ItemMapper
                // keyed by the variant, and is applied through updateState.
                val text = event as String
                val variantKey = variant.key
                val apply = FormFieldPutAction(field, text, 1)
                viewModel.updateState(ItemMapper(0, variantKey, apply))
            }

            else -> {
                val viewModel = captured0 as EditViewModel
                val selectedState = captured2 as MutableState<Any?>
                val strings = captured1 as ChatStrings
                val scope = event as LazyListScope
                // Copies BubbleColor.ALL into a list. Unlike the other list branches, content
                // types come from IndexAccessLambda rather than ListContentType.
                val colors = BubbleColor.ALL.toList()
                val keySelector = KeySelector(8)
                scope.items(
                    colors.size,
                    SwitchLambda(keySelector, 13, colors),
                    IndexAccessLambda(colors, 0),
                    KeyedContent(
                        -632812321,
                        OrderItemContent(colors, viewModel, selectedState, strings),
                        true,
                    ),
                )
            }
        }
        // Shared result for the branches that do not return early: 0, 3 to 6, 10 to 13, 16 and
        // else.
        return EffectDispatcher.INSTANCE
    }
}
