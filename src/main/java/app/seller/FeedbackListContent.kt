/*
 * Fills a lazy list with one entry per item, using one of two setups chosen by kind. Each setup
 * passes the list scope the item count, two per-item lambdas and a renderer built from the items,
 * state and actions.
 */
package app.seller

import androidx.compose.foundation.lazy.LazyListScope
import app.chat.ui.RouteLambdaDispatcher
import app.common.IndexedListLambda
import app.dice.ErrorMessages
import app.productdetail.SwitchLambda
import x0.V_2
import c0.e

internal class FeedbackListContent(
    private val kind: Int,
    private val items: List<Any?>,
    private val state: V_2,
    private val actions: ErrorMessages,
) : (LazyListScope) -> Unit {

    /**
     * The two secondary constructors differ only in parameter order, and that order alone picks
     * kind 0 or kind 1. Swapping the state and actions arguments therefore changes the list setup.
     */
    constructor(items: List<Any?>, state: V_2, actions: ErrorMessages) : this(0, items, state, actions)
    constructor(items: List<Any?>, actions: ErrorMessages, state: V_2) : this(1, items, state, actions)

    override fun invoke(lazyColumn: LazyListScope) {
        when (kind) {
            0 -> lazyColumn.e(
                items.size,
                SwitchLambda(RouteLambdaDispatcher(29), 6, items),
                IndexedListLambda(items, 21),
                F0.b_2(-632812321, ListItemRenderer(items, state, actions, 0), true),
            )
            else -> lazyColumn.e(
                items.size,
                SwitchLambda(KeySelector(0), 7, items),
                IndexedListLambda(items, 22),
                F0.b_2(-632812321, ListItemRenderer(items, actions, state), true),
            )
        }
    }
}
