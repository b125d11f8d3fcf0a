/*
 * Draws one of three Compose screens from a single invocable object, chosen by `kind`, which the
 * constructor fixes at 0, 1 or 2. Each constructor puts the values `a()` needs into the same five
 * generic fields, so `owner`, `handler`, `argument`, `payload` and `state` hold different types
 * per kind. `a()` casts them back to the types that kind's constructor took. It receives padding,
 * a composer and an integer of change flags, then either calls `composer.O()` or emits layout
 * nodes and click actions. The click actions are cached through `composer.K()`/`e0()`.
 */
package app.chat.screen

import android.content.Context
import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.text.font.FontWeight
import app.actions.RetryAction
import app.chat.actions.StringLabelContent
import app.chat.actions.ThreadCallbackAction
import app.chat.menu.ThreadMenuAction
import app.contact.ContactAction
import app.core.AppStrings
import app.core.ErrorState
import app.dice.LoadedState
import app.core.LoadingState
import app.core.UiState
import app.login.OpenLegalPageAction
import app.login.ToggleStateAction
import app.chat.ui.AppRouter
import app.main.PreferencesCardContent
import app.main.ThreadMenuLabel
import app.references.MethodReference
import app.search.ButtonLabelContent
import app.search.SearchViewModel
import app.theme.secondaryTextColor
import app.theme.surfaceColor
import app.ui.EmptyContent
import app.ui.ErrorContent
import app.ui.ProductGrid
import app.ui.collectState
import app.ui.rememberScrollPosition
import app.ui.scrollable
import app.viewmodel.MainViewModel
import app.widgets.LinkItem
import kotlin.reflect.KFunction
import kotlinx.coroutines.CoroutineScope
import tm.market.data.ApiException
import tm.market.data.ChatThread
import tm.market.data.ImageSearchResult
import tm.market.data.ProductCard
import tm.market.data.Session
import t0.a
import t0.l
import t0.w
import x0.*
import J0.K
import J0.m

/**
 * Composable content for the chat thread menu (kind 0), the image search results (kind 1)
 * and the settings screen (kind 2).
 */
class LoginUiState : h5.f_2 {
    /**
     * Selects the branch in `a()`. Only the three constructors assign it (2, 1 and 0), and any
     * value other than 0 or 1 falls into the settings branch.
     */
    @JvmField val kind: Int
    /**
     * Kind 0 holds the ChatThread, kind 1 the AppRouter, kind 2 the MainViewModel. `a()` casts it
     * without checking, so it must match the kind.
     */
    @JvmField val owner: Any?
    @JvmField val strings: AppStrings
    /**
     * Kind 0 holds the ChatViewModel, kind 1 the MainViewModel, kind 2 the Context. Together with
     * `argument` and `payload` below, its meaning changes with `kind`.
     */
    @JvmField val handler: Any?
    @JvmField val argument: Any?
    @JvmField val payload: Any?
    @JvmField val state: x0.N0_2

    /**
     * Builds kind 2. Only viewModel, strings, context, locale, sessionState and confirmState are
     * stored. `a()` later reads sessionState through `payload` and confirmState through `state`.
     */
    constructor(
        viewModel: MainViewModel,
        strings: AppStrings,
        context: Context,
        locale: String,
        controller: CoroutineScope,
        sessionState: x0.V_2,
        confirmState: x0.V_2,
        thirdState: x0.V_2,
    ) {
        // This mapping must mirror the casts in the else branch of `a()`: owner to MainViewModel,
        // handler to Context, argument to String, payload and state to `x0.V_2`.
        kind = 2
        owner = viewModel
        this.strings = strings
        handler = context
        argument = locale
        payload = sessionState
        state = confirmState
    }

