/*
 * Renders one of nineteen composable bodies, chosen by mode, as a two-argument function that takes
 * a composer (p0) and an integer flag word (p1) and always returns Unit. Modes 0, 4 to 17 and
 * every other value outside 1 to 3 draw a TopBar with a title from labels and a back callback
 * bound to AppRouter's back. Mode 1 passes a top-bar lambda and a body lambda to t0.y_2.a. Mode 2
 * passes a back callback and a sheet lambda to t0.b2_2.g. Mode 3 emits a row with a search icon, a
 * hint text and an action button. Each branch first tests the flag word, and the back callback is
 * kept in the composer, so a new one is built only when composer.h(viewModel) is true or
 * composer.K() yields x0.l_2.a.
 */
package app.checkout

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Search
import app.focus.FocusActionDispatcher
import app.dice.ErrorMessages
import app.chat.ui.AppRouter
import app.cart.ui.AppColors
import app.common.TopBar
import app.productdetail.ScreenReference
import app.seller.ActionRefAdapter
import app.home.ui.ChatScreens
import kotlin.reflect.KFunction
import x0.*
import J0.K

/**
 * labels supplies every title and text, viewModel is bound into each back callback and passed to
 * BodyContent and ChatScreens.ActionButton, and mode picks the branch of invoke; all three are
 * fixed at construction.
 */
