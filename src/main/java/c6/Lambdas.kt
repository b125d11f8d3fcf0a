// R8's merged composable-lambda class c6.k_2 (missing from the first commit), kind 7: the label of a variant chip
// in the stock move's variant list (app.ui.list.ListItemContent): the variant's name and its stock.
package c6

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import libnames.invokeComposable
import tm.market.data.VariantBody

class k_2(@Suppress("unused") private val kind: Int, private val body: Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = invokeComposable(composer) {
        val variant = body as VariantBody
        Text("${variant.name} · ${variant.stock}")
    }
}
