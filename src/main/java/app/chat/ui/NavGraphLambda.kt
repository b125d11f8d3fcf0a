/*
 * Implements many single-argument callbacks as one function object. Each instance holds two
 * captured values and a kind number, and invoke casts the captures and its argument to the types
 * that kind expects, so a mismatched combination makes a cast throw. Kind 0 builds the whole
 * navigation graph: every route pattern gets a RouteContent that shares one AppContainer and
 * Navigator. Kinds 1 to 21 fill lazy lists, update Compose state, or start view-model coroutines
 * for the cart, checkout, photo uploads, product detail, filters, seller forms and promotion. Any
 * other kind cancels a posted Runnable.
 */
package app.chat.ui

import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.search.ListFilter
import app.search.ProductsViewModel
import app.checkout.PopToCartCoroutine
import common.ChatStrings
import app.dice.LoadedState
import app.network.AppContainer
import app.home.HomeViewModel
import app.home.ItemsOk
import home.ItemsState
import app.home.NearbyViewModel
import app.home.RowItemContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.launch
import lists.ContentTypeLambdas
import navargs.ArgumentSetup
import photos.ItemKeyLambdas
import photos.PhotoUploadJob
import photos.PhotoUploadViewModel
import product.ListItemContent
import product.ProductActionJob
import app.productdetail.ProductDetailViewModel
import product.ProductItemKeys
import app.shop.PromoteShopJob
import promote.PromoteViewModel
import app.seller.FormFieldPutAction
import runtime.lambda.composableLambdaInstance
import seller.ItemContentTypes
import seller.KindChipContent
import app.seller.ProductFormViewModel
import app.seller.copy
import app.seller.dispatch
import app.seller.pendingUploads
import seller.QuickOptionHandler
import seller.SellerFlowDone
import seller.SellerFlowViewModel
import seller.SellerLambdas
import app.seller.UploadPhotoFlow
import tm.market.data.CartItem
import tm.market.data.FormField
import tm.market.data.ProductDetail
import u5.M

/**
 * Single-argument callbacks sharing one class; [kind] selects which one
 * [invoke] runs, [first] and [second] are the values it captured.
 */
