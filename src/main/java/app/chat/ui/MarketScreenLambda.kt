/*
 * Implements a three-argument function whose behaviour is picked by `kind`: each value from 0 to
 * 18 selects one block of UI emission code, and any other value runs the final category-choice
 * block. The three constructor values are cast to different types in each block, so a caller must
 * pair every kind with matching objects. invoke receives a per-kind receiver or data value, the
 * composer and an integer mask. Most blocks follow one shape: test the mask to decide whether to
 * emit, then for each callback compare the composer's slot value with `empty` and rebuild it when
 * an input reports a change, then pass the callbacks to a list, chip, button or empty-state call.
 */
package app.chat.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import app.actions.ClickAction
import app.auth.AuthComposables
import app.auth.AuthState
import app.login.LoginViewModel
import app.login.OrderViewModel
import app.cart.CartViewModel
import app.cart.ListContent
import app.cart.NavigatorAction
import app.cart.OrderAction
import app.cart.StringsActionContent
import app.cart.StringsContent
import app.cart.TextLambda
import app.common.ChatStrings
import app.common.MenuIcons
import app.dice.ViewState
import app.network.AppContainer
import app.core.ChipLabel
import app.search.FavoritesViewModel
import app.favorites.StringsLabel
import app.lists.ItemsContent
import app.navigation.TransitionLambda
import app.notifications.NotificationsViewModel
import app.product.ImagePage
import app.productdetail.ProductDetailViewModel
import app.productdetail.ProductState
import app.product.ProductStrings
import app.seller.CategorySelectAction
import app.seller.ChatRouter
import app.seller.DateFormats
import app.seller.FormActions
import app.seller.FormDefaults
import app.seller.FormSchema
import app.seller.FormUiState
import app.settings.SettingsAction
import app.cart.ui.UiComponentsKt
import app.util.ValueProvider
import b0.h0_2
import b0.j0_2
import b0.o0
import b0.q0
import b0.x_2
import b0.z0_2
import app.cart.ui.P6
import app.cart.ui.Y4_2
import app.cart.ui.n0_2
import app.cart.ui.w7
import t0.B3
import t0.E4_2
import t0.I3_2
import t0.N3_2
import t0.b2_2
import t0.i4_2
import t0.m0_2
import t0.w3_2
import t5.u_2
import tm.market.data.Cart
import tm.market.data.ChatThread
import tm.market.data.FormProfile
import tm.market.data.HomeResponse
import tm.market.data.HomeSection
import tm.market.data.ProductDetail
import tm.market.data.SellerProductRow
import tm.market.data.Session
import tm.market.data.Variant
import w.w
import x0.*
import x0.N0_2
import x0.V_2
import t0.c
import J0.K
import J0.m

/**
 * Holds three untyped values and the `kind` selector. Which value is a navigator, strings holder,
 * view model or state changes from kind to kind, and a wrong pairing fails with ClassCastException
 * only when invoke reaches that cast. The suppression covers casts to generic function types such
 * as Function1<Any?, Any?>, whose type arguments cannot be checked at runtime.
 */
