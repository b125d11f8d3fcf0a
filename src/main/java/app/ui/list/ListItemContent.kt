/*
 * Renders the content of one lazy-list, lazy-grid or animated-content entry, with the stored
 * variant picking which of eleven branches i runs. i is the only entry point: it casts its four
 * untyped arguments and the three stored fields to the types the chosen branch expects, then makes
 * its calls on the composer passed in. Most branches read items at the given index and take each
 * click callback from composer.K(). They build a new callback and hand it to composer.e0 only when
 * a check on a captured object is true or K() returns the empty marker x0.l_2.a. Rows, columns and
 * boxes are each opened with the same fixed call sequence. Variant 0 resolves a back-stack entry
 * instead, and variant 7 passes everything to notificationItem.
 */
package app.ui.list

import Q0.V_2
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.navigation.NavBackStackEntry
import b0.o0
import b0.r0
import app.checkout.CartViewModel
import J0.K
import components.`$stable`
import components.CartItemRow
import components.ChatMessageRow
import components.ProductCardItem
import components.categoryIcon
import components.formatDate
import components.formatPrice
import i18n.Strings
import java.util.TimeZone
import kotlin.jvm.internal.Lambda
import notifications.NotificationsViewModel
import app.cart.ui.T7
import app.cart.ui.Y4_2
import app.cart.ui.k0_2
import app.home.ui.C4_2
import app.home.ui.I2_2
import app.home.ui.g4_2
import app.home.ui.j3_2
import app.home.ui.n4_2
import app.home.ui.u4_2
import seller.SellerUiState
import seller.selectedVariantId
import seller.SellerViewModel
import seller.stockText
import seller.timeZone
import t0.E4_2
import t0.T1_2
import t0.b2_2
import t0.i4_2
import t0.m0_2
import t0.n0_2
import t0.p0
import tm.market.data.CartItem
import tm.market.data.CategoryShort
import tm.market.data.ChatMessage
import tm.market.data.NotificationItem
import tm.market.data.OrderItem
import tm.market.data.ProductCard
import tm.market.data.SellerProductRow
import tm.market.data.VariantBody
import t0.p
import x0.*
import x0.p
import x0.N0_2
import x0.P_2

/** Item content shared by several lazy lists; [variant] selects which list it renders. */
class ListItemContent : Lambda<Any>, h5.g_2 {

    /**
     * Fixed at construction. i switches on it: 0 through 9 each name a branch, and every other
     * value, negative ones included, takes the variant-body branch at the end.
     */
    @JvmField
    val variant: Int

    /**
     * Cast per variant. Most branches read it as List<*>; 6 and 8 need an ArrayList, 6 holds lists
     * of ProductCard per row, and 0 reads it as SaveableStateHolder.
     */
    @JvmField
    val items: Any?

    @JvmField
    val context: Any?

    @JvmField
    val state: Any?

    constructor(items: Any?, context: Any?, state: Any?, variant: Int) : super(4) {
        // Both constructors pass 4 to Lambda as its arity, matching the four arguments of i. This
        // one stores the fields exactly as given and leaves every type check to the casts inside
        // i.
        this.variant = variant
        this.items = items
        this.context = context
        this.state = state
    }

    /**
     * Stores the same four fields as the first constructor but types items as a nullable List and
     * context as a nullable x0.V_2. Variants 5, 8 and the final branch read context as x0.V_2 and
     * items as a list, so they fit this overload. Variant 0 casts items to SaveableStateHolder, so
     * it needs an object that is both.
     */
    constructor(items: List<*>?, state: Any?, context: x0.V_2?, variant: Int) : super(4) {
        this.variant = variant
        this.items = items
        this.state = state
        this.context = context
    }

