/*
 * Shows a price above a quantity range in a padded column, each on one line. The price is bold
 * 15sp and takes the highlight color only when priceHighlight is set; the quantity line is 11sp in
 * the secondary color.
 */
package app.dice

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cart.ui.formatPrice
import theme.AppColors

@Composable
private fun StatRow(
    price: Long,
    priceHighlight: Boolean,
    unitPhrase: UnitPhrase,
    qty: Int,
    qtyTo: Int?
) {
    Column(Modifier.padding(8.dp, 8.dp)) {
        // Color.Unspecified lets the text keep the color from its style when no highlight is
        // wanted.
        Text(
            formatPrice(price),
            color = if (priceHighlight) AppColors.highlighted else Color.Unspecified,
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 1
        )
        // qtyTo may be null; how that case is worded is left to formatQuantityRange.
        Text(
            unitPhrase.formatQuantityRange(qty, qtyTo),
            color = AppColors.secondary,
            fontSize = 11.sp,
            maxLines = 1
        )
    }
}
