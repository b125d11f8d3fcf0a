/*
 * Packs the click handlers of several screens into one callable object: the constructor stores
 * three untyped arguments and a kind, and invoke casts them back by kind and runs that handler.
 * Each kind expects a fixed type in each slot, so a caller that passes arguments in another order
 * fails with a ClassCastException only when the click fires. Several handlers write to the given
 * states directly. Others build a task object from a view model, callbacks and strings, and hand
 * it to w.r with the view model wrapped by W_2.k. The object holds no mutable fields, so invoke
 * can run any number of times.
 */
package app.checkout

import android.content.SharedPreferences
import androidx.lifecycle.W_2
import app.cart.ui.formatPrice
import app.chat.ui.AppRouter
import app.dice.ChatStrings
import app.dice.LoadedState
import app.home.ui.requestLocationPermissions
import app.login.AuthViewModel
import app.login.LoginState
import app.login.OrderLoadTask
import app.login.OrderTextMapper
import app.login.OrderViewModel
import app.login.ReorderAllCoroutine
import app.network.AppContainer
import app.pipeline.CallbackInvoker
import app.productdetail.FavoriteToggleTask
import app.productdetail.ProductDetailViewModel
import app.productdetail.SimpleProductViewModel
import app.productdetail.SubmitQuestion
import app.seller.ItemMapper
import app.seller.ProductFormViewModel
import app.seller.ShopListViewModel
import app.seller.TierForm
import app.seller.VariantForm
import d.f_2
import t0.s1_2
import t5.f
import t5.w
import tm.market.data.ChatThread
import tm.market.data.HomeSection
import tm.market.data.ProductDetail
import tm.market.data.PublicShop
import w5.l
import x0.*
import x0.V_2
import x0.Z_2
import t0.b

/**
 * A call whose third argument is statically typed V_2 resolves to the more specific secondary
 * constructor, which swaps the second and third arguments, so check which constructor a call site
 * hits before adding or changing a kind.
 */