class NavGraphLambda(
    val first: Any?,
    val kind: Int,
    val second: Any?,
) : (Any?) -> Unit {
    /**
     * The casts are unchecked because first, second and arg are all held as Any?, and only kind
     * tells their real types.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        // Dispatch depends only on kind, so whoever builds an instance must pair each kind with
        // first and second values of exactly the types its branch casts to.
        when (kind) {
            // Registers every screen on the NavGraphBuilder passed as arg. Each destination wraps
            // a RouteContent built from the same container and router plus an index that
            // RouteContent uses. The route strings here must match the strings the Navigator
            // builds, or navigation to that screen fails.
            0 -> {
                val container = first as AppContainer
                val router = second as Navigator
                val builder = arg as NavGraphBuilder
                builder.composable("home", content = composableLambdaInstance(802039872, true, RouteContent(container, router, 3)))
                builder.composable("catalog", content = composableLambdaInstance(1058601143, true, RouteContent(container, router, 12)))
                builder.composable("cart", content = composableLambdaInstance(973791672, true, RouteContent(container, router, 19)))
                builder.composable("favorites", content = composableLambdaInstance(888982201, true, RouteContent(container, router, 25)))
                builder.composable("profile", content = composableLambdaInstance(804172730, true, RouteContent(container, router, 26)))
                builder.composable("search", content = composableLambdaInstance(719363259, true, RouteContent(container, router, 27)))
                builder.composable("search/image", content = composableLambdaInstance(634553788, true, RouteContent(container, router, 28)))
                // A path placeholder such as {id} is paired with a navArgument of the same name,
                // so the value is typed by the given ArgumentSetup before the screen reads it.
                val productArgs = listOf(navArgument("id", ArgumentSetup(28)))
                builder.composable(
                    "product/{id}",
                    arguments = productArgs,
                    content = composableLambdaInstance(549744317, true, RouteContent(container, router, 29)),
                )
                // The list route carries seven query parameters after the question mark. Each is
                // declared by name with its own ArgumentSetup, and navArgument entries are matched
                // by name, so their order here need not follow the pattern.
                val listArgs = listOf(
                    navArgument("title", ArgumentSetup(14)),
                    navArgument("category", ArgumentSetup(15)),
                    navArgument("q", ArgumentSetup(16)),
                    navArgument("shop", ArgumentSetup(17)),
                    navArgument("discount", ArgumentSetup(18)),
                    navArgument("sort", ArgumentSetup(20)),
                    navArgument("region", ArgumentSetup(21)),
                )
                builder.composable(
                    "list?title={title}&category={category}&q={q}&shop={shop}&discount={discount}&sort={sort}&region={region}",
                    arguments = listArgs,
                    content = composableLambdaInstance(464934846, true, RouteContent(container, router, 0)),
                )
                builder.composable("login", content = composableLambdaInstance(380125375, true, RouteContent(container, router, 1)))
                builder.composable("checkout", content = composableLambdaInstance(-344413013, true, RouteContent(container, router, 2)))
                builder.composable("orders", content = composableLambdaInstance(-429222484, true, RouteContent(container, router, 4)))
                // The order route combines a path id with a placed query parameter, and both are
                // declared here.
                val orderArgs = listOf(
                    navArgument("id", ArgumentSetup(22)),
                    navArgument("placed", ArgumentSetup(23)),
                )
                builder.composable(
                    "order/{id}?placed={placed}",
                    arguments = orderArgs,
                    content = composableLambdaInstance(-514031955, true, RouteContent(container, router, 5)),
                )
                builder.composable("settings", content = composableLambdaInstance(-598841426, true, RouteContent(container, router, 6)))
                builder.composable("notifications", content = composableLambdaInstance(-683650897, true, RouteContent(container, router, 7)))
                builder.composable("seller", content = composableLambdaInstance(-768460368, true, RouteContent(container, router, 8)))
                builder.composable("seller/create", content = composableLambdaInstance(-853269839, true, RouteContent(container, router, 9)))
                builder.composable("seller/shop-edit", content = composableLambdaInstance(-938079310, true, RouteContent(container, router, 10)))
                builder.composable("messages", content = composableLambdaInstance(-1022888781, true, RouteContent(container, router, 11)))
                val chatArgs = listOf(navArgument("id", ArgumentSetup(29)))
                builder.composable(
                    "chat/{id}",
                    arguments = chatArgs,
                    content = composableLambdaInstance(-1107698252, true, RouteContent(container, router, 13)),
                )
                // Unlike every other id argument in this graph, the shop id is configured by
                // NavigationLambdas(0), cast to a NavArgumentBuilder receiver function, rather
                // than by an ArgumentSetup.
                val shopArgs = listOf(navArgument("id", libnames.asFunction<NavArgumentBuilder.() -> Unit>(NavigationLambdas(0))))
                builder.composable(
                    "shop/{id}",
                    arguments = shopArgs,
                    content = composableLambdaInstance(1321460682, true, RouteContent(container, router, 14)),
                )
                builder.composable("following", content = composableLambdaInstance(1236651211, true, RouteContent(container, router, 15)))
                builder.composable("admin/sms", content = composableLambdaInstance(1151841740, true, RouteContent(container, router, 16)))
                val questionArgs = listOf(navArgument("id", ArgumentSetup(9)))
                builder.composable(
                    "product/{id}/questions",
                    arguments = questionArgs,
                    content = composableLambdaInstance(1067032269, true, RouteContent(container, router, 17)),
                )
                val reviewArgs = listOf(navArgument("id", ArgumentSetup(10)))
                builder.composable(
                    "product/{id}/reviews",
                    arguments = reviewArgs,
                    content = composableLambdaInstance(982222798, true, RouteContent(container, router, 18)),
                )
                builder.composable("seller/report", content = composableLambdaInstance(897413327, true, RouteContent(container, router, 20)))
                // The move route takes its kind from the path and an optional-looking product from
                // the query, each with its own argument setup.
                val moveArgs = listOf(
                    navArgument("kind", ArgumentSetup(11)),
                    navArgument("product", ArgumentSetup(12)),
                )
                builder.composable(
                    "seller/move/{kind}?product={product}",
                    arguments = moveArgs,
                    content = composableLambdaInstance(812603856, true, RouteContent(container, router, 21)),
                )
                builder.composable("seller/moves", content = composableLambdaInstance(727794385, true, RouteContent(container, router, 22)))
                builder.composable("seller/feedback", content = composableLambdaInstance(642984914, true, RouteContent(container, router, 23)))
                val sellerProductArgs = listOf(navArgument("id", ArgumentSetup(13)))
                builder.composable(
                    "seller/product/{id}",
                    arguments = sellerProductArgs,
                    content = composableLambdaInstance(558175443, true, RouteContent(container, router, 24)),
                )
            }
            // Example for a quantity change on a cart line: with minOrderQty 5, a request of 3
            // sends 0 to onQuantity, while a request of 7 sends 7.
            1 -> {
                val onQuantity = first as (Int) -> Unit
                val item = second as CartItem
                val quantity = arg as Int
                // Below the minimum order quantity the item is set to zero
                onQuantity(if (quantity >= item.minOrderQty) quantity else 0)
            }
            // Launches PopToCartCoroutine in the captured scope with the order id from arg. invoke
            // returns at once, and the router is only used later inside the coroutine.
            2 -> {
                val scope = first as CoroutineScope
                val router = second as Navigator
                val orderId = arg as Long
                scope.launch(block = PopToCartCoroutine(router, orderId, null))
            }
            3 -> {
                val viewModel = first as PhotoUploadViewModel
                val context = second as Context
                // A null Uri leaves the state untouched and starts no upload.
                val uri = arg as Uri?
                if (uri != null) {
                    val state = viewModel.state
                    // uploading is set to true synchronously, before the job is launched, so the
                    // state already shows an upload before the coroutine runs. The job lives in
                    // viewModelScope and is cancelled with the view model.
                    state.value = state.value.copy(uploading = true)
                    viewModel.viewModelScope.launch(block = PhotoUploadJob(viewModel, context, uri, null))
                }
            }
            // Keeps two boolean states opposite. An arg of true makes the first state true and the
            // second false, and false does the reverse.
            4 -> {
                val checkedState = first as MutableState<Boolean>
                val oppositeState = second as MutableState<Boolean>
                val checked = arg as Boolean
                checkedState.value = checked
                oppositeState.value = !checked
            }
            // Hides the visible flag first, then passes the chosen string to select, all within
            // the same call.
            5 -> {
                val viewModel = first as HomeViewModel
                val visible = second as MutableState<Boolean>
                val value = arg as String
                visible.value = false
                viewModel.select(value)
            }
            // The argument is ignored. Every call reloads through load with the captured context
            // and true.
            6 -> {
                val viewModel = first as NearbyViewModel
                val context = second as Context
                viewModel.load(context, true)
            }
            // The state must be ItemsOk, because any other ItemsState makes the cast throw. The
            // items get keys from ItemKeyLambdas over NavigationLambdas(19), and Compose uses
            // those keys to keep each row's state when the list changes.
            7 -> {
                val state = first as ItemsState
                val router = second as Navigator
                val scope = arg as LazyListScope
                val items = (state as ItemsOk).items
                val keyOf = NavigationLambdas(19)
                val size = items.size
                val key = ItemKeyLambdas(keyOf, 22, items)
                val contentType = ContentTypeLambdas(items, 10)
                val content = RowItemContent(items, router, 1)
                // Rows are drawn by RowItemContent, which gets the item list and the router, so a
                // row can navigate.
                scope.items(size, key, contentType, composableLambdaInstance(-632812321, true, content))
            }
            // Same lazy-list pattern as kind 7, but for any captured list. Rows go to
            // ListItemContent together with the captured callback.
            8 -> {
                val list = first as List<*>
                val callback = second as Function<*>
                val scope = arg as LazyListScope
                val keyOf = NavigationLambdas(21)
                val size = list.size
                val key = ItemKeyLambdas(keyOf, 26, list)
                val contentType = ContentTypeLambdas(list, 12)
                val content = ListItemContent(list, callback, 0)
                scope.items(size, key, contentType, composableLambdaInstance(-632812321, true, content))
            }
            // Always hides the visible flag. ProductActionJob is started with the chosen quantity
            // only if the detail is a LoadedState with a non-null ProductDetail; otherwise the
            // call only hides.
            9 -> {
                val viewModel = first as ProductDetailViewModel
                val visible = second as MutableState<Boolean>
                val quantity = arg as Int
                visible.value = false
                val loaded = viewModel.state.value.detail as? LoadedState<*>
                if (loaded != null) {
                    val detail = loaded.data as ProductDetail?
                    if (detail != null) {
                        viewModel.viewModelScope.launch(block = ProductActionJob(viewModel, detail, quantity, null))
                    }
                }
            }
            // Clamps the quantity upward. With minOrderQty 5, a value of 2 becomes 5 and 8 stays
            // 8. Kind 1 differs: it turns a below-minimum quantity into zero instead.
            10 -> {
                val viewModel = first as ProductDetailViewModel
                val detail = second as ProductDetail
                val quantity = arg as Int
                val minOrderQty = detail.minOrderQty
                val clamped = if (quantity < minOrderQty) minOrderQty else quantity
                val state = viewModel.state
                state.value = state.value.copy(quantity = clamped)
            }
            // The launcher is started only when arg is true and a Uri is already stored.
            // runCatching discards any exception from launch, so a failed launch leaves every
            // state unchanged.
            11 -> {
                val photoUri = first as MutableState<Uri?>
                val launcher = second as ActivityResultLauncher<Uri>
                if (arg as Boolean) {
                    val value = photoUri.value
                    if (value != null) {
                        runCatching { launcher.launch(value) }
                    }
                }
            }
            // Hides the visible flag, then applies the chosen ListFilter to the products view
            // model.
            12 -> {
                val viewModel = first as ProductsViewModel
                val visible = second as MutableState<Boolean>
                val filter = arg as ListFilter
                visible.value = false
                viewModel.applyFilter(filter)
            }
            // Reports one finished upload. pending is lowered on every call, including a null url,
            // so the count still falls when no photo comes back.
            13 -> {
                val pending = first as MutableIntState
                val photos = second as MutableState<List<String>>
                val url = arg as String?
                pending.intValue = pending.intValue - 1
                // Photos are capped at four. With 3 stored, a url is appended to make 4. With 4
                // stored, the url is dropped, but pending has already been lowered.
                if (url != null && photos.value.size < 4) {
                    photos.value = photos.value + url
                }
            }
            // Builds a row from the four quick-option strings. Because the key is null, Compose
            // keys these items by their position.
            14 -> {
                val strings = first as ChatStrings
                val handler = second as QuickOptionHandler
                val scope = arg as LazyListScope
                val options = listOf(
                    strings.firstQuickOption,
                    strings.secondQuickOption,
                    strings.thirdQuickOption,
                    strings.fourthQuickOption,
                )
                val shown = E5.j_2(options.asSequence()).toList()
                val size = shown.size
                // Content type and row content are both built from the shown list, not from the
                // original four options, so they agree on the size.
                val contentType = ContentTypeLambdas(shown, 23)
                val content = RowItemContent(shown, handler, 4)
                scope.items(size, null, contentType, composableLambdaInstance(-632812321, true, content))
            }
            // Shows one chip for each of the four fixed kind identifiers, in the order listed.
            // KindChipContent gets the shared selectedKind state and the strings for labels.
            15 -> {
                val selectedKind = first as MutableState<*>
                val strings = second as ChatStrings
                val scope = arg as LazyListScope
                val kinds = listOf("offline_sale", "purchase", "writeoff", "adjust")
                val size = kinds.size
                val contentType = ContentTypeLambdas(kinds, 26)
                val content = KindChipContent(kinds, selectedKind, strings, 2)
                scope.items(size, null, contentType, composableLambdaInstance(-632812321, true, content))
            }
            // An empty list does nothing. For each Uri, pendingUploads is raised before that Uri's
            // UploadPhotoFlow is launched. For example, three Uris raise it by 3 and start three
            // separate jobs in viewModelScope.
            16 -> {
                val viewModel = first as ProductFormViewModel
                val context = second as Context
                val uris = arg as List<Uri>
                if (!uris.isEmpty()) {
                    val state = viewModel.state
                    for (uri in uris) {
                        state.value = state.value.copy(pendingUploads = state.value.pendingUploads + 1)
                        viewModel.viewModelScope.launch(block = UploadPhotoFlow(viewModel, context, uri, null))
                    }
                }
            }
            // A text edit goes through dispatch as a FormFieldPutAction that carries the field and
            // the new value.
            17 -> {
                val viewModel = first as ProductFormViewModel
                val field = second as FormField
                val value = arg as String
                viewModel.dispatch(FormFieldPutAction(field, value, 0))
            }
            // Submits the string from arg, then sets the step to 2 right away, without waiting for
            // anything submit may start.
            18 -> {
                val viewModel = first as SellerFlowViewModel
                val step = second as MutableIntState
                viewModel.submit(arg as String?)
                val done: Any = SellerFlowDone
                step.intValue = 2
            }
            // The argument is ignored. This instance always forwards the same captured value to
            // the callback.
            19 -> {
                val callback = first as (String?) -> Unit
                val value = second as String?
                callback(value)
            }
            // Hides the visible flag, then launches PromoteShopJob in viewModelScope with the
            // chosen Int. The job runs after invoke returns.
            20 -> {
                val viewModel = first as PromoteViewModel
                val visible = second as MutableState<Boolean>
                val choice = arg as Int
                visible.value = false
                viewModel.viewModelScope.launch(block = PromoteShopJob(viewModel, choice, null))
            }
            // The seller's product list, with keys from ProductItemKeys over SellerLambdas(9),
            // content types from ItemContentTypes, and rows from RowItemContent with the router.
            21 -> {
                val list = first as List<*>
                val router = second as Navigator
                val scope = arg as LazyListScope
                val keyOf = SellerLambdas(9)
                val size = list.size
                val key = ProductItemKeys(keyOf, 14, list)
                val contentType = ItemContentTypes(list, 1)
                val content = RowItemContent(list, router, 3)
                scope.items(size, key, contentType, composableLambdaInstance(-632812321, true, content))
            }
            else -> {
                // Any kind not matched above, negatives included, ends up here. The argument is
                // ignored, and removeCallbacks on the dispatcher's M with the captured Runnable
                // stops that block from running if it is still queued.
                val handlerContext = first as HandlerDispatcher
                val block = second as Runnable
                handlerContext.M.removeCallbacks(block)
            }
        }
    }
}