@Suppress("UNCHECKED_CAST")
class MarketScreenLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Reorders its arguments: the navigator passed second is stored in `third`, and the value
     * passed third becomes `second`. This matches blocks such as kind 0, which read `third as
     * Navigator` and `second as AppContainer`.
     */
    constructor(first: Any?, navigator: Navigator, second: Any?, kind: Int) :
        this(first, second, navigator as Any?, kind)

    /**
     * p2 is cast to x0.p_2 and p3 to Number in every branch. Every branch returns Unit, so the
     * result carries no data back to the caller.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Read once per call and used as the base of the padding and size chains in kinds 0, 10,
        // 13 and 14.
        val modifier = J0.n_2.K
        // Compared by identity (`===`) with the value read back for each callback. A match means
        // nothing is stored yet, so the block builds the callback and passes it to e0.
        val empty = x0.l_2.a
        // Kinds 0 to 14 are written inline and 15 to 18 delegate to the private helpers. Every
        // other value, negatives included, runs the `else` block.
        return when (kind) {
            0 -> {
                val paddingValues = p1 as h0_2
                val composer = p2 as x0.p_2
                var changed = (p3 as Number).toInt()
                val navigator = third as Navigator
                val appContainer = second as AppContainer
                // Worked example: with p3 = 0, bits 2 and 4 are clear, so 4 is ORed in when
                // composer.f(paddingValues) returns true and 2 when it returns false. A mask of 2
                // ANDed with 0x13 gives 2, not 18, so the host is emitted. With p3 = 16 and f
                // false, the mask becomes 18, and only then does composer.B() decide.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.f(paddingValues)) 4 else 2)
                }
                // Emission is passed over only when the masked value is exactly 18, that is bits
                // 16 and 2 set and bit 1 clear, and composer.B() also returns true.
                if ((changed and 0x13) == 18 && composer.B()) {
                    composer.O()
                } else {
                    val navController = first as NavController
                    // The scaffold padding is applied first. J0.a_2.a then combines that padded
                    // modifier with the result of U.e_2(3, paddingValues).
                    val padded = androidx.compose.foundation.layout.a_2.j(modifier, paddingValues)
                    val inspectorInfo = z0_2.a
                    val hostModifier = J0.a_2.a(padded, U.e_2(3, paddingValues))
                    // The four transition lambdas sit in one group that p(false) closes before the
                    // graph group opens. None of them depends on an input, so only the `empty`
                    // check decides whether a TransitionLambda is built.
                    composer.U(-551123811)
                    var enter = composer.K()
                    if (enter === empty) {
                        enter = TransitionLambda(8)
                        composer.e0(enter)
                    }
                    val enterTransition = enter as Function1<Any?, Any?>
                    // The result of c.k_2.f, which takes the next key, the composer and false, is
                    // handled like composer.K() above: it is compared with `empty` and replaced by
                    // a new lambda when equal.
                    var exit = c.k_2.f(-551113454, composer, false)
                    if (exit === empty) {
                        exit = TransitionLambda(19)
                        composer.e0(exit)
                    }
                    val exitTransition = exit as Function1<Any?, Any?>
                    var popEnter = c.k_2.f(-551105480, composer, false)
                    if (popEnter === empty) {
                        popEnter = TransitionLambda(24)
                        composer.e0(popEnter)
                    }
                    val popEnterTransition = popEnter as Function1<Any?, Any?>
                    var popExit = c.k_2.f(-551103072, composer, false)
                    if (popExit === empty) {
                        popExit = TransitionLambda(25)
                        composer.e0(popExit)
                    }
                    val popExitTransition = popExit as Function1<Any?, Any?>
                    composer.p(false)
                    composer.U(-551088471)
                    // Boolean `or` evaluates both operands, so both composer.h checks run on every
                    // pass. NavGraphLambda captures the container and the navigator, so it is
                    // rebuilt when either one reports a change.
                    val invalid = composer.h(appContainer) or composer.h(navigator)
                    var graph = composer.K()
                    if (invalid || graph === empty) {
                        graph = NavGraphLambda(appContainer, 0, navigator)
                        composer.e0(graph)
                    }
                    val graphBuilder = graph as Function1<Any?, Any?>
                    composer.p(false)
                    // All four transitions share the Function1 type, so swapping two of them would
                    // still compile. The order passed to n0_2.b is enter, exit, pop-enter,
                    // pop-exit, followed by the graph builder.
                    n0_2.b(
                        navController, hostModifier, null, enterTransition, exitTransition,
                        popEnterTransition, popExitTransition, graphBuilder, composer, 115015728,
                    )
                }
                Unit
            }
            1 -> {
                p1 as q0
                val composer = p2 as x0.p_2
                val changed = (p3 as Number).toInt()
                // No bits are ORed into this mask, so the test compares changed AND 0x11 with 16.
                // For example, p3 = 16 passes over emission when B() agrees, while p3 = 17 always
                // emits.
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // Nothing is emitted when the cart is null or holds no items, so the button
                    // exists only for a non-empty cart.
                    val cart = first as Cart?
                    if (cart != null && cart.items.isNotEmpty()) {
                        val cartViewModel = second as CartViewModel
                        composer.U(-856807289)
                        val invalid = composer.h(cartViewModel)
                        var onClear = composer.K()
                        if (invalid || onClear === empty) {
                            // The bound reference to clear is rebuilt whenever composer.h reports
                            // that the view model changed, so the button always targets the
                            // instance held in `second`.
                            onClear = cartViewModel::clear
                            composer.e0(onClear)
                        }
                        composer.p(false)
                        b2_2.g(
                            onClear as Function0<Any?>, null, false, null,
                            F0.g_2.b(-444556028, StringsContent(third as ChatStrings, 3), composer),
                            composer, 196608, 30,
                        )
                    }
                }
                Unit
            }
            2 -> {
                val cart = p1 as Cart
                val composer = p2 as x0.p_2
                var changed = (p3 as Number).toInt()
                val cartViewModel = second as CartViewModel
                val strings = first as ChatStrings
                val navigator = third as Navigator
                // When bit 8 of the incoming mask is clear, the cart is tested with composer.f,
                // otherwise with composer.h. Either way, 4 is ORed in when the test returns true
                // and 2 when it returns false. Example: p3 = 8 with h(cart) true gives 12.
                if ((changed and 6) == 0) {
                    changed = changed or
                        (if (if ((changed and 8) == 0) composer.f(cart) else composer.h(cart)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && composer.B()) {
                    composer.O()
                } else if (cart.items.isEmpty()) {
                    // Empty cart: two nested groups surround an empty-state call whose action is
                    // NavigatorAction(navigator, 0). The inner group closes first with p(false),
                    // then the outer one.
                    composer.U(-1833573817)
                    val title = strings.cart_empty
                    val message = strings.pick_products_hint
                    val actionLabel = strings.catalog
                    composer.U(1603422657)
                    val invalid = composer.h(navigator)
                    var onAction = composer.K()
                    if (invalid || onAction === empty) {
                        onAction = NavigatorAction(navigator, 0)
                        composer.e0(onAction)
                    }
                    composer.p(false)
                    UiComponentsKt.emptyState(title, message, actionLabel, onAction as Function0<Any?>, composer, 0, 0)
                    composer.p(false)
                } else {
                    composer.U(-1833405580)
                    val fill = androidx.compose.foundation.layout.d_2.c
                    val contentPadding = androidx.compose.foundation.layout.a_2.a(0.0f, 8f, 1)
                    composer.U(1603429138)
                    // cartChanged is true when bits 0xe of the mask equal 4, as set above when the
                    // test returned true. It is also true when bit 8 is set and composer.h(cart)
                    // returns true. Example: changed = 4 gives true without calling h, while
                    // changed = 10 (8 or 2) leaves the answer to h.
                    val cartChanged = (changed and 0xe) == 4 || ((changed and 8) != 0 && composer.h(cart))
                    // ListContent captures all four inputs, so a change in any one of them
                    // rebuilds the list content. This five-argument form differs from the
                    // four-argument ListContent built in kind 3.
                    val invalid = composer.h(strings) or cartChanged or composer.h(navigator) or
                        composer.h(cartViewModel)
                    var content = composer.K()
                    if (invalid || content === empty) {
                        content = ListContent(cart, strings, navigator, cartViewModel, 0)
                        composer.e0(content)
                    }
                    composer.p(false)
                    P6.a(
                        fill, null, contentPadding, null, null, null, false,
                        content as Function1<Any?, Any?>, composer, 390, 250,
                    )
                    composer.p(false)
                }
                Unit
            }
            3 -> {
                // This block has no mask test, so the list is emitted on every call. The cast of
                // p3 is made only to require a Number.
                val categories = p1 as List<*>
                val composer = p2 as x0.p_2
                (p3 as Number).toInt()
                val fill = androidx.compose.foundation.layout.d_2.c
                composer.U(1697373766)
                val state = first as V_2
                val navigator = third as Navigator
                val strings = second as ChatStrings
                // state is tested with composer.f while the other three inputs use composer.h. A
                // change in any of the four rebuilds ListContent.
                val invalid = composer.h(categories) or composer.f(state) or composer.h(navigator) or
                    composer.h(strings)
                var content = composer.K()
                if (invalid || content === empty) {
                    content = ListContent(categories, navigator, state, strings)
                    composer.e0(content)
                }
                composer.p(false)
                P6.a(fill, null, null, null, null, null, false, content as Function1<Any?, Any?>, composer, 6, 254)
                Unit
            }
            4 -> {
                val thread = p1 as ChatThread
                val composer = p2 as x0.p_2
                var changed = (p3 as Number).toInt()
                val navigator = third as Navigator
                val onOpen = second as Function2<Any?, Any?, Any?>
                // Same two-way test as kind 2, applied to the thread; the bits set here feed
                // threadChanged below.
                if ((changed and 6) == 0) {
                    changed = changed or
                        (if (if ((changed and 8) == 0) composer.f(thread) else composer.h(thread)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && composer.B()) {
                    composer.O()
                } else {
                    // The same spacing of 12 goes to all four sides of j0_2, and b0.j_2.g receives
                    // 8. The list state comes from `first`, so the caller owns the scroll state.
                    val spacing = 12f
                    val contentPadding = j0_2(spacing, spacing, spacing, spacing)
                    val arrangement = b0.j_2.g(8f)
                    val fill = androidx.compose.foundation.layout.d_2.c
                    val listState = first as LazyListState
                    composer.U(162410763)
                    val threadChanged = (changed and 0xe) == 4 || ((changed and 8) != 0 && composer.h(thread))
                    // onOpen is tested with f, and the thread and navigator changes are ORed in.
                    // ItemsContent(thread, onOpen, navigator, 0) captures all three.
                    val invalid = composer.f(onOpen) or threadChanged or composer.h(navigator)
                    var content = composer.K()
                    if (invalid || content === empty) {
                        content = ItemsContent(thread, onOpen, navigator, 0)
                        composer.e0(content)
                    }
                    composer.p(false)
                    P6.a(
                        fill, listState, contentPadding, arrangement, null, null, false,
                        content as Function1<Any?, Any?>, composer, 24966, 232,
                    )
                }
                Unit
            }
            5 -> {
                p1 as x_2
                val composer = p2 as x0.p_2
                val changed = (p3 as Number).toInt()
                val onSelect = first as Function0<Any?>
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // The entry text is built from StringsContent with selector 26 on the strings
                    // held in `second`.
                    val text = F0.g_2.b(426260297, StringsContent(second as ChatStrings, 26), composer)
                    composer.U(-1884307245)
                    // Only onSelect is tested here. The `expanded` state captured by
                    // ClickAction(onSelect, 8, expanded) is the one present when the action was
                    // built, and a different `expanded` object alone does not rebuild it.
                    val invalid = composer.f(onSelect)
                    val expanded = third as V_2
                    var onClick = composer.K()
                    if (invalid || onClick === empty) {
                        onClick = ClickAction(onSelect, 8, expanded)
                        composer.e0(onClick)
                    }
                    composer.p(false)
                    t0.o_2.b(text, onClick as Function0<Any?>, null, MenuIcons.trailing, false, null, null, composer, 3078, 500)
                }
                Unit
            }
            6 -> {
                p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as x0.p_2
                val changed = (p3 as Number).toInt()
                val onProduct = second as Function1<Any?, Any?>
                val navigator = third as Navigator
                val section = first as HomeSection
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // The padding value 16 and the spacing 8 are passed to P6.b together with
                    // ItemsContent(section, navigator, onProduct, 3). That content is rebuilt on a
                    // change of the section or navigator, tested by h, or of onProduct, tested by
                    // f.
                    val contentPadding = androidx.compose.foundation.layout.a_2.a(16f, 0.0f, 2)
                    val arrangement = b0.j_2.g(8f)
                    composer.U(2031761819)
                    val invalid = composer.h(section) or composer.h(navigator) or composer.f(onProduct)
                    var content = composer.K()
                    if (invalid || content === empty) {
                        content = ItemsContent(section, navigator, onProduct, 3)
                        composer.e0(content)
                    }
                    composer.p(false)
                    P6.b(
                        null, null, contentPadding, arrangement, null, null, false,
                        content as Function1<Any?, Any?>, composer, 24960, 235,
                    )
                }
                Unit
            }
            7 -> {
                p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as x0.p_2
                val changed = (p3 as Number).toInt()
                val state = second as V_2
                val navigator = third as Navigator
                val response = first as HomeResponse
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // Same layout call as kind 6, but the content is built for the whole
                    // HomeResponse and the state in `second`. j0_2 receives 16 for its first three
                    // values and 4 for the last.
                    val spacing = 16f
                    val contentPadding = j0_2(spacing, spacing, spacing, 4f)
                    val arrangement = b0.j_2.g(8f)
                    composer.U(410690684)
                    val invalid = composer.h(response) or composer.h(navigator) or composer.f(state)
                    var content = composer.K()
                    if (invalid || content === empty) {
                        content = ItemsContent(response, navigator, state, 4)
                        composer.e0(content)
                    }
                    composer.p(false)
                    P6.b(
                        null, null, contentPadding, arrangement, null, null, false,
                        content as Function1<Any?, Any?>, composer, 24576, 235,
                    )
                }
                Unit
            }
            8 -> {
                p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as x0.p_2
                val changed = (p3 as Number).toInt()
                val strings = second as ChatStrings
                val navigator = third as Navigator
                val response = first as HomeResponse
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // Same padding and spacing as kind 6. Here ItemsContent receives the response,
                    // navigator and strings with selector 5, and all three are tested with h.
                    val contentPadding = androidx.compose.foundation.layout.a_2.a(16f, 0.0f, 2)
                    val arrangement = b0.j_2.g(8f)
                    composer.U(410767659)
                    val invalid = composer.h(response) or composer.h(navigator) or composer.h(strings)
                    var content = composer.K()
                    if (invalid || content === empty) {
                        content = ItemsContent(response, navigator, strings, 5)
                        composer.e0(content)
                    }
                    composer.p(false)
                    P6.b(
                        null, null, contentPadding, arrangement, null, null, false,
                        content as Function1<Any?, Any?>, composer, 24960, 235,
                    )
                }
                Unit
            }
            9 -> {
                val items = p1 as List<*>
                val composer = p2 as x0.p_2
                (p3 as Number).toInt()
                val navigator = third as Navigator
                val notifications = second as NotificationsViewModel
                // No mask test is made, so this block runs on every call. An empty list shows the
                // notifications title and hint with null action arguments, and any other list goes
                // to ItemsContent with selector 6.
                if (items.isEmpty()) {
                    composer.U(892887846)
                    val strings = first as ChatStrings
                    UiComponentsKt.emptyState(strings.notifications, strings.notifications_hint, null, null, composer, 0, 12)
                    composer.p(false)
                } else {
                    composer.U(892891785)
                    val fill = androidx.compose.foundation.layout.d_2.c
                    composer.U(892892870)
                    val invalid = composer.h(items) or composer.h(notifications) or composer.h(navigator)
                    var content = composer.K()
                    if (invalid || content === empty) {
                        content = ItemsContent(items, notifications, navigator, 6)
                        composer.e0(content)
                    }
                    composer.p(false)
                    P6.a(fill, null, null, null, null, null, false, content as Function1<Any?, Any?>, composer, 6, 254)
                    composer.p(false)
                }
                Unit
            }
            10 -> {
                p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as x0.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val detail = first as ProductDetail
                    val variant = second as Variant?
                    val selectedImage = third as V_2
                    // Box holding the image pager, the page dots and the discount badge
                    val boxPolicy = b0.p_2.e(J0.b_2.K, false)
                    // Node setup, repeated for the dots row and for kind 14: read the hash and
                    // locals, pass the modifier through J0.a_2.c, call Y(), then call
                    // l(nodeFactory) when composer.O is true or h0() otherwise. After that, the
                    // policy, locals, hash and modifier are set through x0.d_2.V in that order.
                    val boxHash = composer.P
                    val boxLocals = composer.m()
                    val boxModifier = J0.a_2.c(modifier, composer)
                    val nodeFactory = i1.j_2.b
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    val setMeasurePolicy = i1.j_2.f
                    x0.d_2.V(setMeasurePolicy, boxPolicy, composer)
                    val setLocals = i1.j_2.e
                    x0.d_2.V(setLocals, boxLocals, composer)
                    val setHash = i1.j_2.g
                    // The hash setter runs only when composer.O is true or the value from
                    // composer.K() differs from boxHash; otherwise that step is passed over.
                    if (composer.O || composer.K() != boxHash) {
                        A.e_2.r(boxHash, composer, boxHash, setHash)
                    }
                    val setModifier = i1.j_2.d
                    x0.d_2.V(setModifier, boxModifier, composer)
                    composer.U(110553466)
                    val detailChanged = composer.h(detail)
                    var pageCount = composer.K()
                    // The ValueProvider captures the detail and is recreated only when
                    // composer.h(detail) reports a change, so the function handed to the pager
                    // reads the current detail.
                    if (detailChanged || pageCount === empty) {
                        pageCount = ValueProvider(14, detail)
                        composer.e0(pageCount)
                    }
                    composer.p(false)
                    // f0.H_2.b receives 0 and the pageCount provider. Its result is passed to w7.a
                    // and is read below through currentPage to choose the opaque dot.
                    val pagerState = f0.H_2.b(0, pageCount as Function0<Any?>, composer, 3)
                    // LocalContext supplies the Android Context, which ImagePage receives together
                    // with the detail and the selectedImage state.
                    val context = composer.k(LocalContext) as Context
                    w7.a(
                        0.0f, 0, 0, 8190,
                        F0.g_2.b(-2085222098, ImagePage(context, detail, selectedImage), composer),
                        null, null, null, null, null, null, null, pagerState, composer, false,
                    )
                    composer.U(110581748)
                    val imageCount = detail.images.size
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    // Dots appear only with two or more images; zero or one image leaves just the
                    // pager and the badge. Example: three images draw dots for indices 0, 1 and 2.
                    if (imageCount > 1) {
                        val dotsModifier = androidx.compose.foundation.layout.a_2.k(
                            boxScope.a(modifier, J0.b_2.R), 8f,
                        )
                        // The row node uses the same setup steps as the box, reusing nodeFactory
                        // and the setters read above. It is closed by p(true) right after its dot
                        // group closes.
                        val rowPolicy = o0.b(b0.j_2.a, J0.b_2.T, composer, 0)
                        val rowHash = composer.P
                        val rowLocals = composer.m()
                        val rowModifier = J0.a_2.c(dotsModifier, composer)
                        composer.Y()
                        if (composer.O) {
                            composer.l(nodeFactory)
                        } else {
                            composer.h0()
                        }
                        x0.d_2.V(setMeasurePolicy, rowPolicy, composer)
                        x0.d_2.V(setLocals, rowLocals, composer)
                        if (composer.O || composer.K() != rowHash) {
                            A.e_2.r(rowHash, composer, rowHash, setHash)
                        }
                        x0.d_2.V(setModifier, rowModifier, composer)
                        composer.U(-2043684806)
                        val dotCount = detail.images.size
                        for (index in 0 until dotCount) {
                            // The current page's dot is opaque, the others half transparent
                            b0.p_2.a(
                                androidx.compose.foundation.a_2.b(
                                    Y4_2.a(
                                        androidx.compose.foundation.layout.d_2.o(
                                            androidx.compose.foundation.layout.a_2.k(modifier, 4f), 7f,
                                        ),
                                        i0.e_2.a,
                                    ),
                                    if (pagerState.currentPage == index) Q0.v_2.c else Q0.v_2.b(0.5f, Q0.v_2.c),
                                    RectangleShape,
                                ),
                                composer, 0,
                            )
                        }
                        composer.p(false)
                        composer.p(true)
                    }
                    composer.p(false)
                    // Discount in whole percent. Example: price 75 and oldPrice 100 give 1 − 0.75
                    // = 0.25, times 100 gives 25. Price 80 and oldPrice 120 give 33.33, which
                    // rounds to 33. A price of 110 against 100 gives −10, passed on unchanged. A
                    // null variant or a null oldPrice both yield 0.
                    val discount = if (variant != null) {
                        val oldPrice = variant.oldPrice
                        val percent = if (oldPrice != null) {
                            Math.round((1 - variant.price.toDouble() / oldPrice) * 100).toInt()
                        } else {
                            null
                        }
                        percent ?: 0
                    } else {
                        0
                    }
                    // No check here passes over the badge: it receives the discount even when that
                    // is 0, placed through boxScope.a with J0.b_2.Q and padding 12.
                    UiComponentsKt.discountBadge(
                        discount, 0,
                        androidx.compose.foundation.layout.a_2.k(boxScope.a(modifier, J0.b_2.Q), 12f),
                        composer,
                    )
                    // Closes the box node opened by Y() at the start of this block; the pager, the
                    // dots row and the badge all sit inside it.
                    composer.p(true)
                }
                Unit
            }
            11 -> {
                p1 as b0.T_2
                val composer = p2 as x0.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val variants = (first as ProductDetail).variants
                    val viewModel = second as ProductDetailViewModel
                    val state = third as V_2
                    // One chip per variant, in list order; an empty variants list emits nothing.
                    for (variant in variants) {
                        val id = variant.id
                        // The state is read again for each variant. A chip is selected only when
                        // selectedVariantId is non-null and equals the variant's id, so a null
                        // selection leaves every chip unselected.
                        val selectedId = (state.value as ProductState).selectedVariantId
                        val selected = selectedId != null && id == selectedId
                        // inStock is stock > 0, so a stock of 0 or below gives false. It is passed
                        // in the fifth argument position of m0_2.c.
                        val inStock = variant.stock > 0
                        composer.U(-1072565965)
                        // The click action captures the view model and this variant. It is rebuilt
                        // when either one reports a change through h.
                        val invalid = composer.h(viewModel) or composer.h(variant)
                        var onClick = composer.K()
                        if (invalid || onClick === empty) {
                            onClick = ClickAction(viewModel, 15, variant)
                            composer.e0(onClick)
                        }
                        composer.p(false)
                        m0_2.c(
                            selected, onClick as Function0<Any?>,
                            F0.g_2.b(-1050415713, ChipLabel(5, variant), composer),
                            null, inStock, null, null, null, null, null, composer, 384, 4072,
                        )
                    }
                }
                Unit
            }
            12 -> {
                val items = p1 as List<*>
                val composer = p2 as x0.p_2
                val changed = (p3 as Number).toInt()
                // No mask test is made in this block. An empty list shows the favorites empty
                // state with its hint and no action.
                if (items.isEmpty()) {
                    composer.U(855811326)
                    val strings = first as ChatStrings
                    UiComponentsKt.emptyState(strings.favorites_empty, strings.tap_heart_hint, null, null, composer, 0, 12)
                    composer.p(false)
                } else {
                    composer.U(855813336)
                    val navigator = third as Navigator
                    composer.U(855814169)
                    val navigatorChanged = composer.h(navigator)
                    var onOpen = composer.K()
                    if (navigatorChanged || onOpen === empty) {
                        // navigator::product and favoritesViewModel::remove are stored separately,
                        // so each bound reference is rebuilt only when its own receiver reports a
                        // change.
                        onOpen = navigator::product
                        composer.e0(onOpen)
                    }
                    composer.p(false)
                    val favoritesViewModel = second as FavoritesViewModel
                    composer.U(855815195)
                    val favoritesChanged = composer.h(favoritesViewModel)
                    var onRemove = composer.K()
                    if (favoritesChanged || onRemove === empty) {
                        onRemove = favoritesViewModel::remove
                        composer.e0(onRemove)
                    }
                    composer.p(false)
                    // The list call receives the incoming mask ANDed with 0xe, which keeps only
                    // bits 2, 4 and 8.
                    UiComponentsKt.productList(
                        items, onOpen as Function1<Any?, Any?>, onRemove as Function1<Any?, Any?>,
                        null, null, false, null, null, composer, changed and 0xe, 248,
                    )
                    composer.p(false)
                }
                Unit
            }
            13 -> {
                p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as x0.p_2
                val changed = (p3 as Number).toInt()
                val navigator = third as Navigator
                val orderViewModel = first as OrderViewModel
                val strings = second as ChatStrings
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    composer.U(-1655853800)
                    // OrderAction(…, 8) captures the order view model, the strings and the
                    // navigator, and it is rebuilt when any of the three reports a change. The
                    // button is built with d_2.e(modifier, 1.0f) and a StringsLabel with selector
                    // 11.
                    val invalid = composer.h(orderViewModel) or composer.h(strings) or composer.h(navigator)
                    var onClick = composer.K()
                    if (invalid || onClick === empty) {
                        onClick = OrderAction(orderViewModel, strings, navigator, 8)
                        composer.e0(onClick)
                    }
                    composer.p(false)
                    b2_2.i(
                        onClick as Function0<Any?>,
                        androidx.compose.foundation.layout.d_2.e(modifier, 1.0f),
                        false, null, null, null, null,
                        F0.g_2.b(-1007134929, StringsLabel(strings, 11), composer),
                        composer, 805306416, 508,
                    )
                }
                Unit
            }
            14 -> {
                val paddingValues = p1 as h0_2
                val composer = p2 as x0.p_2
                var changed = (p3 as Number).toInt()
                // Same mask step as kind 0: 4 or 2 is ORed in for paddingValues when bits 2 and 4
                // are clear.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.f(paddingValues)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && composer.B()) {
                    composer.O()
                } else {
                    // The scaffold padding is applied first, then d_2.c is appended through m. The
                    // column built from this modifier is closed by p(true) at the end of the
                    // block.
                    val columnModifier = androidx.compose.foundation.layout.a_2.j(modifier, paddingValues)
                        .m(androidx.compose.foundation.layout.d_2.c)
                    val loginViewModel = first as LoginViewModel
                    val strings = second as ChatStrings
                    val viewStateHolder = third as N0_2
                    val columnPolicy = b0.u_2.a(b0.j_2.c, J0.b_2.W, composer, 0)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val materialized = J0.a_2.c(columnModifier, composer)
                    val nodeFactory = i1.j_2.b
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    x0.d_2.V(i1.j_2.f, columnPolicy, composer)
                    x0.d_2.V(i1.j_2.e, columnLocals, composer)
                    val setHash = i1.j_2.g
                    if (composer.O || composer.K() != columnHash) {
                        A.e_2.r(columnHash, composer, columnHash, setHash)
                    }
                    x0.d_2.V(i1.j_2.d, materialized, composer)
                    // surfaceColor is field c of the value read from t0.p0.a. The corner value 12
                    // is used both for the shape and for the padding passed to a_2.k.
                    val surfaceColor = (composer.k(t0.p0.a) as t0.n0_2).c
                    val corner = 12f
                    val shape = i0.e_2.a(corner)
                    i4_2.a(
                        androidx.compose.foundation.layout.a_2.k(
                            androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), corner,
                        ),
                        shape, surfaceColor, 0L, 0.0f, 0.0f, null,
                        F0.g_2.b(-2027718533, ProductStrings(strings, 11), composer),
                        composer, 12582918, 120,
                    )
                    // The holder's value is read during this call, so the content reflects the
                    // view state present now. The cast accepts any ViewState type argument.
                    val viewState = viewStateHolder.value as ViewState<*>
                    composer.U(-1923807967)
                    val invalid = composer.h(loginViewModel)
                    var onRetry = composer.K()
                    // onRetry is the bound loginViewModel::load and is rebuilt only when the view
                    // model reports a change. StringsActionContent also captures the same view
                    // model, with selector 7.
                    if (invalid || onRetry === empty) {
                        onRetry = loginViewModel::load
                        composer.e0(onRetry)
                    }
                    composer.p(false)
                    UiComponentsKt.stateContent(
                        viewState, onRetry as Function0<Any?>,
                        F0.g_2.b(1762579044, StringsActionContent(strings, 7, loginViewModel), composer),
                        composer, 384,
                    )
                    composer.p(true)
                }
                Unit
            }
            // Kinds 15 to 18 are handled in private helpers that read the same first, second and
            // third fields. Each helper returns Unit, like the inline branches.
            15 -> authMethodButton(p1, p2, p3)
            16 -> languageSegmentedRow(p1, p2, p3)
            17 -> filterSellerList(p1, p2, p3)
            18 -> unitOptionsFlow(p1, p2, p3)
            else -> {
                p1 as x_2
                val composer = p2 as x0.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val formUiState = first as V_2
                    val defaults = FormDefaults
                    // The choices are read from the current FormUiState each time, so the items
                    // follow whatever pairs it holds now. An empty list emits no items.
                    val choices = (formUiState.value as FormUiState).choices
                    val formActions = second as FormActions
                    val selection = third as V_2
                    for (choice in choices) {
                        // Each choice is a pair whose first value is the id and whose second is
                        // the label shown through TextLambda with selector 19.
                        val id = choice.first
                        val label = choice.second
                        val text = F0.g_2.b(1147097770, TextLambda(label, 19), composer)
                        composer.U(1187981564)
                        // The click action captures formActions, the id and the selection state.
                        // It is rebuilt when formActions changes (tested by h) or the id changes
                        // (tested by e); a new selection object alone does not rebuild it.
                        val invalid = composer.h(formActions) or composer.e(id)
                        var onClick = composer.K()
                        if (invalid || onClick === empty) {
                            onClick = CategorySelectAction(formActions, id, selection)
                            composer.e0(onClick)
                        }
                        composer.p(false)
                        t0.o_2.b(text, onClick as Function0<Any?>, null, null, false, null, null, composer, 6, 508)
                    }
                }
                Unit
            }
        }
    }

    /**
     * Picks the sign-in label from the method name in `first`: "password", "email" and "sms_in"
     * each map to their own string, and any other name falls back to a phone label. `third` is
     * cast only in that fallback, so it is never read when one of the three names matches. In the
     * fallback, an AuthState method of "email" gives the short phone string and anything else
     * gives the full one. Example: "sms" is not "sms_in", so it takes the fallback.
     */
    private fun authMethodButton(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        p1 as q0
        val composer = p2 as x0.p_2
        val changed = (p3 as Number).toInt()
        val strings = second as ChatStrings
        if ((changed and 0x11) == 16 && composer.B()) {
            composer.O()
        } else {
            val label = when (first as String) {
                "password" -> strings.sign_in_password
                "email" -> strings.sign_in_email
                "sms_in" -> strings.sign_in_sms
                else -> {
                    val authState = (third as V_2).value as AuthState
                    if (authState.method == "email") strings.sign_in_phone_short else strings.sign_in_phone
                }
            }
            E4_2.b(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
        }
        return Unit
    }

    private fun languageSegmentedRow(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        val rowScope = p1 as N3_2
        val composer = p2 as x0.p_2
        val changed = (p3 as Number).toInt()
        // Same mask step as kind 0, applied to the row scope: when bits 2 and 4 are clear, 4 or 2
        // is ORed in depending on composer.f(rowScope).
        val dirty = if ((changed and 6) == 0) {
            changed or (if (composer.f(rowScope)) 4 else 2)
        } else {
            changed
        }
        if ((dirty and 0x13) == 18 && composer.B()) {
            composer.O()
        } else {
            // Four fixed code and label pairs, drawn in this order. A segment is selected when the
            // session's lang equals its code, so an unknown lang leaves none selected.
            val languages = listOf(Pair("tk", "TM"), Pair("ru", "RU"), Pair("en", "EN"), Pair("tr", "TR"))
            val scope = first as u_2
            val appContainer = second as AppContainer
            val session = third as V_2
            languages.forEachIndexed { index, (code, label) ->
                val selected = (session.value as Session).lang == code
                composer.U(-1204523210)
                // code is tested with f for each entry, so each of the four segments keeps its own
                // SettingsAction. A change in scope or container (tested by h) or in the session
                // (tested by f) also rebuilds it.
                val invalid = composer.h(scope) or composer.h(appContainer) or composer.f(code) or composer.f(session)
                var onClick = composer.K()
                if (invalid || onClick === x0.l_2.a) {
                    onClick = SettingsAction(scope, appContainer, code, session, 5)
                    composer.e0(onClick)
                }
                composer.p(false)
                val borderWidth = w3_2.a
                val minHeight = w.a
                val baseShape = I3_2.a(5, composer) as i0.d_2
                // Only the outer segments keep rounded corners
                val shape: Shape = when (index) {
                    0 -> i0.d_2.a(baseShape, null, i0.b_2(0f), i0.b_2(0f), null, 9)
                    // Index 3 is hard-wired as the last segment, matching the four-entry list.
                    // With a fifth language it would become a middle segment with changed corners,
                    // and the new last one would be square.
                    3 -> i0.d_2.a(baseShape, i0.b_2(0f), null, null, i0.b_2(0f), 6)
                    else -> RectangleShape
                }
                // The mask passed on keeps only bits 2, 4 and 8 of dirty, ORed with 0x30000000.
                B3.a(
                    rowScope, selected, onClick as Function0<Any?>, shape, null, false, null, null,
                    AuthComposables.segmentIcon, F0.g_2.b(-540106088, TextLambda(label, 7), composer),
                    composer, (dirty and 0xe) or 0x30000000,
                )
            }
        }
        return Unit
    }

    /**
     * Filters seller rows by the query held in `third`, then shows either an empty state or a
     * list. No mask test is made, so this runs on every call.
     */
    private fun filterSellerList(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        var rows = p1 as List<*>
        val composer = p2 as x0.p_2
        (p3 as Number).toInt()
        val chatRouter = second as ChatRouter
        val strings = first as ChatStrings
        val query = third as V_2
        val timeZone = DateFormats.timeZone
        // The query is trimmed and lowercased once. A blank query such as "   " becomes empty,
        // which passes over filtering and keeps every row.
        val needle = (query.value as String).trim().lowercase()
        if (needle.length != 0) {
            val matches = ArrayList<Any?>()
            for (item in rows) {
                // Every item is cast to SellerProductRow, so a list holding another type throws
                // here.
                val row = item as SellerProductRow
                // Both titles are joined with a space and lowercased, so a match can come from
                // either language. Example: "tea" matches a titleTk of "Green Tea". A needle
                // containing a space can also match across the join, such as the end of titleTk
                // and the start of titleRu.
                val title = (row.titleTk + " " + row.titleRu).lowercase()
                if (title.contains(needle)) {
                    matches.add(item)
                }
            }
            // The filtered copy replaces rows and keeps the original order.
            rows = matches
        }
        // Zero rows arise either from an empty input list or from a query with no matches, and
        // both cases show the nothing_found state.
        if (rows.isEmpty()) {
            composer.U(235997110)
            UiComponentsKt.emptyState(strings.nothing_found, null, null, null, composer, 0, 14)
            composer.p(false)
        } else {
            composer.U(235999977)
            composer.U(236000318)
            // rows is the filtered list when a query is set, so ItemsContent with selector 12 is
            // built from matches only.
            val invalid = composer.h(rows) or composer.h(chatRouter) or composer.h(strings)
            var content = composer.K()
            if (invalid || content === x0.l_2.a) {
                content = ItemsContent(rows, chatRouter, strings, 12)
                composer.e0(content)
            }
            composer.p(false)
            P6.a(null, null, null, null, null, null, false, content as Function1<Any?, Any?>, composer, 0, 255)
            composer.p(false)
        }
        return Unit
    }

    /**
     * One chip per unit option in profile.units; an empty list emits nothing.
     */
    private fun unitOptionsFlow(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        p1 as b0.T_2
        val composer = p2 as x0.p_2
        val changed = (p3 as Number).toInt()
        val profile = first as FormProfile
        if ((changed and 0x11) == 16 && composer.B()) {
            composer.O()
        } else {
            val units = profile.units
            val formSchema = second as FormSchema
            val formActions = third as FormActions
            for (option in units) {
                // The chosen unit is formSchema.unit, or profile.defaultUnit when that is null. It
                // is recomputed for each option but does not change inside the loop. Example: a
                // null unit with a defaultUnit of "kg" selects the option whose key is "kg".
                var unit = formSchema.unit
                if (unit == null) {
                    unit = profile.defaultUnit
                }
                val selected = unit == option.key
                composer.U(637633626)
                // ClickAction with selector 24 captures formActions and this option. It is rebuilt
                // when formActions changes (tested by h) or the option changes (tested by f).
                val invalid = composer.h(formActions) or composer.f(option)
                var onClick = composer.K()
                if (invalid || onClick === x0.l_2.a) {
                    onClick = ClickAction(formActions, 24, option)
                    composer.e0(onClick)
                }
                composer.p(false)
                // false is passed in the fifth argument position, where kind 11 passes inStock, so
                // availability does not vary between unit chips.
                m0_2.c(
                    selected, onClick as Function0<Any?>,
                    F0.g_2.b(1198159973, ChipLabel(8, option), composer),
                    null, false, null, null, null, null, null, composer, 384, 4088,
                )
            }
        }
        return Unit
    }
}