class ActionRunner(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int
) : () -> Unit {
    // The state is passed third here but stored as [second].
    constructor(first: Any?, third: Any?, second: V_2, kind: Int) :
        this(first, second, third, kind)
    // Auth method switch: s is the method, v the state cleared afterwards.
    constructor(b: AuthViewModel, s: String, v: V_2) :
        this(s, v, b, 10)

    override fun invoke() {
        when (kind) {
            // Writes the String from first into the state in second, then sets the state in third
            // to false; both casts must hold or the click throws.
            0 -> {
                val v = first as String
                val s = second as V_2
                val l = third as V_2
                s.value = v
                l.value = false
            }
            1 -> {
                val thread = first as ChatThread
                val e = third as (Any?, Any?) -> Any?
                val visible = second as V_2

                // Set before navigating, so the state is false even when neither branch below
                // fires.
                visible.value = false
                // Picks the newest message not marked mine: for messages mine, other with id 7,
                // mine, it opens message 7; with none, it opens the shop unless the thread is
                // flagged asShop, and then only the reset above happens.
                val lastFromSeller = thread.messages.lastOrNull { !it.mine }
                when {
                    lastFromSeller != null -> e.invoke("message", lastFromSeller.id)
                    !thread.asShop -> e.invoke("shop", thread.shopId)
                }
            }
            2 -> {
                val e = first as (Any?, Any?) -> Any?
                val selection = third as Z_2
                val text = second as V_2
                // Passes selection.f() and the text with surrounding whitespace removed; the text
                // state must hold a non-null String.
                e.invoke(selection.f(), (text.value as String).trim().toString())
            }
            3 -> {
                val section = first as HomeSection
                val router = third as AppRouter
                val l = second as V_2
                // Only the keys deals and new get their own sort; any other key, including an
                // unknown one, lists by popular. The location comes from the state in second and
                // must be a String.
                when (section.key) {
                    "deals" -> router.navigateToList(
                        title = section.title, tag = null, q = null,
                        sort = "discount", loc = l.value as String,
                    )
                    "new" -> router.navigateToList(
                        title = section.title, tag = null, q = null,
                        sort = "new", loc = l.value as String,
                    )
                    else -> router.navigateToList(
                        title = section.title, tag = null, q = null,
                        sort = "popular", loc = l.value as String,
                    )
                }
            }
            4 -> {
                val c = first as android.content.Context
                val prefs = second as SharedPreferences
                val launcher = third as f_2
                requestLocationPermissions(c, prefs, launcher)
            }
            5 -> {
                val q = first as SimpleProductViewModel
                val resources = third as ChatStrings
                val text = second as V_2
                val question = (text.value as String).trim().toString()
                val ok = resources.questionSent
                val onError = resources::error
                val onDone = CachedAction(15, text)
                // isSending is true from the moment of the click, before the task is handed on;
                // onDone is a CachedAction over the same text state.
                q.isSending.value = true
                w.r(W_2.k(q), null, null, SubmitQuestion(q, question, ok, onDone, onError, null), 3)
            }
            6 -> {
                val detail = first as ProductDetail
                val context = second as android.content.Context
                val resources = third as ChatStrings
                // Lowest variant price, 0 when there are no variants.
                val price = detail.variants.minOfOrNull { it.price } ?: 0L
                // Example: variants priced 900 and 1200 give the title followed by
                // formatPrice(900), with the product link on a second line.
                val text = "${detail.title} — ${formatPrice(price)}\nhttps://store.example/p/${detail.id}"
                val intent = android.content.Intent(android.content.Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(android.content.Intent.EXTRA_TEXT, text)
                }
                // Any exception from startActivity is caught and dropped, so a failed share does
                // nothing visible.
                runCatching {
                    context.startActivity(android.content.Intent.createChooser(intent, resources.share))
                }
            }
            7 -> {
                // Toggle favorite: optimistic local flip, then the server call.
                val container = first as AppContainer
                val vm = second as ProductDetailViewModel
                val router = third as AppRouter
                // Logged-out users go to login, and the favorite flag is left untouched.
                if (!container.session.current.isLoggedIn) {
                    router.navigateToLogin()
                } else {
                    val st = vm.mutableState.value.product
                    // Null when the product is not a LoadedState or its data is null, and then the
                    // click does nothing.
                    val product = (st as? LoadedState)?.data as ProductDetail?
                    if (product != null) {
                        // Optimistic toggle in-place.
                        val optimistic = product.copy(isFavorite = !product.isFavorite)
                        // Replaces only the product field and keeps the rest of the state; the
                        // task below receives the product as it was before the flip.
                        vm.mutableState.l(null, vm.mutableState.value.copy(product = LoadedState(optimistic)))
                        w.r(W_2.k(vm), null, null, FavoriteToggleTask(null, vm, product), 3)
                    }
                }
            }
            8 -> {
                val viewModel = first as OrderViewModel
                val resources = second as ChatStrings
                val router = third as AppRouter
                // ReorderAllCoroutine gets a text mapper over the strings, a NavigationAction of
                // kind 5 on the router and the error string function as its callbacks.
                w.r(
                    W_2.k(viewModel),
                    null,
                    null,
                    ReorderAllCoroutine(
                        viewModel,
                        OrderTextMapper(resources, 0),
                        NavigationAction(router, 5),
                        resources::error,
                        null,
                    ),
                    3,
                )
            }
            9 -> {
                val viewModel = first as OrderViewModel
                val resources = third as ChatStrings
                (second as V_2).value = false
                w.r(W_2.k(viewModel), null, null, OrderLoadTask(viewModel, resources::error, null), 3)
            }
            10 -> {
                // first = method, second = status state, third = authViewModel.
                val method = first as String
                val status = second as V_2
                val b = third as AuthViewModel
                val uiState = b.uiState
                val current = uiState.value as LoginState
                // f(null) runs on any pending login job before the state changes; with no job this
                // step is skipped.
                b.loginJob?.f(null)
                // The new LoginState carries the chosen method and keeps the current methods list
                // and client id.
                uiState.l(null, LoginState(method, current.methods, current.googleClientId))
                status.value = ""
            }
            11 -> {
                val shopVm = first as ShopListViewModel
                val resources = second as ChatStrings
                val ctx = third as android.content.Context
                val onDone = app.dice.IntentLambda(ctx, 1)
                val onErr = resources::error
                // The range pair comes from the selected tab; its first and second go to the job
                // as the two bounds.
                val range = app.seller.MarketScreens.dateRange(shopVm.tabState.f())
                w.r(
                    W_2.k(shopVm),
                    null,
                    null,
                    app.seller.SubmitRequestJob(shopVm, range.first, range.second, onDone, onErr, null),
                    3,
                )
            }
            12 -> {
                // Formats the picked UTC millis as "yyyy-MM-dd" and closes the picker.
                val dstate = first as s1_2
                val text = second as V_2
                val l = third as V_2
                val ms = dstate.b()
                // With no selected date the text stays as it was, but the picker is still closed
                // below.
                if (ms != null) {
                    val fmt = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).apply {
                        // Formatting in UTC keeps the picker's UTC millis on the same calendar
                        // day: 0 ms gives 1970-01-01 whatever the device time zone.
                        timeZone = java.util.TimeZone.getTimeZone("UTC")
                    }
                    val formatted = fmt.format(java.util.Date(ms))
                    val zone = app.seller.MarketScreens.ashgabatZone
                    text.value = formatted
                }
                val zone = app.seller.MarketScreens.ashgabatZone
                l.value = false
            }
            13 -> {
                val vm = first as ProductFormViewModel
                val saved = second as V_2
                val r = third as AppRouter
                val allowed = app.seller.kindLabels
                // saved is reset before the save starts; with a null productId nothing is saved
                // and only this reset happens.
                saved.value = false
                val upd = app.checkout.NavigationAction(r, 10)
                val id = vm.productId
                if (id != null) {
                    w.r(W_2.k(vm), null, null, app.seller.SaveProfileRequest(vm, id, upd, null), 3)
                }
            }
            // Rebuilds the form state through an ItemMapper keyed by the variant's key, with the
            // tier wrapped in a CallbackInvoker of kind 10.
            14 -> {
                (first as ProductFormViewModel).updateState(
                    ItemMapper(0, (second as VariantForm).key, CallbackInvoker(10, third as TierForm)),
                )
            }
            else -> {
                // Every kind outside 0 to 14 lands here and expects a two-argument callback, a
                // state and a shop: it sets the state to false, then opens the shop by id.
                val e = first as (Any?, Any?) -> Any?
                val visible = second as V_2
                val shop = third as PublicShop
                visible.value = false
                e.invoke("shop", shop.id)
            }
        }
    }
}
