/*
 * Lays out the feedback screen inside the scaffold padding, with a tab row on top and a box below
 * that shows questions or reviews from the shared products state. Both the tab row and the content
 * branch read tab, so changing it swaps the list.
 */
package app.seller

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.cart.ui.StateContent
import app.dice.ErrorMessages
import app.productdetail.OptionsContent
import t0.y4_2

/* ===================== ВКЛАДКИ ===================== */

class PaddedScreenContent(
    private val tab: MutableIntState,
    private val tabCount: Int,
    private val s: ErrorMessages,
    private val viewModel: CatalogViewModel,
    private val productsState: MutableState<SellerFeedbackState>,
    private val questionsState: MutableState<Any?>,
    private val reviewsState: MutableState<Any?>,
) {
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        Column(
            Modifier
                .padding(innerPadding)
                .fillMaxSize(),
            Arrangement.Top,
            Alignment.Start,
        ) {
            y4_2.a(tab.intValue) {
                TabRowContent(tab, tabCount, s)()
            }
            // weight(1f) gives the box all the height the tab row leaves free.
            Box(Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                // Only index 0 shows questions, and any other value, including tabs past the
                // second, falls through to reviews.
                if (tab.intValue == 0) {
                    // Each branch has its own picked-item state, so a question picked here stays
                    // apart from review picks.
                    StateContent(productsState.value.questions, viewModel::load) {
                        OptionsContent(s, questionsState, 4)(it)
                    }
                } else {
                    StateContent(productsState.value.reviews, viewModel::load) {
                        OptionsContent(s, reviewsState, 5)(it)
                    }
                }
            }
        }
    }
}
