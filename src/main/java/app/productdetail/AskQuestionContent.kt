/*
 * Builds an input-and-submit panel in two layers chosen by caseIndex. Any index other than 0 wraps
 * the content in i4_2.a with the AppColors surface modifier and passes it a new AskQuestionContent
 * built with caseIndex 0. Index 0 emits the body. The body reads the Session held in session. If
 * the user is logged in, it shows caseState's string with a ValueSetter as its change callback,
 * followed by a submit action built from queryState, strings and caseState. Otherwise it shows a
 * single button bound to router::login.
 */
package app.productdetail

import androidx.compose.foundation.layout.LayoutWeightElement
import app.chat.screen.ChatStrings
import app.chat.ui.AppRouter
import app.checkout.ActionRunner
import app.checkout.LabelContent
import app.checkout.ValueSetter
import app.components.StringLabel
import app.theme.AppColors
import t0.X2_2
import t0.b2_2
import t0.i4_2
import tm.market.data.Session
import x0.*
import x0.N0_2
import J0.K

/**
 * Implements (Any?, Any?) -> Any? so it can be passed to F0.g_2.b as content. p1 must be the
 * composer and p2 a Number, and either cast throws ClassCastException otherwise. All constructor
 * values are kept so the wrapper layer can rebuild the body with the same state.
 */
