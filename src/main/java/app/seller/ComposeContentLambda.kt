/*
 * Draws one of 29 fixed UI pieces, chosen by caseIndex, or a fallback for any other index, taking
 * its text from the ErrorMessages held in state. Each branch first checks the changed bits and the
 * composer, then usually makes one call: E4_2.b with a string, or T1_2.b with an icon from an a()
 * factory and a string. Case 22 instead builds a row node step by step on the composer.
 */
package app.seller

import app.cart.ui.AppColors
import app.dice.ErrorMessages
import outline.Outlines
import app.home.ui.H2_2
import app.home.ui.N3_2
import app.home.ui.S3_2
import app.home.ui.t4_2
import app.home.ui.z3_2
import t0.E4_2
import t0.T1_2
import x0.*
import J0.K

/**
 * caseIndex is fixed at construction, so an instance takes the same branch on every invoke.
 */
class ComposeContentLambda(
    val state: ErrorMessages,
    val caseIndex: Int,
) : (x0.p_2, Int) -> Unit {
    /**
     * The low two bits of changed gate every branch. With changed = 6, 6 and 3 = 2, so if
     * composer.B() is true only composer.O() runs and nothing is emitted. With changed = 0 or 1
     * the drawing call always runs.
     */
    override fun invoke(composer: x0.p_2, changed: Int) {
        when (caseIndex) {
            // Cases 0 and 26 both pass aboutShopSection, and cases 1 and 24 both pass phone, so
            // each pair gives the same output.
            0 -> {
                if ((changed and 3) == 2 && composer.B()) composer.O()
                else E4_2.b(state.aboutShopSection, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            }
            1 -> {
                if ((changed and 3) == 2 && composer.B()) composer.O()
                else E4_2.b(state.phone, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            }
            2 -> {
                if ((changed and 3) == 2 && composer.B()) composer.O()
                else E4_2.b(state.changeCategoryPrompt, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            }
            3 -> {
                if ((changed and 3) == 2 && composer.B()) composer.O()
                else E4_2.b(state.deleteProductConfirm, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            }
            // T1_2.b calls end in 0, 12 when their fourth argument is 0L, as here. Cases 7 and 12
            // and the else branch pass a tint and end in 4 instead.
            4 -> {
                if ((changed and 3) == 2 && composer.B()) composer.O()
                else T1_2.b(N3_2.a(), state.deleteProduct, null, 0L, composer, 0, 12)
            }
            5 -> {
                if ((changed and 3) == 2 && composer.B()) composer.O()
                else E4_2.b(state.descriptionLabel, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            }
            6 -> {
                if ((changed and 3) == 2 && composer.B()) composer.O()
                else E4_2.b(state.minOrder, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            }
            // Cases 7 and 12 are identical, both drawing N3_2.a() with scanBarcode and
            // AppColors.iconTint(composer), so editing one leaves the other as it was.
            7 -> {
                if ((changed and 3) == 2 && composer.B()) composer.O()
                else T1_2.b(N3_2.a(), state.scanBarcode, null, AppColors.iconTint(composer), composer, 0, 4)
            }
            8 -> {
                if ((changed and 3) == 2 && composer.B()) composer.O()
                else E4_2.b(state.originalPrice, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            }
            9 -> {
                if ((changed and 3) == 2 && composer.B()) composer.O()
                else E4_2.b(state.tierFrom, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            }
            10 -> {
                if ((changed and 3) == 2 && composer.B()) composer.O()
                else E4_2.b(state.tierPrice, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            }
            11 -> {
                if ((changed and 3) == 2 && composer.B()) composer.O()
                else E4_2.b(state.tierLabel, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            }
            12 -> {
                if ((changed and 3) == 2 && composer.B()) composer.O()
                else T1_2.b(N3_2.a(), state.scanBarcode, null, AppColors.iconTint(composer), composer, 0, 4)
            }
            // Unlike the other E4_2.b cases, this one passes 1 as the twelfth argument and 3072,
            // 122878 as the last two, where the others pass 0 and 0, 131070.
            13 -> {
                if ((changed and 3) == 2 && composer.B()) composer.O()
                else E4_2.b(state.costPriceRequired, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 0, 3072, 122878)
            }
            14 -> {
                if ((changed and 3) == 2 && composer.B()) composer.O()
                else E4_2.b(state.barcode, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            }
            15 -> {
                if ((changed and 3) == 2 && composer.B()) composer.O()
                else T1_2.b(t4_2.a(), state.barcodeIconDescription, null, 0L, composer, 0, 12)
            }
            // This is the only case whose text is built at draw time, by passing
            // Outlines.concat(optionsLabel, " *") instead of a bare string.
            16 -> {
                if ((changed and 3) == 2 && composer.B()) composer.O()
                else E4_2.b(Outlines.concat(state.optionsLabel, " *"), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            }
            17 -> {
                if ((changed and 3) == 2 && composer.B()) composer.O()
                else E4_2.b(state.productNameRequired, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            }
            18 -> {
                if ((changed and 3) == 2 && composer.B()) composer.O()
                else E4_2.b(state.exactTextHint, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            }
            19 -> {
                if ((changed and 3) == 2 && composer.B()) composer.O()
                else T1_2.b(y.c_2.a(), state.visitShop, null, 0L, composer, 0, 12)
            }
            20 -> {
                if ((changed and 3) == 2 && composer.B()) composer.O()
                else T1_2.b(S3_2.a(), state.editShop, null, 0L, composer, 0, 12)
            }
            21 -> {
                if ((changed and 3) == 2 && composer.B()) composer.O()
                else E4_2.b(state.addProduct, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            }
            // The calls run in a fixed sequence: composer.Y(), then the node step, three x0.d_2.V
            // calls, the icon, spacer and caption, and finally composer.p(true).
            22 -> {
                if ((changed and 3) == 2 && composer.B()) composer.O()
                else {
                    // Row node holding an icon, a spacer and a small caption
                    val mH = 8f
                    // mV is passed both as the second number to a_2.l and to d_2.s for the spacer,
                    // so changing it affects both.
                    val mV = 4f
                    val modifierCompanion = J0.n_2.K
                    val rowModifier = androidx.compose.foundation.layout.a_2.l(modifierCompanion, mH, mV)
                    val measurePolicy = b0.o0.b(b0.j_2.a, J0.b_2.U, composer, 48)
                    // keyHash is read before composer.Y() runs. It is reused below for the
                    // comparison with composer.K() and for the Outlines.updateKeyHash call.
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = J0.a_2.c(rowModifier, composer)
                    val factory = i1.j_2.b
                    composer.Y()
                    // composer.l(factory) runs only while composer.O is true, and composer.h0()
                    // runs otherwise. The V calls that follow run in both cases.
                    if (composer.O) composer.l(factory) else composer.h0()
                    x0.d_2.V(i1.j_2.f, measurePolicy, composer)
                    x0.d_2.V(i1.j_2.e, localMap, composer)
                    val setKeyHash = i1.j_2.g
                    // updateKeyHash is skipped only when composer.O is false and composer.K()
                    // equals keyHash.
                    if (composer.O || composer.K() != keyHash) {
                        Outlines.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    x0.d_2.V(i1.j_2.d, materialized, composer)
                    val icon = z3_2.a()
                    val tint = Q0.v_2.c
                    // Here the icon gets null where other T1_2.b calls pass a string. It also gets
                    // 16f through d_2.o and the shared tint, with 3504, 0 as the last two
                    // arguments.
                    T1_2.b(icon, null, androidx.compose.foundation.layout.d_2.o(modifierCompanion, 16f), tint, composer, 3504, 0)
                    b0.c_2.b(androidx.compose.foundation.layout.d_2.s(modifierCompanion, mV), composer)
                    // The caption reuses tint, the same Q0.v_2.c handed to the icon, and passes
                    // 3456 and 131058 where most cases pass 0 and 131070.
                    E4_2.b(state.cover, null, tint, p4.f0_2.h(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058)
                    composer.p(true)
                }
            }
            23 -> {
                if ((changed and 3) == 2 && composer.B()) composer.O()
                else E4_2.b(state.shopDetailsLabel, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            }
            24 -> {
                if ((changed and 3) == 2 && composer.B()) composer.O()
                else E4_2.b(state.phone, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            }
            25 -> {
                if ((changed and 3) == 2 && composer.B()) composer.O()
                else E4_2.b(state.shopName, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            }
            26 -> {
                if ((changed and 3) == 2 && composer.B()) composer.O()
                else E4_2.b(state.aboutShopSection, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            }
            27 -> {
                if ((changed and 3) == 2 && composer.B()) composer.O()
                else E4_2.b(state.city, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            }
            28 -> {
                if ((changed and 3) == 2 && composer.B()) composer.O()
                else E4_2.b(state.address, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            }
            else -> {
                // Any caseIndex outside 0..28, negatives included, ends here and draws H2_2.a()
                // with state.back.
                if ((changed and 3) == 2 && composer.B()) composer.O()
                else T1_2.b(H2_2.a(), state.back, null, Q0.v_2.c, composer, 3072, 4)
            }
        }
    }
}
