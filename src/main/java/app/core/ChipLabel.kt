package app.core

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import libnames.invokeComposable
import tm.market.data.UnitOption
import tm.market.data.Variant

/** A chip's label: kind 5 a product variant's name (MarketScreenLambda kind 11), 8 a unit option's label (kind 18). */
class ChipLabel(private val kind: Int, private val value: Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = invokeComposable(composer) {
        Text(if (kind == 5) (value as Variant).name else (value as UnitOption).label)
    }
}
