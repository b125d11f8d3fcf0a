/*
 * Supplies per-item content for question and review lists. Each invoke uses p2 as an index into
 * items, p3 as the composer and p4 as change flags. It casts the indexed element to Question or
 * Review and passes its fields to ComposableLambdas.formatQuestion or formatReview, along with a
 * click callback built from content and the element. caseIndex picks the variant: 0 is a question
 * with a divider after it, 1 a review without one, 2 a question without one, and any other value a
 * review with a divider. All four variants compute flags the same way to decide whether the body
 * can be skipped.
 */
package app.productdetail

import app.cart.ui.ComposableLambdas
import app.theme.AppColors
import t0.b2_2
import tm.market.data.Question
import tm.market.data.Review
import x0.*

class QnaReviewItems(
    private val items: List<Any?>,
    private val content: (Any?, Any?) -> Any?,
    private val caseIndex: Int
) : (Any?, Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // The case fixes the element type, whether b2_2.f draws a divider afterwards, and the
        // variant number (0 or 1) passed to the callback class.
        when (caseIndex) {
            0 -> {
                val index = (p2 as Number).toInt()
                val composer = p3 as x0.p_2
                val changedFlags = (p4 as Number).toInt()
                // When the caller left the bits of mask 6 at zero, composer.f(p1) fills them with
                // 4 if it returns true and 2 otherwise. Nothing else uses p1.
                val dirty = if ((changedFlags and 6) == 0) {
                    (if (composer.f(p1)) 4 else 2) or changedFlags
                } else {
                    changedFlags
                }
                // The bits of mask 0x30 are filled the same way for the index, with 32 when
                // composer.d(index) returns true and 16 otherwise.
                val flags = if ((changedFlags and 0x30) == 0) dirty or (if (composer.d(index)) 32 else 16) else dirty
                // Worked case: with p4 = 128 and both checks false, flags = 128 | 2 | 16 = 146,
                // and 146 and 0x93 is 146, so the body is skipped if composer.B() is true. If
                // composer.f(p1) returns true, bit 4 replaces bit 2, giving 148 and 144 after the
                // mask, so the body runs.
                if ((flags and 0x93) == 146 && composer.B()) {
                    composer.O()
                } else {
                    // An index outside items throws IndexOutOfBoundsException, and a non-Question
                    // element throws ClassCastException, so this case must be paired with a
                    // question list.
                    val question = items[index] as Question
                    composer.U(-1707758417)
                    val author = question.author
                    val text = question.text
                    val answer = question.answer
                    val createdAt = question.createdAt
                    composer.U(1330386291)
                    val content = content
                    // The question is compared with composer.f, while both review cases compare
                    // the review with composer.h.
                    val changed = composer.f(content) or composer.f(question)
                    var onClick = composer.K()
                    if (changed || onClick == x0.l_2.a) {
                        // ThemeColors gets variant 0 here and 1 in case 2, and is rebuilt when
                        // content or question changes or the slot is empty.
                        onClick = ThemeColors(content, question, 0)
                        composer.e0(onClick)
                    }
                    composer.p(false)
                    ComposableLambdas.formatQuestion(
                        author, text, answer, createdAt, null, onClick as () -> Unit, composer, 0, 16
                    )
                    // The divider after each question in this case uses AppColors.divider for its
                    // colour argument.
                    b2_2.f(null, 0.0f, AppColors.divider(composer), composer, 0, 3)
                    // Closes group -1707758417. The inner group 1330386291 already closed after
                    // onClick was resolved.
                    composer.p(false)
                }
            }
            1 -> {
                val index = (p2 as Number).toInt()
                val composer = p3 as x0.p_2
                val changedFlags = (p4 as Number).toInt()
                val dirty = if ((changedFlags and 6) == 0) {
                    (if (composer.f(p1)) 4 else 2) or changedFlags
                } else {
                    changedFlags
                }
                val flags = if ((changedFlags and 0x30) == 0) dirty or (if (composer.d(index)) 32 else 16) else dirty
                if ((flags and 0x93) == 146 && composer.B()) {
                    composer.O()
                } else {
                    // A non-Review element throws ClassCastException, so this case must be paired
                    // with a review list.
                    val review = items[index] as Review
                    composer.U(-1939415922)
                    val author = review.author
                    val rating = review.rating
                    val text = review.text
                    val createdAt = review.createdAt
                    val sellerReply = review.sellerReply
                    composer.U(1045819251)
                    val content = content
                    val changed = composer.f(content) or composer.h(review)
                    var onClick = composer.K()
                    if (changed || onClick == x0.l_2.a) {
                        // ComposeUiNodeFactory gets variant 0 here and 1 in the last case, and is
                        // rebuilt when content or review changes.
                        onClick = ComposeUiNodeFactory(content, review, 0)
                        composer.e0(onClick)
                    }
                    composer.p(false)
                    // review.images is passed after the callback, separately from the other review
                    // fields.
                    ComposableLambdas.formatReview(
                        author, rating, text, createdAt, sellerReply, null, onClick as () -> Unit, review.images,
                        composer, 0, 32
                    )
                    composer.p(false)
                }
            }
            2 -> {
                val index = (p2 as Number).toInt()
                val composer = p3 as x0.p_2
                val changedFlags = (p4 as Number).toInt()
                val dirty = if ((changedFlags and 6) == 0) {
                    (if (composer.f(p1)) 4 else 2) or changedFlags
                } else {
                    changedFlags
                }
                val flags = if ((changedFlags and 0x30) == 0) dirty or (if (composer.d(index)) 32 else 16) else dirty
                if ((flags and 0x93) == 146 && composer.B()) {
                    composer.O()
                } else {
                    // Same as case 0, except that no divider follows and the callback uses variant
                    // 1.
                    val question = items[index] as Question
                    composer.U(-1938762132)
                    val author = question.author
                    val text = question.text
                    val answer = question.answer
                    val createdAt = question.createdAt
                    composer.U(1045839957)
                    val content = content
                    val changed = composer.f(content) or composer.f(question)
                    var onClick = composer.K()
                    if (changed || onClick == x0.l_2.a) {
                        onClick = ThemeColors(content, question, 1)
                        composer.e0(onClick)
                    }
                    composer.p(false)
                    ComposableLambdas.formatQuestion(
                        author, text, answer, createdAt, null, onClick as () -> Unit, composer, 0, 16
                    )
                    composer.p(false)
                }
            }
            else -> {
                val index = (p2 as Number).toInt()
                val composer = p3 as x0.p_2
                val changedFlags = (p4 as Number).toInt()
                val dirty = if ((changedFlags and 6) == 0) {
                    (if (composer.f(p1)) 4 else 2) or changedFlags
                } else {
                    changedFlags
                }
                val flags = if ((changedFlags and 0x30) == 0) dirty or (if (composer.d(index)) 32 else 16) else dirty
                if ((flags and 0x93) == 146 && composer.B()) {
                    composer.O()
                } else {
                    // Same as case 1, except that a divider follows and the callback uses variant
                    // 1.
                    val review = items[index] as Review
                    composer.U(-1729275517)
                    val author = review.author
                    val rating = review.rating
                    val text = review.text
                    val createdAt = review.createdAt
                    val sellerReply = review.sellerReply
                    composer.U(1329692575)
                    val content = content
                    val changed = composer.f(content) or composer.h(review)
                    var onClick = composer.K()
                    if (changed || onClick == x0.l_2.a) {
                        onClick = ComposeUiNodeFactory(content, review, 1)
                        composer.e0(onClick)
                    }
                    composer.p(false)
                    ComposableLambdas.formatReview(
                        author, rating, text, createdAt, sellerReply, null, onClick as () -> Unit, review.images,
                        composer, 0, 32
                    )
                    // The divider is drawn after formatReview, inside group -1729275517, which
                    // closes on the next line.
                    b2_2.f(null, 0.0f, AppColors.divider(composer), composer, 0, 3)
                    composer.p(false)
                }
            }
        }
        return Unit
    }
}
