/*
 * Draws small labels, chosen by kind, from two shared fields. Kind 0, the only kind the secondary
 * constructor can set, lays out a row with icon g4_2.a() and a text built from ChatStrings and
 * count. Kind 1 draws icon F3_2.a() with strings.iconLabel. Other kinds draw strings as 12 sp
 * medium text. strings is typed Any? because kinds 0 and 1 cast it to ChatStrings while the last
 * kind casts it to String, and a value of the wrong type throws ClassCastException.
 */
package app.productdetail

import androidx.compose.ui.text.font.FontWeight
import app.cart.ui.ComposableLambdas
import app.cart.ui.TextUnits
import app.chat.screen.ChatStrings
import app.home.ui.F3_2
import app.home.ui.g4_2
import t0.E4_2
import t0.T1_2
import t0.n0_2
import t0.a
import t0.d
import x0.*
import J0.K

class ProductLabel(
    private val kind: Int,
    private val count: Long,
    private val strings: Any?
) : (Any?, Any?) -> Any? {

    /**
     * Fixes kind at 0, so kinds 1 and 2 are reachable only through the primary constructor.
     */
    constructor(count: Long, strings: ChatStrings) : this(0, count, strings)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as x0.p_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    // 12f is used twice: for the row modifier through a_2.k and for the gap after
                    // the icon through d_2.s.
                    val spacing = 12f
                    val modifierCompanion = J0.n_2.K
                    val rowModifier = androidx.compose.foundation.layout.a_2.k(modifierCompanion, spacing)
                    val rowAlignment = J0.b_2.U
                    val labels = strings as ChatStrings
                    val rowPolicy = b0.o0.b(b0.j_2.a, rowAlignment, composer, 48)
                    val keyHash = composer.P
                    val locals = composer.m()
                    val materialized = J0.a_2.c(rowModifier, composer)
                    val nodeFactory = i1.j_2.b
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    x0.d_2.V(i1.j_2.f, rowPolicy, composer)
                    x0.d_2.V(i1.j_2.e, locals, composer)
                    val setKeyHash = i1.j_2.g
                    // The key hash is written only when composer.O is true or composer.K() differs
                    // from the value read from composer.P before the node opened.
                    if (composer.O || composer.K() != keyHash) {
                        A.e_2.r(keyHash, composer, keyHash, setKeyHash)
                    }
                    x0.d_2.V(i1.j_2.d, materialized, composer)
                    val icon = g4_2.a()
                    val localColorScheme = t0.p0.a
                    // The icon's fourth argument is field a of the n0_2 value read through
                    // composer.k(localColorScheme). The text below uses field d of the same value.
                    T1_2.b(icon, null, null, (composer.k(localColorScheme) as n0_2).a, composer, 48, 4)
                    b0.c_2.b(androidx.compose.foundation.layout.d_2.s(modifierCompanion, spacing), composer)
                    val count = count
                    // When count > 0 the label is cartLabel, a colon, the lowercased delivery
                    // string and formatPrice(count) followed by "+". For example, cartLabel
                    // "Cart", delivery "Delivery" and a formatPrice result of "300" give "Cart:
                    // delivery 300+". A count of 0 or below shows cartLabel alone.
                    val label = if (count > 0L) {
                        "${labels.cartLabel}: ${labels.delivery.lowercase()} ${ComposableLambdas.formatPrice(count)}+"
                    } else {
                        labels.cartLabel
                    }
                    E4_2.b(
                        label, null, (composer.k(localColorScheme) as n0_2).d, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131066
                    )
                    // Closes the row node opened with composer.Y().
                    composer.p(true)
                }
            }
            1 -> {
                val composer = p1 as x0.p_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    // count goes in the fourth argument, the slot kind 0 fills with field a of the
                    // n0_2 value.
                    T1_2.b(F3_2.a(), (strings as ChatStrings).iconLabel, null, count, composer, 0, 4)
                }
            }
            else -> {
                val composer = p1 as x0.p_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    val fontSize = TextUnits.sp(12)
                    val fontWeight = FontWeight.Medium
                    val textModifier = androidx.compose.foundation.layout.a_2.l(J0.n_2.K, 8f, 4f)
                    // count goes in the third argument, the slot kind 0 fills with field d of the
                    // n0_2 value. The modifier comes from a_2.l with 8f and 4f.
                    E4_2.b(
                        strings as String, textModifier, count, fontSize, fontWeight, 0L, null, null, 0L, 0, false,
                        0, 0, null, composer, 199728, 0, 131024
                    )
                }
            }
        }
        return Unit
    }
}
