/*
 * Draws one section of an order card as composable content, picked by section. The secondary
 * constructor takes the order first and fixes section to 2. Every section first tests the change
 * flags against mask 0x11 and may skip its body through composer.O(). Sections 0 and 2 build their
 * layout nodes by hand: either composer.l with the node constructor or composer.h0() runs, then
 * the measure policy, the locals, the key hash and the modifier are applied in that order. Section
 * 2 repeats this sequence for a row nested inside the padded column, reusing the same constructor
 * and setters.
 */
package app.login

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.text.font.FontWeight
import app.cart.ui.UiComponentsKt
import app.home.ui.OrderComposables
import app.compose.NodeUpdates
import app.dice.ErrorMessages
import app.rows.OrderItemsRowContent
import app.theme.ThemeColors
import tm.market.data.Order
import x0.*
import J0.K

// section 0: recipient, address and payment; 1: totals; otherwise the order card
class OrderSectionItem(val strings: ErrorMessages, val order: Order, val section: Int) : h5.f_2 {

    override fun a(obj: Any?, obj2: Any?, obj3: Any?): Any {
        when (section) {
            0 -> {
                val composer = obj2 as x0.p_2
                val changed: Int = (obj3 as Number).toInt()
                // Skipping happens only when mask 0x11 equals 16 and composer.B() is true;
                // otherwise the whole section is emitted.
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val measurePolicy: b0.w = b0.u_2.a(b0.j_2.c, J0.b_2.W, composer, 0)
                    val keyHash: Int = composer.P
                    val locals: x0.f0_2 = composer.m()
                    val modifier: J0.n_2 = J0.n_2.K
                    val materialized: J0.q_2 = J0.a_2.c(modifier, composer)
                    val nodeConstructor: i1.i = i1.j_2.b
                    composer.Y()
                    // composer.O decides whether the node is created with nodeConstructor or
                    // composer.h0() runs; the setter calls that follow apply in both cases.
                    if (composer.O) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.h0()
                    }
                    x0.d_2.V(i1.j_2.f, measurePolicy, composer)
                    x0.d_2.V(i1.j_2.e, locals, composer)
                    val setKeyHash: i1.h_2 = i1.j_2.g
                    // The key hash is applied only when composer.O is set or the value read from
                    // the slot differs from keyHash.
                    if (composer.O || composer.K() != keyHash) {
                        NodeUpdates.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    x0.d_2.V(i1.j_2.d, materialized, composer)
                    // Each line joins a label and the values with ": " and ", ", so recipientName
                    // "A" and recipientPhone "1" give "<recipient label>: A, 1".
                    t0.E4_2.b(strings.recipient + ": " + order.recipientName + ", " + order.recipientPhone, null, 0L,
                        0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                    t0.E4_2.b(strings.address + ": " + order.city + ", " + order.address, null, 0L, 0L, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                    // The payment method is shown through strings.paymentMethodName rather than as
                    // the raw field value.
                    t0.E4_2.b(strings.payment + ": " + strings.paymentMethodName(order.paymentMethod), null, 0L, 0L,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                    composer.p(true)
                    // This is drawn in the theme's divider color, with 8 passed as the top value
                    // of the padding call.
                    t0.b2_2.f(androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 8f, 0.0f, 0.0f, 13), 0.0f,
                        ThemeColors.dividerColor(composer), composer, 6, 2)
                }
            }
            1 -> {
                val composer = obj2 as x0.p_2
                val changed: Int = (obj3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // Unlike section 0, the divider-colored line comes first here, followed by a
                    // spacer of height 8 and then the three rows.
                    t0.b2_2.f(null, 0.0f, ThemeColors.dividerColor(composer), composer, 0, 3)
                    b0.c_2.b(androidx.compose.foundation.layout.d_2.g(J0.n_2.K, 8f), composer)
                    OrderComposables.SummaryRow(strings.itemsTotal, UiComponentsKt.formatPrice(order.itemsTotal),
                        false, composer, 0, 4)
                    // A delivery fee of exactly 0 shows strings.free; any other value, 250 for
                    // example, is shown through formatPrice.
                    OrderComposables.SummaryRow(strings.delivery,
                        if (order.deliveryFee == 0L) strings.free else UiComponentsKt.formatPrice(order.deliveryFee),
                        false, composer, 0, 4)
                    // Only the total row passes true as the third argument, and its trailing flags
                    // (384, 0) differ from the two rows above (0, 4).
                    OrderComposables.SummaryRow(strings.total, UiComponentsKt.formatPrice(order.total), true,
                        composer, 384, 0)
                }
            }
            else -> {
                val composer = obj2 as x0.p_2
                val changed: Int = (obj3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // The column is padded by 12 on every side, while the nested row and the
                    // spacers use the unpadded modifier.
                    val padding = 12f
                    val modifier: J0.n_2 = J0.n_2.K
                    val padded: J0.q_2 = androidx.compose.foundation.layout.a_2.k(modifier, padding)
                    val columnPolicy: b0.w = b0.u_2.a(b0.j_2.c, J0.b_2.W, composer, 0)
                    val keyHash: Int = composer.P
                    val locals: x0.f0_2 = composer.m()
                    val columnModifier: J0.q_2 = J0.a_2.c(padded, composer)
                    val nodeConstructor: i1.i = i1.j_2.b
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.h0()
                    }
                    val setMeasurePolicy: i1.h_2 = i1.j_2.f
                    x0.d_2.V(setMeasurePolicy, columnPolicy, composer)
                    val setLocals: i1.h_2 = i1.j_2.e
                    x0.d_2.V(setLocals, locals, composer)
                    val setKeyHash: i1.h_2 = i1.j_2.g
                    if (composer.O || composer.K() != keyHash) {
                        NodeUpdates.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier: i1.h_2 = i1.j_2.d
                    x0.d_2.V(setModifier, columnModifier, composer)
                    val verticalAlignment: J0.h_2 = J0.b_2.U
                    // The row is built with the same nodeConstructor and setters as the column,
                    // but has its own key hash and locals, read after the column's node is set up.
                    val rowPolicy: b0.p0 = b0.o0.b(b0.j_2.a, verticalAlignment, composer, 48)
                    val rowKeyHash: Int = composer.P
                    val rowLocals: x0.f0_2 = composer.m()
                    val rowModifier: J0.q_2 = J0.a_2.c(modifier, composer)
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.h0()
                    }
                    x0.d_2.V(setMeasurePolicy, rowPolicy, composer)
                    x0.d_2.V(setLocals, rowLocals, composer)
                    if (composer.O || composer.K() != rowKeyHash) {
                        NodeUpdates.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    x0.d_2.V(setModifier, rowModifier, composer)
                    val id: Long = order.id
                    val title: String = strings.orderTitle(id)
                    val fontWeight: FontWeight = FontWeight.Bold
                    val weight = 1.0f
                    // Any weight not above zero, NaN included, throws; the fixed 1.0 always
                    // passes, and the cap at Float.MAX_VALUE applies only to larger values.
                    if (!(weight > 0.0)) {
                        throw IllegalArgumentException("invalid weight $weight; must be greater than zero")
                    }
                    // The title takes the row's remaining width through LayoutWeightElement with
                    // fill set to true, so the status chip after it keeps its own size.
                    t0.E4_2.b(title, LayoutWeightElement(if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight, true),
                        0L, 0L, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131036)
                    UiComponentsKt.StatusChip(order.status, composer, 0)
                    composer.p(true)
                    t0.E4_2.b(UiComponentsKt.formatDate(order.createdAt), null, ThemeColors.secondaryTextColor(composer),
                        p4.f0_2.h(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058)
                    val gap = 8f
                    b0.c_2.b(androidx.compose.foundation.layout.d_2.g(modifier, gap), composer)
                    val spacing: b0.g_2 = b0.j_2.g(gap)
                    composer.U(-1288855699)
                    val orderChanged: Boolean = composer.h(order)
                    var rowContent: Any? = composer.K()
                    // The item row content is kept in the composer slot and rebuilt only when
                    // composer.h(order) is true or the slot holds x0.l_2.a, so recomposing with
                    // the same order reuses it.
                    if (orderChanged || rowContent == x0.l_2.a) {
                        rowContent = OrderItemsRowContent(2, order)
                        composer.e0(rowContent)
                    }
                    val content = rowContent as h5.c_2
                    composer.p(false)
                    app.cart.ui.P6.b(null, null, null, spacing, null, null, false, content, composer, 24576, 239)
                    b0.c_2.b(androidx.compose.foundation.layout.d_2.g(modifier, gap), composer)
                    // The card ends with "<total label>: <formatted total>" in medium weight,
                    // under an 8-high spacer.
                    t0.E4_2.b(strings.total + ": " + UiComponentsKt.formatPrice(order.total), null, 0L, 0L, FontWeight.Medium,
                        0L, null, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038)
                    composer.p(true)
                }
            }
        }
        return Unit
    }

    /**
     * Puts the order first and fixes section at 2, so cards built this way always take the else
     * branch.
     */
    constructor(order: Order, strings: ErrorMessages) : this(strings, order, 2)
}
