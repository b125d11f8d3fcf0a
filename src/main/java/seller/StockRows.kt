// The stock move's names as app.ui.list.ListItemContent's seller rows (variants 9 and 10) import them: the view
// model and state of the stock move screen, a product row's stock text and the app's time zone.
package seller

import app.seller.MoveState
import i18n.Strings
import java.util.TimeZone

typealias SellerViewModel = app.seller.ReportViewModel
typealias SellerUiState = MoveState

val MoveState.selectedVariantId: Long? get() = variantId

/** "12 pcs": a product row's stock in the seller's language. */
fun stockText(strings: Strings, stock: Int): String = "$stock ${strings.pieces}"

val timeZone: TimeZone get() = app.seller.ashgabatZone
