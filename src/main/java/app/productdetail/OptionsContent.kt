/*
 * Renders one of six composable bodies chosen by mode, and is called with a scope, a Composer and
 * a changed-flags number. Modes 0 to 3 ignore the scope and draw a cart label, a filter chip, a
 * full-width button or a sign-in label from the shared state and strings. Modes 4 and above treat
 * the scope as a list and draw either a placeholder or a lazy column. Remembered callbacks and
 * list content sit in their own replace groups, so their slots stay paired with the same call site
 * across recompositions.
 */
package app.productdetail

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.account.LabelContent
import app.cart.StringsContent
import app.cart.ui.ListComponents
import app.cart.ui.TextSizes
import app.cart.ui.UiComponentsKt
import app.checkout.StateUpdater
import app.dice.ChatStrings
import app.functions.Consumer2
import app.functions.Producer
import app.functions.TriFunction
import app.functions.Unit
import app.lists.ListContent
import app.login.LoginState
import app.login.ToggleStateAction
import material.Buttons
import material.Chips
import material.Texts
import runtime.lambda.LambdaFactory

class OptionsContent : TriFunction<Any?, Any?, Any?, Any?> {
    val mode: Int
    val state: State<*>
    val strings: ChatStrings

    /**
     * Both constructors store the same three fields and differ only in parameter order, so callers
     * can pass state and strings either way round.
     */
    constructor(state: State<*>, strings: ChatStrings, mode: Int) {
        this.state = state
        this.strings = strings
        this.mode = mode
    }

    constructor(strings: ChatStrings, state: State<*>, mode: Int) {
        this.strings = strings
        this.state = state
        this.mode = mode
    }

    override operator fun invoke(
        scope: Any?,
        composer: Any?,
        used: Any?
    ): Any? {
        when (mode) {
            0 -> {
                val cp = composer as Composer
                // Recompose unless the composer may skip this group
                if (((used as Number).toInt() and 17) != 16 || !cp.skipping) {
                    val qty = (state.value as ProductState).inCartQty
                    // Example: an inCartQty of 3 gives the cart string followed by " · 3". A
                    // quantity of 0 or less falls back to the add-to-cart string.
                    val label = if (qty > 0) "${strings.cart} · ${(state.value as ProductState).inCartQty}" else strings.addToCart
                    Texts.text(
                        label, null, 0L, TextSizes.sp(14), null, 0L, null, null, 0L, 0, false, 1, 0, null,
                        cp, 3072, 3072, 122870
                    )
                } else {
                    cp.skipToGroupEnd()
                }
            }

            1 -> {
                val cp = composer as Composer
                if (((used as Number).toInt() and 17) != 16 || !cp.skipping) {
                    val checked = state.value as Boolean
                    // The remembered callback lives inside this replace group and must be read and
                    // written before endReplaceGroup closes it.
                    cp.startReplaceGroup(1329678721)
                    // The callback is built only when the slot is empty and has no keys, so it is
                    // kept across recompositions even if another state object is passed later.
                    var onCheckedChange = cp.rememberedValue()
                    if (onCheckedChange === Composer.Empty) {
                        onCheckedChange = StateUpdater(18, state)
                        cp.updateRememberedValue(onCheckedChange)
                    }
                    val onClick = onCheckedChange as Producer<Any?>
                    cp.endReplaceGroup()
                    Chips.filterChip(
                        checked, onClick, LambdaFactory.create(-1682616420, StringsContent(strings, 0), cp),
                        androidx.compose.foundation.layout.a_2.l(Modifier, 16f, 8f), false, null, null,
                        null, null, null, cp, 3504, 4080
                    )
                } else {
                    cp.skipToGroupEnd()
                }
            }

            2 -> {
                val cp = composer as Composer
                if (((used as Number).toInt() and 17) != 16 || !cp.skipping) {
                    cp.startReplaceGroup(-1655838710)
                    // Uses the same remember pattern as mode 1: one ToggleStateAction per slot,
                    // reused on later recompositions.
                    var value = cp.rememberedValue()
                    if (value === Composer.Empty) {
                        value = ToggleStateAction(0, state)
                        cp.updateRememberedValue(value)
                    }
                    val onClick = value as Producer<Any?>
                    cp.endReplaceGroup()
                    Buttons.button(
                        onClick, androidx.compose.foundation.layout.d_2.e(Modifier, 1.0f), false, null,
                        null, null, null, LambdaFactory.create(-1770535626, LabelContent(strings, 8), cp), cp,
                        805306422, 508
                    )
                } else {
                    cp.skipToGroupEnd()
                }
            }

            3 -> {
                val cp = composer as Composer
                if (((used as Number).toInt() and 17) != 16 || !cp.skipping) {
                    val method = (state.value as LoginState).method
                    // Any method other than sms_in or password shows the get-code string.
                    val text = if (method == "sms_in") strings.signInSms
                    else if (method == "password") strings.signIn
                    else strings.getCode
                    Texts.text(
                        text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        cp, 0, 0, 131070
                    )
                } else {
                    cp.skipToGroupEnd()
                }
            }

            4 -> {
                // Modes 4 and above never test the changed flags or the skip state, so they always
                // rebuild from the list passed as scope.
                val answers = scope as List<*>
                val cp = composer as Composer
                // The empty and non-empty cases use different replace group keys. Switching
                // between placeholder and list therefore swaps whole groups instead of reusing
                // slots meant for the other layout.
                if (answers.isEmpty()) {
                    cp.startReplaceGroup(1971000725)
                    UiComponentsKt.Placeholder(strings.noQuestions, null, null, null, cp, 0, 14)
                    cp.endReplaceGroup()
                } else {
                    cp.startReplaceGroup(1971002940)
                    cp.startReplaceGroup(1971003281)
                    // The list content is rebuilt when the answers list or the strings instance
                    // changes. State is captured but not compared, so a new state object alone
                    // does not rebuild it. Both changedInstance calls run because or does not
                    // short-circuit, which keeps the slot reads in the same order on every pass.
                    val invalid = cp.changedInstance(answers) or cp.changedInstance(strings)
                    var content = cp.rememberedValue()
                    if (invalid || content === Composer.Empty) {
                        content = ListContent(answers, state, strings)
                        cp.updateRememberedValue(content)
                    }
                    val listContent = content as Consumer2<Any?>
                    cp.endReplaceGroup()
                    ListComponents.lazyColumn(null, null, null, null, null, null, false, listContent, cp, 0, 255)
                    cp.endReplaceGroup()
                }
            }

            else -> {
                // Follows the same shape as mode 4 but for reviews, and here ListContent takes
                // strings before state.
                val reviews = scope as List<*>
                val cp = composer as Composer
                if (reviews.isEmpty()) {
                    cp.startReplaceGroup(1971025267)
                    UiComponentsKt.Placeholder(strings.noReviews, null, null, null, cp, 0, 14)
                    cp.endReplaceGroup()
                } else {
                    cp.startReplaceGroup(1971027494)
                    cp.startReplaceGroup(1971027835)
                    val invalid = cp.changedInstance(reviews) or cp.changedInstance(strings)
                    var content = cp.rememberedValue()
                    if (invalid || content === Composer.Empty) {
                        content = ListContent(reviews, strings, state)
                        cp.updateRememberedValue(content)
                    }
                    val listContent = content as Consumer2<Any?>
                    cp.endReplaceGroup()
                    ListComponents.lazyColumn(null, null, null, null, null, null, false, listContent, cp, 0, 255)
                    cp.endReplaceGroup()
                }
            }
        }
        return Unit
    }
}
