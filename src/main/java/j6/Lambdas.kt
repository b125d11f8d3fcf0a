// R8's merged click-lambda classes of package j6 (missing from the first commit), as app.ui.list.ListItemContent
// builds them: o_2 is the notification/category click that app.home.ActionCallback already is; d_2 opens a product card.
package j6

import app.chat.ui.AppRouter
import tm.market.data.ProductCard

typealias o_2 = app.home.ActionCallback

/** Opens [card]'s product; [kind] tells the list it sits in (1 a single row, 2 a grid row). */
class d_2(private val router: AppRouter, private val card: ProductCard, @Suppress("unused") private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = router.navigateToProduct(card.id)
}