    /**
     * `o1` is always cast to the composer and `o2` to a Number for the change flags. `o` is read
     * as padding only in kinds 1 and 2. Every branch that does not throw returns the value read
     * from `U4.z_2.a`.
     */
    override fun a(o: Any?, o1: Any?, o2: Any?): Any? {
        val selected = kind
        val modifier = J0.n_2.K
        val unit = U4.z_2.a
        val stateHolder = state
        val payloadValue = payload
        val argumentValue = argument
        val handlerValue = handler
        val strings = strings
        val ownerValue = owner
        // Marker compared by identity with what `composer.K()` returns. When they match, or a
        // change check is true, a fresh action is built and passed to `composer.e0`.
        val empty: x0.P_2 = x0.l_2.a
        when (selected) {
            // Kind 0 ignores `o`; it only needs the composer and the flags.
            0 -> {
                val composer = o1 as x0.p_2
                val changed = (o2 as Number).toInt()
                val onThreadAction = argumentValue as h5.e_2
                val menuState = payloadValue as x0.V_2
                val viewModel = handlerValue as ChatViewModel
                val thread = ownerValue as ChatThread
                // Drawing is replaced by `composer.O()` only when the flags masked with 0x11 equal
                // 16 and `composer.B()` is true. For example, changed = 16 gives 16 and may skip,
                // while changed = 17 gives 17 and always draws.
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // Each `composer.U(key)` in this method is matched by a later
                    // `composer.p(...)` on the same path. This one is matched by the `p(false)`
                    // after the if block, so the pairs stay balanced whether or not the first item
                    // is drawn.
                    composer.U(758402434)
                    // The first menu item is hidden only when the thread is blocked and the block
                    // was not made by this user. For example, blocked = true with blockedByMe =
                    // false hides it, while blocked = true with blockedByMe = true shows it.
                    if (!thread.blocked || thread.blockedByMe) {
                        val label = F0.g_2.b(1129695091, ThreadMenuLabel(thread, 2, strings), composer)
                        composer.U(758412594)
                        // `or` on Booleans evaluates both calls on every pass, unlike `||`, so
                        // `composer.h(viewModel)` runs even when the thread check is already true.
                        val invalid = composer.h(thread) or composer.h(viewModel)
                        val confirmState = stateHolder as x0.V_2
                        var remembered = composer.K()
                        if (invalid || remembered === empty) {
                            // Receives the same menu and confirm states held in `payload` and
                            // `state`, so clicking this item can act on state shared with the
                            // caller.
                            remembered = ThreadMenuAction(thread, viewModel, menuState, confirmState, 1)
                            composer.e0(remembered)
                        }
                        val onClick = remembered as h5.a_2
                        composer.p(false)
                        t0.o_2.b(label, onClick, null, ComposableSingletons.firstMenuIcon, false, null, null, composer, 3078, 500)
                    }
                    composer.p(false)
                    // The second item is drawn unconditionally, after the first item's group is
                    // closed.
                    val label = F0.g_2.b(-904337746, StringLabelContent(strings, 17), composer)
                    composer.U(758426241)
                    // The thread uses `h` and the callback uses `f`. A new ThreadCallbackAction is
                    // built when either reports true or nothing has been stored yet.
                    val invalid = composer.h(thread) or composer.f(onThreadAction)
                    var remembered = composer.K()
                    if (invalid || remembered === empty) {
                        remembered = ThreadCallbackAction(thread, onThreadAction, menuState, 1)
                        composer.e0(remembered)
                    }
                    val onClick = remembered as h5.a_2
                    composer.p(false)
                    t0.o_2.b(label, onClick, null, ComposableSingletons.secondMenuIcon, false, null, null, composer, 3078, 500)
                }
                return unit
            }
            1 -> {
                // Kinds 1 and 2 read `o` as padding and apply it to the outer modifier.
                val padding = o as b0.h0_2
                val composer = o1 as x0.p_2
                val changed = (o2 as Number).toInt()
                val horizontalAlignment = J0.b_2.W
                // Passed as the flags argument each time the header content is invoked in this
                // branch.
                val headerChanged: Int = 6
                // When the low flag bits (mask 6) are unset, 4 or 2 is ORed in depending on
                // `composer.f(padding)`, and the result is then masked with 0x13. For example,
                // changed = 16 with `f` false gives 18, which allows a skip. changed = 0 with `f`
                // true gives 4, so the branch draws.
                if ((((if ((changed and 6) == 0) changed or (if (composer.f(padding)) 4 else 2) else changed) and 0x13) == 18) && composer.B()) {
                    composer.O()
                } else {
                    val paddedModifier = androidx.compose.foundation.layout.a_2.j(modifier, padding)
                    val fillMax: FillElement = androidx.compose.foundation.layout.d_2.c
                    // The padding is applied before `fillMax`, so the box fills the space left
                    // inside the padding.
                    val boxModifier = paddedModifier.m(fillMax)
                    val router = ownerValue as AppRouter
                    val mainViewModel = handlerValue as MainViewModel
                    val searchViewModel = argumentValue as SearchViewModel
                    val header = payloadValue as F0.b_2
                    val boxPolicy: g1.I_2 = b0.p_2.e(J0.b_2.K, false)
                    val keyHash = composer.P
                    val locals: x0.f0_2 = composer.m()
                    val materialized = J0.a_2.c(boxModifier, composer)
                    val nodeFactory: i1.i = i1.j_2.b
                    // Every layout node below follows this order. First comes `Y()`. Then
                    // `l(nodeFactory)` runs when `composer.O` is true, otherwise `h0()`. After
                    // that the measure policy and locals are set, the key hash only when
                    // `composer.O` is true or `K()` differs, and the modifier last.
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    val setMeasurePolicy: i1.h_2 = i1.j_2.f
                    x0.d_2.V(setMeasurePolicy, boxPolicy, composer)
                    val setLocals: i1.h_2 = i1.j_2.e
                    x0.d_2.V(setLocals, locals, composer)
                    val setKeyHash: i1.h_2 = i1.j_2.g
                    if (composer.O || composer.K() != keyHash) {
                        A.e_2.r(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier: i1.h_2 = i1.j_2.d
                    x0.d_2.V(setModifier, materialized, composer)
                    // `state` is read on every pass, so the view shown follows whatever UiState
                    // the caller puts there.
                    val uiState = stateHolder.value as UiState
                    // Loading layout: a padded column holding the header, then a box aligned by
                    // `J0.b_2.O` that fills the rest and holds `t0.i3_2.a`.
                    if (uiState is LoadingState) {
                        composer.U(-950888494)
                        val columnModifier = androidx.compose.foundation.layout.a_2.k(fillMax, 8f)
                        val columnPolicy: b0.w = b0.u_2.a(b0.j_2.c, horizontalAlignment, composer, 0)
                        val columnKeyHash = composer.P
                        val columnLocals: x0.f0_2 = composer.m()
                        val columnMaterialized = J0.a_2.c(columnModifier, composer)
                        composer.Y()
                        if (composer.O) {
                            composer.l(nodeFactory)
                        } else {
                            composer.h0()
                        }
                        x0.d_2.V(setMeasurePolicy, columnPolicy, composer)
                        x0.d_2.V(setLocals, columnLocals, composer)
                        if (composer.O || composer.K() != columnKeyHash) {
                            A.e_2.r(columnKeyHash, composer, columnKeyHash, setKeyHash)
                        }
                        x0.d_2.V(setModifier, columnMaterialized, composer)
                        header.invoke(composer, headerChanged)
                        val centerPolicy: g1.I_2 = b0.p_2.e(J0.b_2.O, false)
                        val centerKeyHash = composer.P
                        val centerLocals: x0.f0_2 = composer.m()
                        val centerMaterialized = J0.a_2.c(fillMax, composer)
                        composer.Y()
                        if (composer.O) {
                            composer.l(nodeFactory)
                        } else {
                            composer.h0()
                        }
                        x0.d_2.V(setMeasurePolicy, centerPolicy, composer)
                        x0.d_2.V(setLocals, centerLocals, composer)
                        if (composer.O || composer.K() != centerKeyHash) {
                            A.e_2.r(centerKeyHash, composer, centerKeyHash, setKeyHash)
                        }
                        x0.d_2.V(setModifier, centerMaterialized, composer)
                        t0.i3_2.a(null, 0L, 0.0f, 0L, 0, composer, 0, 31)
                        // These close, in order, the centred box, the column and the group opened
                        // with -950888494.
                        composer.p(true)
                        composer.p(true)
                        composer.p(false)
                    } else if (uiState is ErrorState) {
                        composer.U(-950880786)
                        val columnModifier = androidx.compose.foundation.layout.a_2.k(fillMax, 8f)
                        val columnPolicy: b0.w = b0.u_2.a(b0.j_2.c, horizontalAlignment, composer, 0)
                        val columnKeyHash = composer.P
                        val columnLocals: x0.f0_2 = composer.m()
                        val columnMaterialized = J0.a_2.c(columnModifier, composer)
                        composer.Y()
                        if (composer.O) {
                            composer.l(nodeFactory)
                        } else {
                            composer.h0()
                        }
                        x0.d_2.V(setMeasurePolicy, columnPolicy, composer)
                        x0.d_2.V(setLocals, columnLocals, composer)
                        if (composer.O || composer.K() != columnKeyHash) {
                            A.e_2.r(columnKeyHash, composer, columnKeyHash, setKeyHash)
                        }
                        x0.d_2.V(setModifier, columnMaterialized, composer)
                        header.invoke(composer, headerChanged)
                        val error: ApiException = uiState.error
                        composer.U(-1709349123)
                        // RetryAction is rebuilt only when the search view model changes, so the
                        // retry always targets the current `argument`.
                        val invalid = composer.h(searchViewModel)
                        var remembered = composer.K()
                        if (invalid || remembered === empty) {
                            remembered = RetryAction(15, searchViewModel)
                            composer.e0(remembered)
                        }
                        val onRetry = remembered as h5.a_2
                        composer.p(false)
                        ErrorContent(error, onRetry, null, composer, 0)
                        composer.p(true)
                        composer.p(false)
                    } else {
                        // Any UiState other than loading, error or loaded closes the group it just
                        // opened and then throws NoWhenBranchMatchedException.
                        if (uiState !is LoadedState) {
                            composer.U(-950889480)
                            composer.p(false)
                            throw NoWhenBranchMatchedException()
                        }
                        composer.U(-950873808)
                        val loaded = uiState
                        // The loaded data is cast to ImageSearchResult with no check, so loaded
                        // data of any other type fails here with a ClassCastException.
                        if ((loaded.data as ImageSearchResult).items.isEmpty()) {
                            composer.U(587700324)
                            val columnModifier = androidx.compose.foundation.layout.a_2.k(fillMax, 8f)
                            val columnPolicy: b0.w = b0.u_2.a(b0.j_2.c, horizontalAlignment, composer, 0)
                            val columnKeyHash = composer.P
                            val columnLocals: x0.f0_2 = composer.m()
                            val columnMaterialized = J0.a_2.c(columnModifier, composer)
                            composer.Y()
                            if (composer.O) {
                                composer.l(nodeFactory)
                            } else {
                                composer.h0()
                            }
                            x0.d_2.V(setMeasurePolicy, columnPolicy, composer)
                            x0.d_2.V(setLocals, columnLocals, composer)
                            if (composer.O || composer.K() != columnKeyHash) {
                                A.e_2.r(columnKeyHash, composer, columnKeyHash, setKeyHash)
                            }
                            x0.d_2.V(setModifier, columnMaterialized, composer)
                            header.invoke(composer, headerChanged)
                            // The empty view shows the header plus the empty-results title and
                            // message from `strings`.
                            EmptyContent(strings.emptyResultsTitle, strings.emptyResultsMessage, null, null, composer, 0, 12)
                            composer.p(true)
                            composer.p(false)
                        } else {
                            composer.U(587930003)
                            // Non-empty results are not wrapped in a column. The header is passed
                            // into ProductGrid as its content parameter instead of being invoked
                            // here.
                            val items: List<ProductCard> = (loaded.data as ImageSearchResult).items
                            composer.U(-950862485)
                            val routerChanged = composer.h(router)
                            var productRemembered = composer.K()
                            if (routerChanged || productRemembered === empty) {
                                // The cached reference points at `AppRouter.product`, whose
                                // descriptor `product(J)V` takes one long, and is rebuilt only
                                // when the router changes.
                                productRemembered = MethodReference(1, router, AppRouter::class.java, "product", "product(J)V", 0, 7)
                                composer.e0(productRemembered)
                            }
                            val productFunction = productRemembered as KFunction<Any?>
                            composer.p(false)
                            val onProductClick = productFunction as h5.c_2
                            composer.U(-950860622)
                            // The item action depends on all three objects, so a change to any one
                            // of them rebuilds it.
                            val invalid = composer.h(mainViewModel) or composer.h(searchViewModel) or composer.h(router)
                            var remembered = composer.K()
                            if (invalid || remembered === empty) {
                                remembered = ScreenAction(mainViewModel, searchViewModel, router, 8)
                                composer.e0(remembered)
                            }
                            val onItemAction = remembered as h5.c_2
                            composer.p(false)
                            ProductGrid(items, onProductClick, onItemAction, null, null, false, null, header, composer, 12582912, 120)
                            composer.p(false)
                        }
                        // Closes the group opened with -950873808, after either the empty or the
                        // grid sub-group has closed.
                        composer.p(false)
                    }
                    // Closes the outer box node opened before the UiState switch.
                    composer.p(true)
                }
                return unit
            }
            else -> {
                // Settings branch, reached for kind 2. Its skip test works the same way as in the
                // results branch.
                val padding = o as b0.h0_2
                val composer = o1 as x0.p_2
                val changed = (o2 as Number).toInt()
                if ((((if ((changed and 6) == 0) changed or (if (composer.f(padding)) 4 else 2) else changed) and 0x13) == 18) && composer.B()) {
                    composer.O()
                } else {
                    // Padding, then fill, then scrolling with a remembered position, then 16f of
                    // inner padding. The scroll therefore applies inside the outer padding, and
                    // the content keeps a 16f margin inside the scrolling area.
                    val columnModifier = androidx.compose.foundation.layout.a_2.k(
                        scrollable(
                            androidx.compose.foundation.layout.a_2.j(modifier, padding).m(androidx.compose.foundation.layout.d_2.c),
                            rememberScrollPosition(composer)
                        ),
                        16f
                    )
                    // Sections and items in the column are spaced 8f apart through this
                    // arrangement.
                    val arrangement: b0.g_2 = b0.j_2.g(8f)
                    val mainViewModel = ownerValue as MainViewModel
                    val context = handlerValue as Context
                    val locale = argumentValue as String
                    val sessionState: x0.N0_2 = payloadValue as x0.V_2
                    val confirmState = stateHolder as x0.V_2
                    val columnPolicy: b0.w = b0.u_2.a(arrangement, J0.b_2.W, composer, 6)
                    val keyHash = composer.P
                    val locals: x0.f0_2 = composer.m()
                    val materialized = J0.a_2.c(columnModifier, composer)
                    val nodeFactory: i1.i = i1.j_2.b
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    x0.d_2.V(i1.j_2.f, columnPolicy, composer)
                    x0.d_2.V(i1.j_2.e, locals, composer)
                    val setKeyHash: i1.h_2 = i1.j_2.g
                    if (composer.O || composer.K() != keyHash) {
                        A.e_2.r(keyHash, composer, keyHash, setKeyHash)
                    }
                    x0.d_2.V(i1.j_2.d, materialized, composer)
                    // The preferences flow is collected as state here and handed to the card
                    // content, so the card reads the latest preferences on each pass.
                    val preferences: x0.V_2 = collectState(mainViewModel.preferences, composer)
                    val preferencesTitle = strings.preferencesTitle
                    val bold = FontWeight.Bold
                    t0.E4_2.b(preferencesTitle, null, 0L, 0L, bold, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038)
                    // The same 12f is used to build the card shape and for every `b0.c_2.b` gap
                    // placed between sections.
                    val spacing = 12f
                    val cardShape: i0.d_2 = i0.e_2.a(spacing)
                    val cardColor: Long = surfaceColor(composer)
                    t0.i4_2.a(
                        androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), cardShape, cardColor, 0L, 0.0f, 0.0f, null,
                        F0.g_2.b(691211476, PreferencesCardContent(strings, mainViewModel, preferences), composer), composer, 12582918, 120
                    )
                    b0.c_2.b(androidx.compose.foundation.layout.d_2.g(modifier, spacing), composer)
                    t0.E4_2.b(strings.documentsTitle, null, 0L, 0L, bold, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038)
                    val privacyPolicy = strings.privacyPolicy
                    composer.U(483231107)
                    // Both legal-page actions are keyed on context, locale and strings. They
                    // differ only in the final argument, 0 for the privacy policy and 1 for the
                    // terms of use.
                    val privacyInvalid = composer.h(context) or composer.f(locale) or composer.h(strings)
                    var privacyRemembered = composer.K()
                    if (privacyInvalid || privacyRemembered === empty) {
                        privacyRemembered = OpenLegalPageAction(context, locale, strings, 0)
                        composer.e0(privacyRemembered)
                    }
                    val onPrivacyClick = privacyRemembered as h5.a_2
                    composer.p(false)
                    LinkItem(privacyPolicy, onPrivacyClick, composer, 0)
                    val termsOfUse = strings.termsOfUse
                    composer.U(483232833)
                    val termsInvalid = composer.h(context) or composer.f(locale) or composer.h(strings)
                    var termsRemembered = composer.K()
                    if (termsInvalid || termsRemembered === empty) {
                        termsRemembered = OpenLegalPageAction(context, locale, strings, 1)
                        composer.e0(termsRemembered)
                    }
                    val onTermsClick = termsRemembered as h5.a_2
                    composer.p(false)
                    LinkItem(termsOfUse, onTermsClick, composer, 0)
                    b0.c_2.b(androidx.compose.foundation.layout.d_2.g(modifier, spacing), composer)
                    t0.E4_2.b(strings.contactsTitle, null, 0L, 0L, bold, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038)
                    // The phone label from `strings` is joined to a fixed number written into the
                    // code, so translations change only the label.
                    val phoneText = strings.phoneLabel + ": +993 60 00 00 00"
                    composer.U(483238935)
                    val contextChanged = composer.h(context)
                    var contactRemembered = composer.K()
                    if (contextChanged || contactRemembered === empty) {
                        // Rebuilt only when the context changes; the phone text plays no part in
                        // the action.
                        contactRemembered = ContactAction(context, 1)
                        composer.e0(contactRemembered)
                    }
                    val onPhoneClick = contactRemembered as h5.a_2
                    composer.p(false)
                    LinkItem(phoneText, onPhoneClick, composer, 0)
                    // This group is opened and then closed at the `p(false)` after the if block,
                    // whether or not the session is logged in, so the group count is the same
                    // either way.
                    composer.U(483244947)
                    // The session action button is added only when the stored Session reports
                    // `isLoggedIn`. Logged-out users see the gap before the version line but no
                    // button.
                    if ((sessionState.value as Session).isLoggedIn) {
                        b0.c_2.b(androidx.compose.foundation.layout.d_2.g(modifier, spacing), composer)
                        val contentPadding: b0.j0_2 = t0.H_2.a
                        val colorSchemeLocal: x0.O0_2 = t0.p0.a
                        // Content colour comes from field `w` of the colour scheme read from the
                        // composition local. `Q0.v_2.g` fills the three remaining colour slots.
                        val contentColor: Long = (composer.k(colorSchemeLocal) as t0.n0_2).w
                        val containerColor: Long = Q0.v_2.g
                        val buttonColors: t0.G_2 = t0.H_2.c(composer.k(colorSchemeLocal) as t0.n0_2)
                            .a(containerColor, contentColor, containerColor, containerColor)
                        val buttonModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                        composer.U(483248903)
                        var toggleRemembered = composer.K()
                        // Unlike the other cached actions there is no change check here.
                        // ToggleStateAction is built only when `K()` returns the empty marker, so
                        // it keeps the confirmState it was first built with.
                        if (toggleRemembered === empty) {
                            toggleRemembered = ToggleStateAction(10, confirmState)
                            composer.e0(toggleRemembered)
                        }
                        val onButtonClick = toggleRemembered as h5.a_2
                        composer.p(false)
                        t0.b2_2.i(
                            onButtonClick, buttonModifier, false, null, buttonColors, null, null,
                            F0.g_2.b(372072326, ButtonLabelContent(strings, 29), composer), composer, 805306422, 492
                        )
                    }
                    // Closes the login-gated group opened with key 483244947.
                    composer.p(false)
                    b0.c_2.b(androidx.compose.foundation.layout.d_2.g(modifier, spacing), composer)
                    // The version line joins `strings.versionLabel` with a fixed suffix, drawn in
                    // the secondary text colour using field `l` of the typography read from
                    // `t0.M4_2.a`.
                    t0.E4_2.b(
                        A.e_2.m(strings.versionLabel, ": 1.0.10"), null, secondaryTextColor(composer), 0L, null, 0L, null, null, 0L, 0, false,
                        0, 0, (composer.k(t0.M4_2.a) as t0.L4_2).l, composer, 0, 0, 65530
                    )
                    // This group is opened and closed immediately and contains nothing.
                    composer.U(483266391)
                    composer.p(false)
                    // Closes the scrolling column node opened at the start of the branch.
                    composer.p(true)
                }
                return unit
            }
        }
    }

    /**
     * Builds kind 1. Its field layout must match the casts in branch 1 of `a()`: owner to
     * AppRouter, handler to MainViewModel, argument to SearchViewModel, payload to the header
     * content, and state read as `UiState` through `.value`.
     */
    constructor(
        router: AppRouter,
        viewModel: MainViewModel,
        searchViewModel: SearchViewModel,
        header: F0.b_2,
        resultsState: x0.V_2,
        strings: AppStrings,
    ) {
        kind = 1
        owner = router
        handler = viewModel
        argument = searchViewModel
        payload = header
        state = resultsState
        this.strings = strings
    }

    /**
     * Builds kind 0. It must match branch 0's casts: owner to ChatThread, handler to
     * ChatViewModel, argument to the thread callback, and payload and state to `x0.V_2`. The menu
     * and confirm states are shared with the cached menu actions.
     */
    constructor(
        thread: ChatThread,
        viewModel: ChatViewModel,
        onThreadAction: h5.e_2,
        strings: AppStrings,
        menuState: x0.V_2,
        confirmState: x0.V_2,
    ) {
        kind = 0
        owner = thread
        handler = viewModel
        argument = onThreadAction
        this.strings = strings
        payload = menuState
        state = confirmState
    }
}