class CheckoutScreen2(

    private val labels: ErrorMessages,
    private val viewModel: AppRouter,
    private val mode: Int
) : (Any?, Any?) -> Any? {

    /**
     * Takes the two references in the opposite order to the primary constructor and fixes mode at
     * 2, the branch that passes a back callback and a sheet lambda to t0.b2_2.g.
     */
    constructor(viewModel: AppRouter, labels: ErrorMessages) : this(labels, viewModel, 2)

    /**
     * p0 must be an x0.p_2 and p1 a Number, or the casts throw ClassCastException; any mode not
     * listed falls through to the final branch.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? = when (mode) {
        0 -> {
            val composer = p0 as x0.p_2
            // Only the low two bits of p1 are tested. With p1 = 6, 6 and 3 = 2, so if composer.B()
            // is true only composer.O() runs and nothing is drawn. With p1 = 7 the bits are 3, and
            // the else branch always renders. Every branch opens with this same test.
            if (((p1 as Number).toInt() and 3) == 2 && composer.B()) {
                composer.O()
            } else {
                val title = labels.checkout
                composer.U(-1135067638)
                // The back callback is reused from the composer. A new FocusActionDispatcher is
                // built and handed to composer.e0 only when this call returns true or composer.K()
                // returns x0.l_2.a; otherwise the object from K() is used as it is.
                val changed = composer.h(viewModel)
                var onBack = composer.K()
                if (changed || onBack === x0.l_2.a) {
                    onBack = FocusActionDispatcher(0, viewModel, AppRouter::class.java, "back", "back()V", 0, 8)
                    composer.e0(onBack)
                }
                // The stored object must implement both KFunction and () -> Unit, or this cast
                // chain throws ClassCastException. Every branch that builds a back callback relies
                // on this.
                val back2 = onBack as KFunction<*> as () -> Unit
                // Paired with the composer.U call above. Each back-callback branch passes its own
                // key number to U, keeps the memo block between U and p(false), and only then
                // calls TopBar or t0.b2_2.g.
                composer.p(false)
                // Every TopBar branch passes the trailing null, 0 and 4 unchanged; only the title
                // and the back callback vary.
                TopBar(title, back2, null, composer, 0, 4)
            }
            Unit
        }
        1 -> {
            val composer = p0 as x0.p_2
            if (((p1 as Number).toInt() and 3) == 2 && composer.B()) {
                composer.O()
            } else {
                // Both slot lambdas are wrapped by F0.g_2.b under fixed key numbers with the
                // composer: TopBarContent(labels, 9) goes in the first slot and
                // BodyContent(viewModel, labels) in the fourth, and the remaining slots get null,
                // 0.0f or null.
                t0.y_2.a(
                    F0.g_2.b(59519302, TopBarContent(labels, 9), composer),
                    null, null,
                    F0.g_2.b(1026059707, BodyContent(viewModel, labels), composer),
                    0.0f, null, null, composer, 3078, 246
                )
            }
            Unit
        }
        2 -> {
            val composer = p0 as x0.p_2
            if (((p1 as Number).toInt() and 3) == 2 && composer.B()) {
                composer.O()
            } else {
                // No title is read here. The back callback follows the same memo rule as the
                // TopBar branches and becomes the first argument of t0.b2_2.g.
                composer.U(162214114)
                val changed = composer.h(viewModel)
                var onBack = composer.K()
                if (changed || onBack === x0.l_2.a) {
                    onBack = FocusActionDispatcher(0, viewModel, AppRouter::class.java, "back", "back()V", 0, 11)
                    composer.e0(onBack)
                }
                val back2 = onBack as KFunction<*> as () -> Unit
                composer.p(false)
                // The sheet lambda wraps TopBarContent with selector 13 under its own key. It is
                // distinct from mode 1's TopBarContent(labels, 9).
                val sheetContent = F0.g_2.b(110524044, TopBarContent(labels, 13), composer)
                t0.b2_2.g(back2, null, false, null, sheetContent, composer, 196608, 30)
            }
            Unit
        }
        3 -> {
            val composer = p0 as x0.p_2
            if (((p1 as Number).toInt() and 3) == 2 && composer.B()) {
                composer.O()
            } else {
                // Row node emitted inline: icon, spacer, weighted text and the action button.
                val padding = androidx.compose.foundation.layout.a_2.n(
                    J0.n_2.K, 16f, 4f, 4f, 4f
                )
                val arrangement = b0.j_2.a
                val horizontalAlignment = J0.b_2.U
                // The row layout is built from b0.j_2.a and J0.b_2.U with flag 48. That result,
                // the layout direction and the modifier derived from the padding are then applied
                // through the x0.d_2.V calls below.
                val rowLayout = b0.o0.b(arrangement, horizontalAlignment, composer, 48)
                val density = composer.P
                val layoutDirection = composer.m()
                val modifier = J0.a_2.c(padding, composer)
                val constructor = i1.j_2.b
                composer.Y()
                // composer.O selects between composer.l(constructor) and composer.h0(); in both
                // cases the setter calls that follow run next.
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.h0()
                }
                x0.d_2.V(i1.j_2.f, rowLayout, composer)
                x0.d_2.V(i1.j_2.e, layoutDirection, composer)
                val setDensity = i1.j_2.g
                // The density setter runs only when composer.O is true or composer.K() returns
                // something other than the current density.
                if (composer.O || composer.K() != density) {
                    A.e_2.r(density, composer, density, setDensity)
                }
                x0.d_2.V(i1.j_2.d, modifier, composer)
                val chatIcon = Icons.Outlined.Search
                // The leading icon is Icons.Outlined.Search, tinted with AppColors.contentColor
                // and given a null content description.
                t0.T1_2.b(chatIcon, null, null, AppColors.contentColor(composer), composer, 48, 4)
                val spacer = J0.n_2.K
                // An 8-unit spacer separates the icon from the hint text.
                b0.c_2.b(androidx.compose.foundation.layout.d_2.s(spacer, 8f), composer)
                val hintText = labels.searchProducts
                val textColor = AppColors.contentColor(composer)
                val weight = 1.0f
                // Because the comparison is negated, NaN is also rejected. With the fixed weight
                // of 1.0f the check passes and nothing is thrown.
                if (!(weight > 0.0)) {
                    throw IllegalArgumentException("invalid weight $weight; must be greater than zero")
                }
                // Weights above Float.MAX_VALUE would be clamped, so 1.0f passes through
                // unchanged. With fill set to true, the hint text takes all remaining row width,
                // which places the action button at the end.
                val weightModifier = LayoutWeightElement(if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
                t0.E4_2.b(
                    hintText, weightModifier, textColor, 0L, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, composer, 0, 0, 131064
                )
                // sendDescription holds the content color read again from AppColors and is passed
                // with viewModel to ChatScreens.ActionButton.
                val sendDescription = AppColors.contentColor(composer)
                ChatScreens.ActionButton(viewModel, sendDescription, composer, 8, 0)
                // This is the last call of the row branch and comes after every child; the TopBar
                // branches call p(false) instead.
                composer.p(true)
            }
            Unit
        }
        // Modes 4 through 17 and the final branch repeat mode 0. They differ only in the labels
        // title, the key given to U, and the class and last integer used to build the back
        // callback.
        4 -> {
            val composer = p0 as x0.p_2
            if (((p1 as Number).toInt() and 3) == 2 && composer.B()) {
                composer.O()
            } else {
                val title = labels.questions
                composer.U(879195364)
                val changed = composer.h(viewModel)
                var onBack = composer.K()
                if (changed || onBack === x0.l_2.a) {
                    onBack = FocusActionDispatcher(0, viewModel, AppRouter::class.java, "back", "back()V", 0, 25)
                    composer.e0(onBack)
                }
                val back2 = onBack as KFunction<*> as () -> Unit
                composer.p(false)
                TopBar(title, back2, null, composer, 0, 4)
            }
            Unit
        }
        5 -> {
            val composer = p0 as x0.p_2
            if (((p1 as Number).toInt() and 3) == 2 && composer.B()) {
                composer.O()
            } else {
                val title = labels.reviews
                composer.U(-1978264046)
                val changed = composer.h(viewModel)
                var onBack = composer.K()
                if (changed || onBack === x0.l_2.a) {
                    // From mode 5 through 13 the back callback is a ScreenReference instead of a
                    // FocusActionDispatcher, still bound to AppRouter's back with signature
                    // back()V.
                    onBack = ScreenReference(0, viewModel, AppRouter::class.java, "back", "back()V", 0, 0)
                    composer.e0(onBack)
                }
                val back2 = onBack as KFunction<*> as () -> Unit
                composer.p(false)
                TopBar(title, back2, null, composer, 0, 4)
            }
            Unit
        }
        6 -> {
            val composer = p0 as x0.p_2
            if (((p1 as Number).toInt() and 3) == 2 && composer.B()) {
                composer.O()
            } else {
                val title = labels.searchByPhoto
                composer.U(2032933769)
                val changed = composer.h(viewModel)
                var onBack = composer.K()
                if (changed || onBack === x0.l_2.a) {
                    onBack = ScreenReference(0, viewModel, AppRouter::class.java, "back", "back()V", 0, 3)
                    composer.e0(onBack)
                }
                val back2 = onBack as KFunction<*> as () -> Unit
                composer.p(false)
                TopBar(title, back2, null, composer, 0, 4)
            }
            Unit
        }
        7 -> {
            val composer = p0 as x0.p_2
            if (((p1 as Number).toInt() and 3) == 2 && composer.B()) {
                composer.O()
            } else {
                val title = labels.favorites
                composer.U(284664381)
                val changed = composer.h(viewModel)
                var onBack = composer.K()
                if (changed || onBack === x0.l_2.a) {
                    onBack = ScreenReference(0, viewModel, AppRouter::class.java, "back", "back()V", 0, 5)
                    composer.e0(onBack)
                }
                val back2 = onBack as KFunction<*> as () -> Unit
                composer.p(false)
                TopBar(title, back2, null, composer, 0, 4)
            }
            Unit
        }
        8 -> {
            val composer = p0 as x0.p_2
            if (((p1 as Number).toInt() and 3) == 2 && composer.B()) {
                composer.O()
            } else {
                val title = labels.searchProducts
                composer.U(1375863784)
                val changed = composer.h(viewModel)
                var onBack = composer.K()
                if (changed || onBack === x0.l_2.a) {
                    onBack = ScreenReference(0, viewModel, AppRouter::class.java, "back", "back()V", 0, 10)
                    composer.e0(onBack)
                }
                val back2 = onBack as KFunction<*> as () -> Unit
                composer.p(false)
                TopBar(title, back2, null, composer, 0, 4)
            }
            Unit
        }
        9 -> {
            val composer = p0 as x0.p_2
            if (((p1 as Number).toInt() and 3) == 2 && composer.B()) {
                composer.O()
            } else {
                val title = labels.myOrders
                composer.U(-510326150)
                val changed = composer.h(viewModel)
                var onBack = composer.K()
                if (changed || onBack === x0.l_2.a) {
                    onBack = ScreenReference(0, viewModel, AppRouter::class.java, "back", "back()V", 0, 14)
                    composer.e0(onBack)
                }
                val back2 = onBack as KFunction<*> as () -> Unit
                composer.p(false)
                TopBar(title, back2, null, composer, 0, 4)
            }
            Unit
        }
        10 -> {
            val composer = p0 as x0.p_2
            if (((p1 as Number).toInt() and 3) == 2 && composer.B()) {
                composer.O()
            } else {
                val title = labels.confirmSmsSignIn
                composer.U(-966223841)
                val changed = composer.h(viewModel)
                var onBack = composer.K()
                if (changed || onBack === x0.l_2.a) {
                    onBack = ScreenReference(0, viewModel, AppRouter::class.java, "back", "back()V", 0, 16)
                    composer.e0(onBack)
                }
                val back2 = onBack as KFunction<*> as () -> Unit
                composer.p(false)
                TopBar(title, back2, null, composer, 0, 4)
            }
            Unit
        }
        11 -> {
            val composer = p0 as x0.p_2
            if (((p1 as Number).toInt() and 3) == 2 && composer.B()) {
                composer.O()
            } else {
                val title = labels.signIn
                composer.U(215796890)
                val changed = composer.h(viewModel)
                var onBack = composer.K()
                if (changed || onBack === x0.l_2.a) {
                    onBack = ScreenReference(0, viewModel, AppRouter::class.java, "back", "back()V", 0, 18)
                    composer.e0(onBack)
                }
                val back2 = onBack as KFunction<*> as () -> Unit
                composer.p(false)
                TopBar(title, back2, null, composer, 0, 4)
            }
            Unit
        }
        12 -> {
            val composer = p0 as x0.p_2
            if (((p1 as Number).toInt() and 3) == 2 && composer.B()) {
                composer.O()
            } else {
                val title = labels.settings
                composer.U(1770257624)
                val changed = composer.h(viewModel)
                var onBack = composer.K()
                if (changed || onBack === x0.l_2.a) {
                    onBack = ScreenReference(0, viewModel, AppRouter::class.java, "back", "back()V", 0, 28)
                    composer.e0(onBack)
                }
                val back2 = onBack as KFunction<*> as () -> Unit
                composer.p(false)
                TopBar(title, back2, null, composer, 0, 4)
            }
            Unit
        }
        13 -> {
            val composer = p0 as x0.p_2
            if (((p1 as Number).toInt() and 3) == 2 && composer.B()) {
                composer.O()
            } else {
                val title = labels.questionsAndReviews
                composer.U(-1742725495)
                val changed = composer.h(viewModel)
                var onBack = composer.K()
                if (changed || onBack === x0.l_2.a) {
                    onBack = ScreenReference(0, viewModel, AppRouter::class.java, "back", "back()V", 0, 29)
                    composer.e0(onBack)
                }
                val back2 = onBack as KFunction<*> as () -> Unit
                composer.p(false)
                TopBar(title, back2, null, composer, 0, 4)
            }
            Unit
        }
        14 -> {
            val composer = p0 as x0.p_2
            if (((p1 as Number).toInt() and 3) == 2 && composer.B()) {
                composer.O()
            } else {
                val title = labels.reportAccounting
                composer.U(-1768838824)
                val changed = composer.h(viewModel)
                var onBack = composer.K()
                if (changed || onBack === x0.l_2.a) {
                    // Modes 14 to 17 and the final branch build the back callback with
                    // ActionRefAdapter.
                    onBack = ActionRefAdapter(0, viewModel, AppRouter::class.java, "back", "back()V", 0, 2)
                    composer.e0(onBack)
                }
                val back2 = onBack as KFunction<*> as () -> Unit
                composer.p(false)
                TopBar(title, back2, null, composer, 0, 4)
            }
            Unit
        }
        15 -> {
            val composer = p0 as x0.p_2
            if (((p1 as Number).toInt() and 3) == 2 && composer.B()) {
                composer.O()
            } else {
                val title = labels.operationsLog
                composer.U(1279269425)
                val changed = composer.h(viewModel)
                var onBack = composer.K()
                if (changed || onBack === x0.l_2.a) {
                    onBack = ActionRefAdapter(0, viewModel, AppRouter::class.java, "back", "back()V", 0, 7)
                    composer.e0(onBack)
                }
                val back2 = onBack as KFunction<*> as () -> Unit
                composer.p(false)
                TopBar(title, back2, null, composer, 0, 4)
            }
            Unit
        }
        16 -> {
            val composer = p0 as x0.p_2
            if (((p1 as Number).toInt() and 3) == 2 && composer.B()) {
                composer.O()
            } else {
                val title = labels.openShop
                composer.U(279059350)
                val changed = composer.h(viewModel)
                var onBack = composer.K()
                if (changed || onBack === x0.l_2.a) {
                    onBack = ActionRefAdapter(0, viewModel, AppRouter::class.java, "back", "back()V", 0, 9)
                    composer.e0(onBack)
                }
                val back2 = onBack as KFunction<*> as () -> Unit
                composer.p(false)
                TopBar(title, back2, null, composer, 0, 4)
            }
            Unit
        }
        17 -> {
            val composer = p0 as x0.p_2
            if (((p1 as Number).toInt() and 3) == 2 && composer.B()) {
                composer.O()
            } else {
                val title = labels.editShop
                composer.U(-1368609116)
                val changed = composer.h(viewModel)
                var onBack = composer.K()
                if (changed || onBack === x0.l_2.a) {
                    onBack = ActionRefAdapter(0, viewModel, AppRouter::class.java, "back", "back()V", 0, 20)
                    composer.e0(onBack)
                }
                val back2 = onBack as KFunction<*> as () -> Unit
                composer.p(false)
                TopBar(title, back2, null, composer, 0, 4)
            }
            Unit
        }
        else -> {
            // Any mode not matched above, such as 18 or -1, lands here and shows
            // labels.changeCategoryPrompt.
            val composer = p0 as x0.p_2
            if (((p1 as Number).toInt() and 3) == 2 && composer.B()) {
                composer.O()
            } else {
                val title = labels.changeCategoryPrompt
                composer.U(1417301897)
                val changed = composer.h(viewModel)
                var onBack = composer.K()
                if (changed || onBack === x0.l_2.a) {
                    onBack = ActionRefAdapter(0, viewModel, AppRouter::class.java, "back", "back()V", 0, 25)
                    composer.e0(onBack)
                }
                val back2 = onBack as KFunction<*> as () -> Unit
                composer.p(false)
                TopBar(title, back2, null, composer, 0, 4)
            }
            Unit
        }
    }
}

/** The form in which the checkout form's top bar slot calls it (`CheckoutScreen2(s, go)`): mode 0, the checkout's top bar. */
@androidx.compose.runtime.Composable
fun CheckoutScreen2(labels: ErrorMessages, viewModel: AppRouter) {
    // Flags of 0 give 0 and 3 = 0, so the B() test never stops rendering and the checkout top bar
    // is always drawn. A fresh mode-0 instance is created on each call.
    CheckoutScreen2(labels, viewModel, 0)(androidx.compose.runtime.currentComposer, 0)
}