class AskQuestionContent(
    private val router: AppRouter,
    private val session: N0_2,
    private val queryState: FormProfileFetcher,
    private val strings: ChatStrings,
    private val caseState: x0.V_2,
    private val caseIndex: Int
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // caseIndex 0 draws the body, and every other value draws the wrapper, which nests a
        // caseIndex 0 instance.
        when (caseIndex) {
            0 -> {
                val composer = p1 as x0.p_2
                // Skip rule: with p2 = 6, 6 and 3 is 2, so if composer.B() also returns true only
                // composer.O() runs and nothing below is emitted. With p2 = 7 the masked value is
                // 3, so the body runs whatever B returns.
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    val modifierCompanion = J0.n_2.K
                    val boxModifier = androidx.compose.foundation.layout.a_2.k(
                        b0.c_2.h(b0.c_2.j(modifierCompanion)), 12f
                    )
                    val boxPolicy = b0.p_2.e(J0.b_2.K, false)
                    val boxKeyHash = composer.P
                    val boxLocals = composer.m()
                    val boxMaterialized = J0.a_2.c(boxModifier, composer)
                    val nodeFactory = i1.j_2.b
                    // Opens the outer node: if composer.O is true, composer.l receives
                    // nodeFactory, otherwise composer.h0 is called. The matching composer.p(true)
                    // is the last call of this branch.
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    val setMeasurePolicy = i1.j_2.f
                    // The i1.j_2 setters are applied in the order f, e, g, d (policy, locals, key
                    // hash, modifier), and the inner row repeats the same order.
                    x0.d_2.V(setMeasurePolicy, boxPolicy, composer)
                    val setLocals = i1.j_2.e
                    x0.d_2.V(setLocals, boxLocals, composer)
                    val setKeyHash = i1.j_2.g
                    // The key hash goes through A.e_2.r only when composer.O is true or
                    // composer.K() differs from boxKeyHash, which was read from composer.P before
                    // the node was opened.
                    if (composer.O || composer.K() != boxKeyHash) {
                        A.e_2.r(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    val setModifier = i1.j_2.d
                    x0.d_2.V(setModifier, boxMaterialized, composer)
                    // session.value must be a Session, or this throws ClassCastException.
                    // isLoggedIn alone picks between the input row and the login button.
                    val loggedIn = (session.value as Session).isLoggedIn
                    val weight = 1.0f
                    val empty = x0.l_2.a
                    val strings = strings
                    if (loggedIn) {
                        // This group is closed by the composer.p(false) that follows the row's
                        // composer.p(true), so the row sits entirely inside it.
                        composer.U(1083991420)
                        val rowAlignment = J0.b_2.U
                        val rowPolicy = b0.o0.b(b0.j_2.a, rowAlignment, composer, 48)
                        val rowKeyHash = composer.P
                        val rowLocals = composer.m()
                        val rowMaterialized = J0.a_2.c(modifierCompanion, composer)
                        composer.Y()
                        if (composer.O) {
                            composer.l(nodeFactory)
                        } else {
                            composer.h0()
                        }
                        x0.d_2.V(setMeasurePolicy, rowPolicy, composer)
                        x0.d_2.V(setLocals, rowLocals, composer)
                        if (composer.O || composer.K() != rowKeyHash) {
                            A.e_2.r(rowKeyHash, composer, rowKeyHash, setKeyHash)
                        }
                        x0.d_2.V(setModifier, rowMaterialized, composer)
                        val caseState = caseState
                        val caseResult = caseState.value as String
                        // The positive-weight check and the Float.MAX_VALUE clamp below follow the
                        // rules of LayoutWeightElement, which here gets weight 1f with fill set to
                        // true.
                        if (!(1.0f > 0.0)) {
                            val message = "invalid weight ${1.0f}; must be greater than zero"
                            throw IllegalArgumentException(message)
                        }
                        val r = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
                        composer.U(-747274255)
                        var onValueChange = composer.K()
                        // ValueSetter(8, caseState) is built only when composer.K() returns the
                        // empty marker x0.l_2.a. Unlike onSubmit, no input is compared first.
                        if (onValueChange == empty) {
                            onValueChange = ValueSetter(8, caseState)
                            composer.e0(onValueChange)
                        }
                        composer.p(false)
                        // X2_2.a receives caseResult as the current string, the ValueSetter as its
                        // (String) -> Unit callback, the weight element r as modifier and a
                        // LabelContent(strings, 27) lambda keyed 1329578574.
                        X2_2.a(
                            caseResult, onValueChange as (String) -> Unit, r, false, false, null, null,
                            F0.g_2.b(1329578574, LabelContent(strings, 27), composer), null, null, null, null, null,
                            false, null, null, null, false, 4, 0, null, null, composer, 12582960, 100663296, 8126328
                        )
                        b0.c_2.b(androidx.compose.foundation.layout.d_2.s(modifierCompanion, 8f), composer)
                        // caseState.value is read again and trimmed before counting. For example,
                        // "  ab  " counts 2 and leaves canSubmit false, while " abc " counts 3.
                        val length = (caseState.value as String).trim().toString().length
                        val queryState = queryState
                        // Submitting needs at least three characters and no request in flight
                        val canSubmit = length >= 3 && !(queryState.hasPending.value as Boolean)
                        composer.U(-747261477)
                        val changed = composer.h(queryState) or composer.h(strings)
                        var onSubmit = composer.K()
                        if (changed || onSubmit == empty) {
                            onSubmit = ActionRunner(queryState, strings, caseState, 5)
                            composer.e0(onSubmit)
                        }
                        composer.p(false)
                        // canSubmit is the third argument to b2_2.g, and the content is
                        // LabelContent(strings, 28) keyed -1495803990.
                        b2_2.g(
                            onSubmit as () -> Unit, null, canSubmit, null,
                            F0.g_2.b(-1495803990, LabelContent(strings, 28), composer), composer, 196608, 26
                        )
                        // Closes the row node opened with composer.Y(), and the next call closes
                        // group 1083991420.
                        composer.p(true)
                        composer.p(false)
                    } else {
                        // Two groups open here: 1004824547 closes once onLogin is resolved, and
                        // 1084751106 closes after the button.
                        composer.U(1084751106)
                        composer.U(1004824547)
                        val router = router
                        val routerChanged = composer.h(router)
                        var onLogin = composer.K()
                        if (routerChanged || onLogin == empty) {
                            // router::login is a bound reference that captures the current router,
                            // which is why a change reported by composer.h(router) rebuilds it.
                            onLogin = router::login
                            composer.e0(onLogin)
                        }
                        composer.p(false)
                        // The login button gets the modifier from d_2.e(modifierCompanion, 1.0f)
                        // and a StringLabel(strings, 19) lambda keyed 1325281458.
                        b2_2.b(
                            onLogin as () -> Unit, androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f),
                            false, null, null, null, null, null,
                            F0.g_2.b(1325281458, StringLabel(strings, 19), composer), composer, 805306416, 508
                        )
                        composer.p(false)
                    }
                    composer.p(true)
                }
            }
            else -> {
                val composer = p1 as x0.p_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    // The wrapper hands i4_2.a a lambda keyed 756136076 whose body is a new
                    // caseIndex 0 instance built from this instance's router, session, queryState,
                    // strings and caseState.
                    val surfaceModifier = AppColors.surfaceModifier(composer)
                    val caseState = caseState
                    i4_2.a(
                        surfaceModifier, null, 0L, 0L, 0.0f, 0.0f, null,
                        F0.g_2.b(
                            756136076,
                            AskQuestionContent(router, session, queryState, strings, caseState, 0),
                            composer
                        ),
                        composer, 12582912, 126
                    )
                }
            }
        }
        return Unit
    }
}
