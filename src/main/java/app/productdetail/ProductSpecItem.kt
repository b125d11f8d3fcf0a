/*
 * Builds two lazy-list item bodies for the product detail screen: kind 0 draws a titled table of
 * detail.specs, and any other kind draws a titled block showing detail.description. Both branches
 * take the same path: test the changed word, open a column padded with 16f, draw a bold title
 * using the h field of the L4_2 read from composer.k(M4_2.a), pass 8f to b0.c_2.b, draw the
 * content and close the column with composer.p(true).
 */
package app.productdetail

import androidx.compose.ui.text.font.FontWeight
import app.cart.ui.sp
import app.dice.ErrorMessages
import app.theme.AppColors
import b0.o0
import b0.r0
import t0.E4_2
import t0.L4_2
import t0.M4_2
import tm.market.data.ProductDetail
import t0.h
import x0.*
import J0.K

/**
 * kind 0 picks the specifications branch and every other value picks the description branch; no
 * actions are passed in, so neither branch builds a callback.
 */
class ProductSpecItem(
    val strings: ErrorMessages,
    val detail: ProductDetail, val kind: Int
) : Function3<androidx.compose.foundation.lazy.a_2, x0.p_2, Int, Unit> {
    override fun invoke(
        scope: androidx.compose.foundation.lazy.a_2,
        composer: x0.p_2,
        changed: Int
    ) {
        when (kind) {
            0 -> {
                // The body is bypassed through composer.O() only when changed masked with 0x11
                // equals 16 and composer.B() returns true.
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val padding = 16f
                    val modifier = J0.n_2.K
                    val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, padding)
                    val columnPolicy = b0.u_2.a(b0.j_2.c, J0.b_2.W, composer, 0)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnModifier = J0.a_2.c(paddedModifier, composer)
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
                    x0.d_2.V(i1.j_2.d, columnModifier, composer)
                    val title = strings.specifications
                    // The cast throws ClassCastException if composer.k returns anything other than
                    // an L4_2.
                    val titleStyle = (composer.k(M4_2.a) as L4_2).h
                    E4_2.b(title, null, 0L, 0L, FontWeight.Bold, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65502)
                    b0.c_2.b(androidx.compose.foundation.layout.d_2.g(modifier, 8f), composer)
                    // The keyed group wraps the whole loop and is matched by composer.p(false)
                    // after it; with an empty specs list only the title and the 8f call appear.
                    composer.U(110843416)
                    // Each spec opens its own full-width row node, which must be closed by the
                    // composer.p(true) at the end of the same iteration.
                    for (spec in detail.specs) {
                        // one row per spec: label and value side by side
                        val rowModifier = androidx.compose.foundation.layout.a_2.m(
                            androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), 0.0f, 4f, 1
                        )
                        val rowPolicy = o0.b(b0.j_2.a, J0.b_2.T, composer, 0)
                        val rowHash = composer.P
                        val rowLocals = composer.m()
                        val rowMaterialized = J0.a_2.c(rowModifier, composer)
                        val rowNodeFactory = i1.j_2.b
                        composer.Y()
                        if (composer.O) {
                            composer.l(rowNodeFactory)
                        } else {
                            composer.h0()
                        }
                        x0.d_2.V(i1.j_2.f, rowPolicy, composer)
                        x0.d_2.V(i1.j_2.e, rowLocals, composer)
                        val rowSetHash = i1.j_2.g
                        if (composer.O || composer.K() != rowHash) {
                            A.e_2.r(rowHash, composer, rowHash, rowSetHash)
                        }
                        x0.d_2.V(i1.j_2.d, rowMaterialized, composer)
                        val label = spec.label
                        val labelColor = AppColors.secondaryTextColor(composer)
                        val labelSize = sp(14)
                        val rowScope = r0.a
                        // Label and value get factors 0.45 and 0.55, which sum to 1.0 in each row,
                        // and both use size 14, with the label in the secondary text color.
                        E4_2.b(
                            label, rowScope.b(modifier, 0.45f, true), labelColor, labelSize, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 3072, 0, 131056
                        )
                        val value = spec.value
                        val valueSize = sp(14)
                        E4_2.b(
                            value, rowScope.b(modifier, 0.55f, true), 0L, valueSize, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, composer, 3072, 0, 131060
                        )
                        composer.p(true)
                    }
                    // Closes the loop group first and then the column, which is the reverse of the
                    // order they were opened in.
                    composer.p(false)
                    composer.p(true)
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val padding = 16f
                    val modifier = J0.n_2.K
                    val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, padding)
                    val columnPolicy = b0.u_2.a(b0.j_2.c, J0.b_2.W, composer, 0)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnModifier = J0.a_2.c(paddedModifier, composer)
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
                    x0.d_2.V(i1.j_2.d, columnModifier, composer)
                    val title = strings.description
                    val titleStyle = (composer.k(M4_2.a) as L4_2).h
                    E4_2.b(title, null, 0L, 0L, FontWeight.Bold, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65502)
                    b0.c_2.b(androidx.compose.foundation.layout.d_2.g(modifier, 8f), composer)
                    // The description is drawn with default arguments only, so the 8f call above
                    // is its only separation from the title.
                    E4_2.b(
                        detail.description, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0,
                        0, 131070
                    )
                    // Closes the description column opened at the start of this branch.
                    composer.p(true)
                }
            }
        }
    }
}
