// The seller's feedback lists (OptionsContent modes 4 and 5) through the first commit's FeedbackListContent: one
// ListItemRenderer row per question (the state holds the question being answered) or per review (the one replied to).
package app.lists

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.dice.ErrorMessages
import app.functions.Consumer2
import app.seller.FeedbackListContent

@Suppress("UNCHECKED_CAST")
class ListContent private constructor(
    private val items: List<*>, private val state: State<*>, private val strings: ErrorMessages, private val selector: Int,
) : Consumer2<Any?> {
    constructor(questions: List<*>, state: State<*>, strings: ErrorMessages) : this(questions, state, strings, 0)
    constructor(reviews: List<*>, strings: ErrorMessages, state: State<*>) : this(reviews, state, strings, 1)

    override fun invoke(scope: Any?): Any? {
        // The first commit's keyed list of the same rows.
        val list = if (selector == 0) FeedbackListContent(items as List<Any?>, state as MutableState<Any?>, strings) else FeedbackListContent(items as List<Any?>, strings, state as MutableState<Any?>)
        list(scope as LazyListScope)
        return Unit
    }
}
