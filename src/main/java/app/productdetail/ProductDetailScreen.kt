/*
 * Renders a product detail screen in two layers selected by kind. The second constructor (kind 1)
 * calls ComposableLambdas.topBar with the product title, a back callback from router::back and, as
 * content, a new instance built with the first constructor (kind 0). Kind 0 emits buttons only
 * when detail is non-null: an admin-only CachedAction, an ActionRunner over detail, context and
 * strings, a DetailCallback through DetailButtons.actionButton, and an ActionRunner over
 * container, viewModel and router. Each callback is read from composer.K() and rebuilt when its
 * captured inputs change or the slot holds the empty marker.
 */
package app.productdetail

import android.content.Context
import app.actions.DetailCallback
import app.cart.ui.ComposableLambdas
import app.cart.ui.DetailButtons
import app.chat.screen.ChatStrings
import app.chat.ui.AppRouter
import app.checkout.ActionRunner
import app.checkout.CachedAction
import app.checkout.LabelContent
import app.network.AppContainer
import t0.b2_2
import tm.market.data.ProductDetail
import tm.market.data.Session
import x0.*
import x0.N0_2

/**
 * The two constructors differ in parameter order and in the declared type of session, and each
 * fixes kind. The constructor used therefore decides which layer invoke draws.
 */
class ProductDetailScreen : (Any?, Any?) -> Any? {
    /**
     * 0 selects the button content. Any other value, including the 1 set by the second
     * constructor, selects the top bar.
     */
    private val kind: Int
    private val detail: ProductDetail?
    private val context: Context
    private val strings: ChatStrings
    /**
     * Passed to DetailCallback together with 13 and detail. composer.f(content) is part of that
     * callback's change test.
     */
    private val content: (Any?, Any?) -> Any?
    private val container: AppContainer
    private val viewModel: ProductDetailViewModel
    private val router: AppRouter
    private val session: N0_2
    /**
     * Only CachedAction(17, query) in the admin branch uses this value.
     */
    private val query: x0.V_2

    constructor(
        detail: ProductDetail?,
        context: Context,
        strings: ChatStrings,
        content: (Any?, Any?) -> Any?,
        container: AppContainer,
        viewModel: ProductDetailViewModel,
        router: AppRouter,
        session: N0_2,
        query: x0.V_2
    ) {
        kind = 0
        this.detail = detail
        this.context = context
        this.strings = strings
        this.content = content
        this.container = container
        this.viewModel = viewModel
        this.router = router
        this.session = session
        this.query = query
    }

    constructor(
        detail: ProductDetail?,
        router: AppRouter,
        context: Context,
        strings: ChatStrings,
        content: (Any?, Any?) -> Any?,
        container: AppContainer,
        viewModel: ProductDetailViewModel,
        session: x0.V_2,
        query: x0.V_2
    ) {
        // Marks the top-bar layer. That layer reaches kind 0 by calling the first constructor with
        // the same fields.
        kind = 1
        this.detail = detail
        this.router = router
        this.context = context
        this.strings = strings
        this.content = content
        this.container = container
        this.viewModel = viewModel
        this.session = session
        this.query = query
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as x0.p_2
                // The same skip rule as the top bar: low two bits of p2 equal to 2, together with
                // composer.B() returning true, leaves only composer.O().
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    // Group -1353160401 wraps the admin section and closes at the
                    // composer.p(false) after it, even when detail is null.
                    composer.U(-1353160401)
                    val empty = x0.l_2.a
                    val strings = strings
                    val detail = detail
                    if (detail != null) {
                        // A null user gives a null role, which is never equal to "admin", so no
                        // admin button is emitted.
                        val user = (session.value as Session).user
                        // Only administrators get this action
                        if (user?.role == "admin") {
                            composer.U(-1353157613)
                            var adminAction = composer.K()
                            // CachedAction is built only when the slot holds the empty marker. No
                            // change test is made, so a later query object is not compared against
                            // it.
                            if (adminAction == empty) {
                                adminAction = CachedAction(17, query)
                                composer.e0(adminAction)
                            }
                            composer.p(false)
                            b2_2.g(
                                adminAction as () -> Unit, null, false, null,
                                F0.g_2.b(-835262779, DetailButtonContent(strings, detail), composer), composer,
                                196614, 30
                            )
                        }
                    }
                    composer.p(false)
                    // Group -1353148383 is opened and closed even when detail is null, in which
                    // case it contains nothing.
                    composer.U(-1353148383)
                    if (detail != null) {
                        composer.U(-1353143261)
                        val detailChanged = composer.h(detail)
                        val context = context
                        // Boolean or evaluates every composer.h call, and a change to detail,
                        // context or strings rebuilds ActionRunner(detail, context, strings, 6).
                        val changed = detailChanged or composer.h(context) or composer.h(strings)
                        var detailAction = composer.K()
                        if (changed || detailAction == empty) {
                            detailAction = ActionRunner(detail, context, strings, 6)
                            composer.e0(detailAction)
                        }
                        composer.p(false)
                        b2_2.g(
                            detailAction as () -> Unit, null, false, null,
                            F0.g_2.b(895993660, LabelContent(strings, 29), composer), composer, 196608, 30
                        )
                        composer.U(-1353119138)
                        val content = content
                        // content is compared with composer.f and detail with composer.h before
                        // DetailCallback(content, 13, detail) is rebuilt.
                        val contentChanged = composer.f(content) or composer.h(detail)
                        var contentAction = composer.K()
                        if (contentChanged || contentAction == empty) {
                            contentAction = DetailCallback(content, 13, detail)
                            composer.e0(contentAction)
                        }
                        composer.p(false)
                        DetailButtons.actionButton(contentAction as () -> Unit, null, composer, 0, 2)
                    }
                    composer.p(false)
                    if (detail != null) {
                        composer.U(-1353114839)
                        val container = container
                        val containerChanged = composer.h(container)
                        val viewModel = viewModel
                        // container, viewModel and router are all compared, and a change to any of
                        // them rebuilds ActionRunner(container, viewModel, router, 7).
                        val viewModelChanged = containerChanged or composer.h(viewModel)
                        val router = router
                        val changed = viewModelChanged or composer.h(router)
                        var containerAction = composer.K()
                        if (changed || containerAction == empty) {
                            containerAction = ActionRunner(container, viewModel, router, 7)
                            composer.e0(containerAction)
                        }
                        composer.p(false)
                        b2_2.g(
                            containerAction as () -> Unit, null, false, null,
                            F0.g_2.b(-1255489475, DetailButtonContent(detail, strings), composer), composer,
                            196608, 30
                        )
                    }
                }
            }
            else -> {
                val composer = p1 as x0.p_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    val detail = detail
                    // A null detail gives an empty title, and the nested kind 0 content then emits
                    // no buttons.
                    val title = detail?.title ?: ""
                    composer.U(-748220570)
                    val router = router
                    val routerChanged = composer.h(router)
                    var onBack = composer.K()
                    // onBack is rebuilt from router::back when the router changes or composer.K()
                    // returns the empty marker. The new reference goes to composer.e0 before it
                    // replaces onBack.
                    if (routerChanged || onBack == x0.l_2.a) {
                        val back = router::back
                        composer.e0(back)
                        onBack = back
                    }
                    composer.p(false)
                    val session = session
                    val query = query
                    ComposableLambdas.topBar(
                        title, onBack as () -> Unit,
                        F0.g_2.b(
                            1824803021,
                            ProductDetailScreen(
                                detail, context, strings, content, container, viewModel, router, session, query
                            ),
                            composer
                        ),
                        composer, 384, 0
                    )
                }
            }
        }
        return Unit
    }
}
