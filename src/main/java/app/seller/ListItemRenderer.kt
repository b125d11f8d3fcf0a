/*
 * Draws row i of a lazy list, with the selector choosing a question card, a review card or a
 * selectable text option. Every kind of row writes the clicked item into the shared state, so the
 * holder of that state sees which question, review or option was picked. Question and review rows
 * offer their button only while they lack an answer or reply.
 */
package app.seller

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.cart.ui.OrderCard
import app.cart.ui.ReviewCard
import app.dice.ErrorMessages
import app.dice.OptionLabel
import app.theme.dividerColor
import libnames.invokeComposable
import t0.b2_2
import t0.m0_2
import tm.market.data.Question
import tm.market.data.ShopReview

/* ===================== СТРОКИ СПИСКОВ ===================== */

// 0 — вопросы, 1 — отзывы, иначе — варианты выбора
class ListItemRenderer(
    private val items: List<*>,
    private val state: MutableState<Any?>,
    private val s: ErrorMessages,
    private val selector: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * Takes state and messages in swapped order and fixes the selector at 1, so it always renders
     * review rows.
     */
    constructor(items: List<*>, s: ErrorMessages, state: MutableState<Any?>) : this(items, state, s, 1)

    /** As a lazy list's item content (FeedbackListContent): item scope, index, composer, change flags. */
    override fun invoke(scope: Any?, i: Any?, composer: Any?, changed: Any?): Any? {
        // Casts the raw lazy-list arguments and runs the composable overload below through the
        // given composer; a wrong argument type throws.
        invokeComposable(composer as Composer) { this(scope as LazyItemScope, i as Int) }
        return Unit
    }

    @Composable
    operator fun invoke(scope: LazyItemScope, i: Int) {
        when (selector) {
            0 -> {
                val q = items[i] as Question
                OrderCard(q.author, q.text, q.answer, q.createdAt, q.productTitle)
                // The reply button shows only for unanswered questions, and pressing it stores
                // this question in state.
                if (q.answer == null) {
                    b2_2.l(
                        { state.value = q },
                        Modifier.padding(start = 8.dp),
                    ) { ButtonContentRenderer(s, 0)(this) }
                }
                b2_2.f(color = dividerColor())
            }
            1 -> {
                val r = items[i] as ShopReview
                ReviewCard(
                    r.author,
                    r.rating,
                    r.text,
                    r.createdAt,
                    r.sellerReply,
                    if (r.kind == "shop") s.shopLabel else r.productTitle,
                )
                if (r.sellerReply == null) {
                    b2_2.l(
                        { state.value = r },
                        Modifier.padding(start = 8.dp),
                    ) { ButtonContentRenderer(s, 1)(this) }
                }
                b2_2.f(color = dividerColor())
            }
            else -> {
                val option = items[i] as String
                // An option is selected when state equals it, and clicking stores it. Duplicate
                // strings in items both show as selected.
                m0_2.c(
                    state.value == option,
                    { state.value = option },
                    { OptionLabel(s, option, 2)() },
                )
            }
        }
    }
}