    /**
     * Builds one notification row for variant 7. It reads a NotificationItem at index from items,
     * a NotificationsViewModel from context and an e6.r_2 from state. The row holds an icon box
     * chosen by item.kind, a spacer, and a weighted column of title, optional body and date.
     * b2_2.f is called after the row's Y() is balanced. Read and unread items differ in background
     * source and title weight.
     */
    private fun notificationItem(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val scope = scopeArg as androidx.compose.foundation.lazy.a_2
        val index = (indexArg as Number).toInt()
        val composer = composerArg as x0.p_2
        val changed = (changedArg as Number).toInt()
        val navigator = state as e6.r_2
        val viewModel = context as NotificationsViewModel
        // When the bits of changed under mask 6 are clear, 4 is or-ed in if composer.f(scope) is
        // true, else 2; the index test adds 32 or 16 the same way. Example: changed = 0 with both
        // tests false gives 2 or 16 = 18, and 18 and 0x93 is 18, not 146, so the item is built.
        // Matching 146 needs bits 128, 16 and 2 set, bit 1 clear, and composer.B() true.
        val dirty = if ((changed and 6) == 0) (if (composer.f(scope)) 4 else 2) or changed else changed
        // Skip when neither the scope nor the index changed.
        if (((if ((changed and 0x30) == 0) dirty or (if (composer.d(index)) 32 else 16) else dirty) and 0x93) == 146 &&
            composer.B()
        ) {
            // On this path only composer.O() is called and items is never read, so an index past
            // the end does not throw here.
            composer.O()
        } else {
            // items must be a List whose element at index is a NotificationItem. An out-of-range
            // index throws IndexOutOfBoundsException, and any other element type throws
            // ClassCastException.
            val item = (items as List<*>)[index] as NotificationItem
            composer.U(1066062043)
            val modifier = J0.n_2.K
            val fullWidth = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
            val background: Long
            // Read items take the p field of the n0_2 value from composer.k(p0.a); unread ones
            // take q6.c_2.i. Each side opens its own keyed group, balanced by the p(false) after
            // the if.
            if (item.read) {
                composer.U(2112603058)
                background = (composer.k(p0.a) as n0_2).p
            } else {
                composer.U(2112604086)
                background = q6.c_2.i(composer)
            }
            composer.p(false)
            val rectangle = RectangleShape
            val withBackground = androidx.compose.foundation.a_2.b(fullWidth, background, rectangle)
            composer.U(2112605914)
            // The value from composer.K() is reused unless viewModel, item or navigator fails its
            // check or that value is the empty marker. In that case j6.o_2 builds a new one and it
            // goes to e0. Using or instead of || makes all three checks run on every pass.
            val invalid = composer.h(viewModel) or composer.f(item) or composer.h(navigator)
            var onClick = composer.K()
            if (invalid || onClick === x0.l_2.a) {
                onClick = j6.o_2(viewModel, item, navigator)
                composer.e0(onClick)
            }
            val clickAction = onClick as h5.a_2
            composer.p(false)
            val clickable = androidx.compose.foundation.a_2.f(withBackground, false, null, null, clickAction, 7)
            val gap = 12f
            // Padding is built from 16 and gap (12). gap is reused below as the spacer width
            // between the icon box and the text column.
            val padded = androidx.compose.foundation.layout.a_2.l(clickable, 16f, gap)
            val centerVertically = J0.b_2.U
            // centerVertically goes into the row policy, so the icon box and the text column are
            // aligned on that axis.
            val rowPolicy = o0.b(b0.j_2.a, centerVertically, composer, 48)
            val rowHash = composer.P
            val rowLocals = composer.m()
            val rowModifier = J0.a_2.c(padded, composer)
            val nodeFactory = i1.j_2.b
            // Every row, column and box here uses the same sequence: read composer.P and
            // composer.m(), call Y(), then l(nodeFactory) when composer.O is true or h0()
            // otherwise. Next, policy, locals and modifier go to the i1.j_2 setters through
            // x0.d_2.V, and the hash through A.e_2.r. A later p(true) balances it. A new node
            // added here needs all of these steps in the same order.
            composer.Y()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.h0()
            }
            val setPolicy = i1.j_2.f
            x0.d_2.V(setPolicy, rowPolicy, composer)
            val setLocals = i1.j_2.e
            x0.d_2.V(setLocals, rowLocals, composer)
            val setHash = i1.j_2.g
            // The hash goes through A.e_2.r only when composer.O is true or K() returns something
            // other than rowHash. Otherwise the value already matches and the call is skipped.
            if (composer.O || composer.K() != rowHash) {
                A.e_2.r(rowHash, composer, rowHash, setHash)
            }
            val setModifier = i1.j_2.d
            x0.d_2.V(setModifier, rowModifier, composer)
            // The icon box starts from d_2.o with 40 and passes through Y4_2.a with i0.e_2.a. It
            // then gets q6.c_2.i as its color, the same source unread rows use for their
            // background.
            val iconBoxModifier = androidx.compose.foundation.a_2.b(
                Y4_2.a(androidx.compose.foundation.layout.d_2.o(modifier, 40f), i0.e_2.a),
                q6.c_2.i(composer),
                rectangle
            )
            val boxPolicy = b0.p_2.e(J0.b_2.O, false)
            val boxHash = composer.P
            val boxLocals = composer.m()
            val boxModifier = J0.a_2.c(iconBoxModifier, composer)
            composer.Y()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.h0()
            }
            x0.d_2.V(setPolicy, boxPolicy, composer)
            x0.d_2.V(setLocals, boxLocals, composer)
            if (composer.O || composer.K() != boxHash) {
                A.e_2.r(boxHash, composer, boxHash, setHash)
            }
            x0.d_2.V(setModifier, boxModifier, composer)
            val kind = item.kind
            // Kinds share icons in pairs: the two review kinds, the moderation and shop-status
            // kinds, the two order kinds and the two question kinds. "chat" and "order_status"
            // each get their own icon. Any other string, the empty string included, falls to
            // n4_2.a(). Matching uses String equality, so it is exact and case-sensitive.
            val icon: ImageVector = when (kind) {
                "review_new", "shop_review_new" -> j3_2.a()
                "product_moderation", "shop_status" -> y.c_2.a()
                "order_cancelled", "order_new" -> {
                    // Built once and cached.
                    var shoppingBag = C4_2.a
                    // A call that finds C4_2.a non-null returns it directly, so the path commands
                    // below run only while that shared static field is null.
                    if (shoppingBag == null) {
                        val builder = W0.e_2("Outlined.ShoppingBag", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = W0.H_2.a
                        val fill = V_2(Q0.v_2.b)
                        val path = W0.g_2(0)
                        path.h(18.0f, 6.0f)
                        path.e(-2.0f)
                        path.c(0.0f, -2.21f, -1.79f, -4.0f, -4.0f, -4.0f)
                        path.j(8.0f, 3.79f, 8.0f, 6.0f)
                        path.d(6.0f)
                        path.b(4.9f, 6.0f, 4.0f, 6.9f, 4.0f, 8.0f)
                        path.m(12.0f)
                        path.c(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        path.e(12.0f)
                        path.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.l(8.0f)
                        path.b(20.0f, 6.9f, 19.1f, 6.0f, 18.0f, 6.0f)
                        path.a()
                        path.h(12.0f, 4.0f)
                        path.c(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f)
                        path.e(-4.0f)
                        path.b(10.0f, 4.9f, 10.9f, 4.0f, 12.0f, 4.0f)
                        path.a()
                        path.h(18.0f, 20.0f)
                        path.d(6.0f)
                        path.l(8.0f)
                        path.e(2.0f)
                        path.m(2.0f)
                        path.c(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
                        path.k(1.0f, -0.45f, 1.0f, -1.0f)
                        path.l(8.0f)
                        path.e(4.0f)
                        path.m(2.0f)
                        path.c(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
                        path.k(1.0f, -0.45f, 1.0f, -1.0f)
                        path.l(8.0f)
                        path.e(2.0f)
                        path.l(20.0f)
                        path.a()
                        // The finished path data is added to the builder with the fill before
                        // builder.b() yields the ImageVector stored in the cache field.
                        W0.e_2.a(builder, path.a, fill)
                        shoppingBag = builder.b()
                        C4_2.a = shoppingBag
                    }
                    shoppingBag
                }
                "question_new", "question_answered" -> {
                    // Built once and cached.
                    var questionAnswer = u4_2.a
                    // Same caching as the shopping bag, with u4_2.a as the cache field; a non-null
                    // value skips the builder entirely.
                    if (questionAnswer == null) {
                        val builder = W0.e_2("Outlined.QuestionAnswer", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = W0.H_2.a
                        val fill = V_2(Q0.v_2.b)
                        val path = W0.g_2(0)
                        path.h(15.0f, 4.0f)
                        path.m(7.0f)
                        path.f(5.17f, 11.0f)
                        path.g(-0.59f, 0.59f)
                        path.g(-0.58f, 0.58f)
                        path.f(4.0f, 4.0f)
                        path.e(11.0f)
                        path.i(1.0f, -2.0f)
                        path.f(3.0f, 2.0f)
                        path.c(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                        path.m(14.0f)
                        path.g(4.0f, -4.0f)
                        path.e(10.0f)
                        path.c(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                        path.f(17.0f, 3.0f)
                        path.c(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
                        path.a()
                        path.h(21.0f, 6.0f)
                        path.e(-2.0f)
                        path.m(9.0f)
                        path.f(6.0f, 15.0f)
                        path.m(2.0f)
                        path.c(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
                        path.e(11.0f)
                        path.g(4.0f, 4.0f)
                        path.f(22.0f, 7.0f)
                        path.c(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
                        path.a()
                        W0.e_2.a(builder, path.a, fill)
                        questionAnswer = builder.b()
                        u4_2.a = questionAnswer
                    }
                    questionAnswer
                }
                "chat" -> I2_2.a()
                "order_status" -> g4_2.a()
                else -> n4_2.a()
            }
            val tint = q6.c_2.g(composer)
            // The icon goes to T1_2.b with a modifier from d_2.o with 20, inside the 40 box, and
            // tint q6.c_2.g.
            T1_2.b(icon, null, androidx.compose.foundation.layout.d_2.o(modifier, 20f), tint, composer, 432, 0)
            // In this method each U(key) is balanced by a later p(false) and each Y() by p(true).
            // This p(true) balances the icon box's Y(), so the spacer after it is part of the
            // row's sequence rather than the box's.
            composer.p(true)
            // Spacer width is gap, the same 12 used for vertical padding above.
            b0.c_2.b(androidx.compose.foundation.layout.d_2.s(modifier, gap), composer)
            if (!(1.0f > 0.0)) {
                val message = c.k_2.h("invalid weight ", 1.0f, "; must be greater than zero")
                throw IllegalArgumentException(message.toString())
            }
            // Weight 1.0 passes the check above and is not above Float.MAX_VALUE, so the element
            // gets 1.0 with fill true. The column is then given the row width left after the 40
            // box and the 12 spacer.
            val weight = LayoutWeightElement(if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE, true)
            val columnPolicy = b0.u_2.a(b0.j_2.c, J0.b_2.W, composer, 0)
            val columnHash = composer.P
            val columnLocals = composer.m()
            val columnModifier = J0.a_2.c(weight, composer)
            composer.Y()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.h0()
            }
            x0.d_2.V(setPolicy, columnPolicy, composer)
            x0.d_2.V(setLocals, columnLocals, composer)
            if (composer.O || composer.K() != columnHash) {
                A.e_2.r(columnHash, composer, columnHash, setHash)
            }
            x0.d_2.V(setModifier, columnModifier, composer)
            // The title uses FontWeight.Medium for unread items and FontWeight.Normal for read
            // ones, so the same text looks heavier until the item is read.
            E4_2.b(
                item.title, null, 0L, 0L, if (item.read) FontWeight.Normal else FontWeight.Medium, 0L, null, null, 0L, 0, false, 0,
                0, null, composer, 0, 0, 131038
            )
            // This group wraps the conditional body and is balanced by the p(false) after the if,
            // whether or not the body text is emitted.
            composer.U(-130703235)
            // Body text is emitted only when item.body.isBlank() is false; otherwise the column
            // holds just title and date.
            if (!item.body.isBlank()) {
                // The body uses color q6.c_2.h and size p4.f0_2.h(13), one step above the 12 used
                // for the date.
                E4_2.b(
                    item.body, null, q6.c_2.h(composer), p4.f0_2.h(13), null, 0L, null, null, 0L, 0, false, 3, 0,
                    null, composer, 3072, 3072, 122866
                )
            }
            composer.p(false)
            // The date comes from formatDate(item.createdAt) in the same q6.c_2.h color as the
            // body, at size 12.
            E4_2.b(
                formatDate(item.createdAt), null, q6.c_2.h(composer), p4.f0_2.h(12), null, 0L, null, null, 0L, 0,
                false, 0, 0, null, composer, 3072, 0, 131058
            )
            // The two p(true) calls balance the column's Y() and then the row's, so b2_2.f below
            // comes after the row. The final p(false) balances the group opened right after the
            // item was read.
            composer.p(true)
            composer.p(true)
            b2_2.f(null, 0.0f, 0L, composer, 0, 7)
            composer.p(false)
        }
        // Every path, skipped or built, returns U4.z_2.a.
        return U4.z_2.a
    }

    /**
     * Dispatches on variant, with each branch casting scopeArg, indexArg, composerArg and
     * changedArg itself. indexArg and changedArg go through Number.toInt(), so any boxed number
     * works, while null or a non-number throws. In variant 0, indexArg is a nullable
     * NavBackStackEntry rather than an index.
     */
    override fun i(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val rectangle = RectangleShape
        val modifier = J0.n_2.K
        // Compared with each composer.K() result below. A match means no callback has been handed
        // to e0 yet for that call site, so one is built.
        val empty: P_2 = x0.l_2.a
        val unit = U4.z_2.a
        when (variant) {
            0 -> {
                // Variant 0: scopeArg is the AnimatedContentScope and indexArg the target entry.
                // changedArg is not read in this branch.
                val contentScope = scopeArg as AnimatedContentScope
                var entry = indexArg as NavBackStackEntry?
                val composer = composerArg as x0.p_2
                // Unless the flag is set, use the last entry in the list equal to this one, or none.
                if (!((context as x0.V_2).value as Boolean)) {
                    // Walks backward from listIterator(entries.size). With entries [a, b, a2]
                    // where a2 equals a, entry a resolves to a2; an entry equal to nothing in the
                    // list resolves to null.
                    val entries = (state as N0_2).value as List<*>
                    val iterator = entries.listIterator(entries.size)
                    var match: Any? = null
                    while (iterator.hasPrevious()) {
                        val candidate = iterator.previous()
                        if (entry == candidate as NavBackStackEntry?) {
                            match = candidate
                            break
                        }
                    }
                    // From here, entry is the object taken from the list, not the argument,
                    // whenever the two are equal but distinct. When the flag is true, the argument
                    // is kept as is.
                    entry = match as NavBackStackEntry?
                }
                // A null entry, whether passed in or not found, leads to no call at all, and the
                // branch returns unit.
                if (entry != null) {
                    // k0_2.b receives the entry, items cast to SaveableStateHolder, and a lambda
                    // from F0.g_2.b over m_2(entry, contentScope). The content therefore captures
                    // both the resolved entry and the animation scope.
                    k0_2.b(
                        entry,
                        items as SaveableStateHolder,
                        F0.g_2.b(-1263531443, m_2(entry, contentScope), composer),
                        composer,
                        384
                    )
                }
                return unit
            }
            // Cart row: items hold CartItem, state is the CartViewModel, and context is the e6.r_2
            // captured by the open action.
            1 -> {
                val scope = scopeArg as androidx.compose.foundation.lazy.a_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as x0.p_2
                val changed = (changedArg as Number).toInt()
                val cartViewModel = state as CartViewModel
                val navigator = context as e6.r_2
                // Same test as in notificationItem, written the other way round: a false
                // composer.f(scope) gives 2 and a true one gives 4, so the bits are identical.
                val dirty = if ((changed and 6) == 0) changed or (if (!composer.f(scope)) 2 else 4) else changed
                if (((if ((changed and 0x30) == 0) dirty or (if (composer.d(index)) 32 else 16) else dirty) and 0x93) ==
                    146 && composer.B()
                ) {
                    composer.O()
                } else {
                    val item = (items as List<*>)[index] as CartItem
                    composer.U(6600783)
                    composer.U(-415428459)
                    // The open action R5.k_2(navigator, 1, item) is checked against navigator and
                    // item. The item action below is checked against cartViewModel and item. Each
                    // has its own group and its own K() result, so a new view model rebuilds only
                    // the second.
                    val openInvalid = composer.h(navigator) or composer.h(item)
                    var onOpen = composer.K()
                    if (openInvalid || onOpen === empty) {
                        onOpen = R5.k_2(navigator, 1, item)
                        composer.e0(onOpen)
                    }
                    val openAction = onOpen as h5.a_2
                    composer.p(false)
                    composer.U(-415427183)
                    val itemInvalid = composer.h(cartViewModel) or composer.h(item)
                    var onItem = composer.K()
                    if (itemInvalid || onItem === empty) {
                        onItem = f6.o_2(cartViewModel, 0, item)
                        composer.e0(onItem)
                    }
                    val itemAction = onItem as h5.c_2
                    composer.p(false)
                    // CartItemRow gets the item, the h5.a_2 open action, the h5.c_2 item action,
                    // and CartItem.$stable as its last integer. b2_2.f follows with color
                    // q6.c_2.i.
                    CartItemRow(item, openAction, itemAction, composer, CartItem.`$stable`)
                    b2_2.f(null, 0.0f, q6.c_2.i(composer), composer, 0, 3)
                    composer.p(false)
                }
                return unit
            }
            // Chat row: items hold ChatMessage, state is the navigator, and context is an h5.e_2
            // that the first action captures together with the message.
            2 -> {
                val scope = scopeArg as androidx.compose.foundation.lazy.a_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as x0.p_2
                val changed = (changedArg as Number).toInt()
                val navigator = state as e6.r_2
                val onMessageAction = context as h5.e_2
                val dirty = if ((changed and 6) == 0) changed or (if (!composer.f(scope)) 2 else 4) else changed
                if (((if ((changed and 0x30) == 0) dirty or (if (composer.d(index)) 32 else 16) else dirty) and 0x93) ==
                    146 && composer.B()
                ) {
                    composer.O()
                } else {
                    val message = (items as List<*>)[index] as ChatMessage
                    composer.U(-1325651973)
                    val fullWidth = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                    composer.U(-1151139425)
                    val messageInvalid = composer.f(message) or composer.f(onMessageAction)
                    var firstCached = composer.K()
                    if (messageInvalid || firstCached === empty) {
                        firstCached = R5.k_2(message, 2, onMessageAction)
                        composer.e0(firstCached)
                    }
                    val firstAction = firstCached as h5.a_2
                    // The second action, h6.o_2.K, goes to e0 only when the value read back is the
                    // empty marker. It has no other check, so once stored it is not replaced.
                    var secondCached = c.k_2.f(-1151140039, composer, false)
                    if (secondCached === empty) {
                        secondCached = h6.o_2.K
                        composer.e0(secondCached)
                    }
                    val secondAction = secondCached as h5.a_2
                    composer.p(false)
                    // Both actions go through A1.b_2 with 2 and are joined by J0.a_2.a to the
                    // full-width modifier. That result becomes the box's modifier, so they apply
                    // across the box's full width.
                    val gestures = J0.a_2.a(fullWidth, A1.b_2(firstAction, 2, secondAction))
                    val boxPolicy = b0.p_2.e(J0.b_2.K, false)
                    val boxHash = composer.P
                    val boxLocals = composer.m()
                    val boxModifier = J0.a_2.c(gestures, composer)
                    val nodeFactory = i1.j_2.b
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    x0.d_2.V(i1.j_2.f, boxPolicy, composer)
                    x0.d_2.V(i1.j_2.e, boxLocals, composer)
                    val setHash = i1.j_2.g
                    if (composer.O || composer.K() != boxHash) {
                        A.e_2.r(boxHash, composer, boxHash, setHash)
                    }
                    x0.d_2.V(i1.j_2.d, boxModifier, composer)
                    composer.U(648516464)
                    // The navigate action is checked only against navigator, so a different
                    // message reuses it. c1.w(1, navigator) builds it when navigator fails its
                    // check or the marker comes back.
                    val navigatorInvalid = composer.h(navigator)
                    var onNavigate = composer.K()
                    if (navigatorInvalid || onNavigate === empty) {
                        onNavigate = c1.w(1, navigator)
                        composer.e0(onNavigate)
                    }
                    val navigateAction = onNavigate as h5.c_2
                    composer.p(false)
                    // ChatMessageRow is the box's only child. The p(true) after it balances the
                    // box's Y(), and p(false) balances the group opened after the message was
                    // read.
                    ChatMessageRow(message, navigateAction, composer, 0)
                    composer.p(true)
                    composer.p(false)
                }
                return unit
            }
            // Grid cell: scopeArg is a LazyGridItemScope, items hold ProductCard, state is the
            // required card action, and context is an optional second action.
            3 -> {
                val scope = scopeArg as LazyGridItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as x0.p_2
                val changed = (changedArg as Number).toInt()
                val onCard = state as h5.c_2
                val onSecondary = context as h5.c_2?
                val dirty = if ((changed and 6) == 0) changed or (if (!composer.f(scope)) 2 else 4) else changed
                if (((if ((changed and 0x30) == 0) dirty or (if (composer.d(index)) 32 else 16) else dirty) and 0x93) ==
                    146 && composer.B()
                ) {
                    composer.O()
                } else {
                    val card = (items as List<*>)[index] as ProductCard
                    composer.U(-295632732)
                    composer.U(-1256461747)
                    val secondaryAction: h5.a_2?
                    if (onSecondary != null) {
                        composer.U(-1256460797)
                        val secondaryInvalid = composer.f(onSecondary) or composer.f(card)
                        var cached = composer.K()
                        if (secondaryInvalid || cached === empty) {
                            cached = app.dice.J_2(onSecondary, card, 1)
                            composer.e0(cached)
                        }
                        secondaryAction = cached as h5.a_2
                        composer.p(false)
                    } else {
                        secondaryAction = null
                    }
                    composer.p(false)
                    composer.U(-1256458372)
                    // The click action is app.dice.J_2 over onCard and the card with 0; the
                    // optional one uses 1. Each is rebuilt when the card or its captured action
                    // fails its check.
                    val cardInvalid = composer.f(onCard) or composer.f(card)
                    var onClick = composer.K()
                    if (cardInvalid || onClick === empty) {
                        onClick = app.dice.J_2(onCard, card, 0)
                        composer.e0(onClick)
                    }
                    val clickAction = onClick as h5.a_2
                    composer.p(false)
                    // The fourth argument is null here. Variants 4 and 6 fill that position with a
                    // width-150 modifier and a row weight.
                    ProductCardItem(card, clickAction, secondaryAction, null, composer, 0, 8)
                    composer.p(false)
                }
                return unit
            }
            // Card with fixed width: items hold ProductCard, state is the card action, and context
            // is the navigator. The open action is j6.d_2 with 1, and the second action is
            // app.dice.J_2 with 2.
            4 -> {
                val scope = scopeArg as androidx.compose.foundation.lazy.a_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as x0.p_2
                val changed = (changedArg as Number).toInt()
                val onCard = state as h5.c_2
                val navigator = context as e6.r_2
                val dirty = if ((changed and 6) == 0) changed or (if (!composer.f(scope)) 2 else 4) else changed
                if (((if ((changed and 0x30) == 0) dirty or (if (composer.d(index)) 32 else 16) else dirty) and 0x93) ==
                    146 && composer.B()
                ) {
                    composer.O()
                } else {
                    val card = (items as List<*>)[index] as ProductCard
                    composer.U(545666254)
                    composer.U(-120943289)
                    val openInvalid = composer.h(navigator) or composer.f(card)
                    var onOpen = composer.K()
                    if (openInvalid || onOpen === empty) {
                        onOpen = j6.d_2(navigator, card, 1)
                        composer.e0(onOpen)
                    }
                    val openAction = onOpen as h5.a_2
                    composer.p(false)
                    composer.U(-120941984)
                    val cardInvalid = composer.f(onCard) or composer.f(card)
                    var onSecond = composer.K()
                    if (cardInvalid || onSecond === empty) {
                        onSecond = app.dice.J_2(onCard, card, 2)
                        composer.e0(onSecond)
                    }
                    val secondAction = onSecond as h5.a_2
                    composer.p(false)
                    // Every card in this branch gets d_2.s(modifier, 150f), with 3072 as the first
                    // flags value instead of the grid cell's 0.
                    ProductCardItem(
                        card, openAction, secondAction, androidx.compose.foundation.layout.d_2.s(modifier, 150f),
                        composer, 3072, 0
                    )
                    composer.p(false)
                }
                return unit
            }
            // Category tile: items hold CategoryShort, state is the navigator, and context is an
            // x0.V_2 that the click action captures along with the category.
            5 -> {
                val scope = scopeArg as androidx.compose.foundation.lazy.a_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as x0.p_2
                val changed = (changedArg as Number).toInt()
                val selection = context as x0.V_2
                val navigator = state as e6.r_2
                val dirty = if ((changed and 6) == 0) changed or (if (composer.f(scope)) 4 else 2) else changed
                if (((if ((changed and 0x30) == 0) dirty or (if (composer.d(index)) 32 else 16) else dirty) and 0x93) ==
                    146 && composer.B()
                ) {
                    composer.O()
                } else {
                    val category = (items as List<*>)[index] as CategoryShort
                    composer.U(305656961)
                    val width = androidx.compose.foundation.layout.d_2.s(modifier, 72f)
                    composer.U(148408717)
                    // Rebuilt when navigator, category or the selection holder fails its check;
                    // j6.o_2 gets 0 as its last argument.
                    val categoryInvalid = composer.h(navigator) or composer.f(category) or composer.f(selection)
                    var onClick = composer.K()
                    if (categoryInvalid || onClick === empty) {
                        onClick = j6.o_2(navigator, category, selection, 0)
                        composer.e0(onClick)
                    }
                    val clickAction = onClick as h5.a_2
                    composer.p(false)
                    // The clickable modifier starts from d_2.s with 72, and the column policy uses
                    // centerHorizontally, so the icon box and name are aligned on that axis.
                    val clickable = androidx.compose.foundation.a_2.f(width, false, null, null, clickAction, 7)
                    val centerHorizontally = J0.b_2.X
                    val columnPolicy = b0.u_2.a(b0.j_2.c, centerHorizontally, composer, 48)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnModifier = J0.a_2.c(clickable, composer)
                    val nodeFactory = i1.j_2.b
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    val setPolicy = i1.j_2.f
                    x0.d_2.V(setPolicy, columnPolicy, composer)
                    val setLocals = i1.j_2.e
                    x0.d_2.V(setLocals, columnLocals, composer)
                    val setHash = i1.j_2.g
                    if (composer.O || composer.K() != columnHash) {
                        A.e_2.r(columnHash, composer, columnHash, setHash)
                    }
                    val setModifier = i1.j_2.d
                    x0.d_2.V(setModifier, columnModifier, composer)
                    // The icon box starts from d_2.o with 56 and is passed through Y4_2.a with
                    // i0.e_2.a and colored with q6.c_2.i. Its only child is
                    // categoryIcon(category.icon), tinted with q6.c_2.g.
                    val iconBoxModifier = androidx.compose.foundation.a_2.b(
                        Y4_2.a(androidx.compose.foundation.layout.d_2.o(modifier, 56f), i0.e_2.a),
                        q6.c_2.i(composer),
                        rectangle
                    )
                    val boxPolicy = b0.p_2.e(J0.b_2.O, false)
                    val boxHash = composer.P
                    val boxLocals = composer.m()
                    val boxModifier = J0.a_2.c(iconBoxModifier, composer)
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    x0.d_2.V(setPolicy, boxPolicy, composer)
                    x0.d_2.V(setLocals, boxLocals, composer)
                    if (composer.O || composer.K() != boxHash) {
                        A.e_2.r(boxHash, composer, boxHash, setHash)
                    }
                    x0.d_2.V(setModifier, boxModifier, composer)
                    T1_2.b(categoryIcon(category.icon), null, null, q6.c_2.g(composer), composer, 48, 4)
                    composer.p(true)
                    // A spacer from d_2.g with 4 separates the icon box from the name, which T7.a
                    // gets at size 12 with TextAlign.Center.
                    b0.c_2.b(androidx.compose.foundation.layout.d_2.g(modifier, 4f), composer)
                    T7.a(category.name, null, null, p4.f0_2.h(12), 0L, TextAlign.Center, composer, 3072, 86)
                    composer.p(true)
                    composer.p(false)
                }
                return unit
            }
            // Card row: items must be an ArrayList whose element at index is itself a list of
            // ProductCard; state is the card action and context the navigator. The skip test is
            // inverted here, so building happens inside the if, and composer.O() runs after it
            // only when the skip conditions hold.
            6 -> {
                val scope = scopeArg as androidx.compose.foundation.lazy.a_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as x0.p_2
                val changed = (changedArg as Number).toInt()
                val onCard = state as h5.c_2
                val navigator = context as e6.r_2
                val dirty = if ((changed and 6) == 0) changed or (if (composer.f(scope)) 4 else 2) else changed
                if (((if ((changed and 0x30) == 0) dirty or (if (composer.d(index)) 32 else 16) else dirty) and 0x93) !=
                    146 || !composer.B()
                ) {
                    val cards = (items as ArrayList<*>)[index] as List<*>
                    composer.U(-147467629)
                    val gap = 8f
                    val padded = androidx.compose.foundation.layout.a_2.l(modifier, 16f, gap)
                    // The row policy uses b0.j_2.g(gap) for spacing 8 between children and
                    // J0.b_2.T for alignment. Padding is built from 16 and 8.
                    val rowPolicy = o0.b(b0.j_2.g(gap), J0.b_2.T, composer, 6)
                    val rowHash = composer.P
                    val rowLocals = composer.m()
                    val rowModifier = J0.a_2.c(padded, composer)
                    val nodeFactory = i1.j_2.b
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    x0.d_2.V(i1.j_2.f, rowPolicy, composer)
                    x0.d_2.V(i1.j_2.e, rowLocals, composer)
                    val setHash = i1.j_2.g
                    if (composer.O || composer.K() != rowHash) {
                        A.e_2.r(rowHash, composer, rowHash, setHash)
                    }
                    x0.d_2.V(i1.j_2.d, rowModifier, composer)
                    composer.U(2031789111)
                    val iterator = cards.iterator()
                    val rowScope = r0.a
                    // Each card gets weight 1 with fill true through rowScope.b, so k cards split
                    // the width left after k - 1 gaps of 8 into equal shares. An empty list leaves
                    // a row with no children.
                    while (iterator.hasNext()) {
                        val card = iterator.next() as ProductCard
                        composer.U(-1912775159)
                        val openInvalid = composer.h(navigator) or composer.f(card)
                        var onOpen = composer.K()
                        if (openInvalid || onOpen === empty) {
                            onOpen = j6.d_2(navigator, card, 2)
                            composer.e0(onOpen)
                        }
                        val openAction = onOpen as h5.a_2
                        composer.p(false)
                        composer.U(-1912773854)
                        val cardInvalid = composer.f(onCard) or composer.f(card)
                        var onSecond = composer.K()
                        if (cardInvalid || onSecond === empty) {
                            onSecond = app.dice.J_2(onCard, card, 3)
                            composer.e0(onSecond)
                        }
                        val secondAction = onSecond as h5.a_2
                        composer.p(false)
                        ProductCardItem(card, openAction, secondAction, rowScope.b(modifier, 1.0f, true), composer, 0, 0)
                    }
                    composer.p(false)
                    composer.U(2031796069)
                    // A lone card keeps half the row width.
                    if (cards.size == 1) {
                        // Example: with one card, the card and this spacer each have weight 1, so
                        // after the single 8 gap each gets half. With two cards, no spacer is
                        // added and the split is the same.
                        b0.c_2.b(rowScope.b(modifier, 1.0f, true), composer)
                    }
                    composer.p(false)
                    composer.p(true)
                    composer.p(false)
                    return unit
                }
                composer.O()
                return unit
            }
            // Variant 7 passes all four arguments through unchanged; notificationItem reads items,
            // context and state itself.
            7 -> return notificationItem(scopeArg, indexArg, composerArg, changedArg)
            // Order card: items must be an ArrayList of OrderItem. state must be Strings and
            // context an x0.V_2; both go into the content lambda rather than being read here.
            8 -> {
                val scope = scopeArg as androidx.compose.foundation.lazy.a_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as x0.p_2
                val changed = (changedArg as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if (composer.f(scope)) 4 else 2) else changed
                if (((if ((changed and 0x30) == 0) dirty or (if (composer.d(index)) 32 else 16) else dirty) and 0x93) ==
                    146 && composer.B()
                ) {
                    composer.O()
                } else {
                    val item = (items as ArrayList<*>)[index] as OrderItem
                    composer.U(207082593)
                    val color = q6.c_2.i(composer)
                    val shape = i0.e_2.a(12)
                    // i4_2.a gets a full-width modifier, shape i0.e_2.a(12) and color q6.c_2.i.
                    // Its content is a lambda from e6.g_2 with 8. The casts of state and context
                    // happen while this call's arguments are built, so a wrong type throws here.
                    i4_2.a(
                        androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), shape, color, 0L, 0.0f, 0.0f, null,
                        F0.g_2.b(-644254611, e6.g_2(state as Strings, item, context as x0.V_2, 8), composer),
                        composer, 12582918, 120
                    )
                    composer.p(false)
                }
                return unit
            }
            // Seller product row: items hold SellerProductRow, context is the SellerViewModel, and
            // state is the Strings passed to stockText.
            9 -> {
                val scope = scopeArg as androidx.compose.foundation.lazy.a_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as x0.p_2
                val changed = (changedArg as Number).toInt()
                val sellerViewModel = context as SellerViewModel
                val dirty = if ((changed and 6) == 0) changed or (if (composer.f(scope)) 4 else 2) else changed
                if (((if ((changed and 0x30) == 0) dirty or (if (composer.d(index)) 32 else 16) else dirty) and 0x93) ==
                    146 && composer.B()
                ) {
                    composer.O()
                } else {
                    val row = (items as List<*>)[index] as SellerProductRow
                    composer.U(-1926836491)
                    val fullWidth = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                    composer.U(2016055121)
                    val rowInvalid = composer.h(sellerViewModel) or composer.f(row)
                    var onClick = composer.K()
                    // R5.k_2 with 10 builds the row click from sellerViewModel and row, and it is
                    // rebuilt when either fails its check.
                    if (rowInvalid || onClick === empty) {
                        onClick = R5.k_2(sellerViewModel, 10, row)
                        composer.e0(onClick)
                    }
                    val clickAction = onClick as h5.a_2
                    composer.p(false)
                    val clickable = androidx.compose.foundation.a_2.f(fullWidth, false, null, null, clickAction, 7)
                    val horizontalGap = 12f
                    val verticalGap = 8f
                    // Padding is built from 12 and 8. The 12 is reused as the spacer width after
                    // the image, and the 8 as the argument to the image's shape i0.e_2.a.
                    val padded = androidx.compose.foundation.layout.a_2.l(clickable, horizontalGap, verticalGap)
                    val centerVertically = J0.b_2.U
                    val rowPolicy = o0.b(b0.j_2.a, centerVertically, composer, 48)
                    val rowHash = composer.P
                    val rowLocals = composer.m()
                    val rowModifier = J0.a_2.c(padded, composer)
                    val nodeFactory = i1.j_2.b
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    val setPolicy = i1.j_2.f
                    x0.d_2.V(setPolicy, rowPolicy, composer)
                    val setLocals = i1.j_2.e
                    x0.d_2.V(setLocals, rowLocals, composer)
                    val setHash = i1.j_2.g
                    if (composer.O || composer.K() != rowHash) {
                        A.e_2.r(rowHash, composer, rowHash, setHash)
                    }
                    val setModifier = i1.j_2.d
                    x0.d_2.V(setModifier, rowModifier, composer)
                    // f3.q_2.b gets row.image, a modifier from d_2.o with 48 passed through Y4_2.a
                    // and colored with q6.c_2.i, and g1.i.a.
                    f3.q_2.b(
                        row.image, null,
                        androidx.compose.foundation.a_2.b(
                            Y4_2.a(androidx.compose.foundation.layout.d_2.o(modifier, 48f), i0.e_2.a(verticalGap)),
                            q6.c_2.i(composer),
                            rectangle
                        ),
                        g1.i.a, composer, 1572912
                    )
                    b0.c_2.b(androidx.compose.foundation.layout.d_2.s(modifier, horizontalGap), composer)
                    if (!(1.0f > 0.0)) {
                        val message = c.k_2.h("invalid weight ", 1.0f, "; must be greater than zero")
                        throw IllegalArgumentException(message.toString())
                    }
                    // Same weight as in the notification row: 1.0 with fill true. The title and
                    // stock column therefore gets the width left after the 48 image, the 12 spacer
                    // and the price.
                    val weight = LayoutWeightElement(if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE, true)
                    val columnPolicy = b0.u_2.a(b0.j_2.c, J0.b_2.W, composer, 0)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnModifier = J0.a_2.c(weight, composer)
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    x0.d_2.V(setPolicy, columnPolicy, composer)
                    x0.d_2.V(setLocals, columnLocals, composer)
                    if (composer.O || composer.K() != columnHash) {
                        A.e_2.r(columnHash, composer, columnHash, setHash)
                    }
                    x0.d_2.V(setModifier, columnModifier, composer)
                    // Example: titleTk "  " is blank, so titleRu is shown; a titleTk of "Ab" is
                    // shown as is.
                    val titleTk = row.titleTk
                    // Shows titleTk unless titleTk.isBlank() holds, in which case it shows
                    // titleRu.
                    E4_2.b(
                        if (titleTk.isBlank()) row.titleRu else titleTk, null, 0L, 0L, null, 0L, null, null, 0L,
                        2, false, 2, 0, null, composer, 0, 3120, 120830
                    )
                    // The stock line comes from stockText(state as Strings, row.stock) in color
                    // q6.c_2.h at size 12; a non-Strings state throws here.
                    E4_2.b(
                        stockText(state as Strings, row.stock), null, q6.c_2.h(composer), p4.f0_2.h(12), null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058
                    )
                    // This p(true) balances the column's Y(), so the price after it is the row's
                    // last child, given FontWeight.Medium and formatted by formatPrice.
                    composer.p(true)
                    E4_2.b(
                        formatPrice(row.price), null, 0L, 0L, FontWeight.Medium, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 196608, 0, 131038
                    )
                    // Balances the row's Y(); b2_2.f follows with color q6.c_2.i before the item's
                    // group is balanced.
                    composer.p(true)
                    b2_2.f(null, 0.0f, q6.c_2.i(composer), composer, 0, 3)
                    composer.p(false)
                }
                return unit
            }
            else -> {
                // Variant-body choice: items hold VariantBody, state is the SellerViewModel, and
                // context is an x0.V_2 whose value must be a SellerUiState.
                val scope = scopeArg as androidx.compose.foundation.lazy.a_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as x0.p_2
                val changed = (changedArg as Number).toInt()
                val sellerViewModel = state as SellerViewModel
                val dirty = if ((changed and 6) == 0) changed or (if (composer.f(scope)) 4 else 2) else changed
                if (((if ((changed and 0x30) == 0) dirty or (if (composer.d(index)) 32 else 16) else dirty) and 0x93) ==
                    146 && composer.B()
                ) {
                    composer.O()
                } else {
                    val body = (items as List<*>)[index] as VariantBody
                    composer.U(-1924085799)
                    val id = body.id
                    val uiState: N0_2 = context as x0.V_2
                    val zone: TimeZone = timeZone
                    // selected is true only when body.id equals selectedVariantId of the current
                    // SellerUiState; any other value of uiState.value throws ClassCastException.
                    val selected = id == (uiState.value as SellerUiState).selectedVariantId
                    composer.U(2016146558)
                    // Rebuilt when body or sellerViewModel fails its check; R5.k_2 with 11
                    // captures both.
                    val bodyInvalid = composer.h(body) or composer.h(sellerViewModel)
                    var onClick = composer.K()
                    if (bodyInvalid || onClick === empty) {
                        onClick = R5.k_2(body, 11, sellerViewModel)
                        composer.e0(onClick)
                    }
                    val clickAction = onClick as h5.a_2
                    composer.p(false)
                    // m0_2.c gets selected first, the click action second, and a lambda from
                    // F0.g_2.b over c6.k_2(7, body). The selection flag and click are separate
                    // from the body's own content.
                    m0_2.c(
                        selected, clickAction, F0.g_2.b(-572633343, c6.k_2(7, body), composer), null, false, null,
                        null, null, null, null, composer, 384, 4088
                    )
                    composer.p(false)
                }
                return unit
            }
        }
    }
}
