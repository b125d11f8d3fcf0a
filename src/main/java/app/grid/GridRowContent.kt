/*
 * Renders the grid row at the index the lazy list passes in. Every card in that row gets weight 1,
 * so two cards split the width evenly. When a row holds one card, a spacer of the same weight
 * fills the other half.
 */
package app.grid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.ui.AppRouter
import components.ProductCardItem
import libnames.invokeComposable
import tm.market.data.ProductCard

/** One row of the "for you" grid: two cards of equal width (a last odd card keeps half the row). */
class GridRowContent(
    private val rows: List<List<Any?>>,
    private val router: AppRouter,
    private val onFavorite: (Any?) -> Unit,
    @Suppress("unused") private val kind: Int,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = invokeComposable(composer) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Each entry is cast to ProductCard, so any other type throws.
            for (card in rows[index].map { it as ProductCard }) {
                // A tap opens the product by its id, while the favourite callback receives the
                // whole card.
                ProductCardItem(card, { router.openProduct(card.id) }, { onFavorite(card) }, Modifier.weight(1f))
            }
            // Without this spacer, a lone card would stretch across the full row.
            if (rows[index].size == 1) Spacer(Modifier.weight(1f))
        }
    }
}
