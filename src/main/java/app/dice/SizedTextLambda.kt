/*
 * Draws single-line text shrunk to fit the width of its BoxWithConstraints, and wraps the seller
 * panel in a padded load-state view.
 */
package app.dice

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.TextUnit
import app.cart.ui.LoadStateView
import app.seller.SellerPanelBody
import app.seller.ActivityViewModel as SellerViewModel
import java.text.SimpleDateFormat

@Composable
fun BoxWithConstraintsScope.SizedText(
    text: String,
    style: TextStyle,
    color: Color,
    textAlign: TextAlign?,
    textMeasurer: TextMeasurer,
) {
    // maxWidth is in pixels, which is the unit the measured text width is compared against.
    val maxWidth = constraints.maxWidth
    // Because of the keys, measurement runs again only when the text, style or available width
    // changes.
    val fontSize = remember(text, style, maxWidth) {
        val base = style.fontSize
        // Only an sp size with a bounded width is scaled. For example, at base 16sp, if 16sp is
        // too wide but 14.72sp (0.92) fits, 14.72sp is used. If even 0.7 is too wide, it still
        // uses 11.2sp and the ellipsis cuts the rest.
        if (maxWidth != Constraints.Infinity && base.isSp) {
            // Largest scale at which the text fits on one line, else the smallest scale
            listOf(1.0f, 0.92f, 0.85f, 0.78f, 0.7f).firstOrNull { scale ->
                textMeasurer.measure(
                    text,
                    style.copy(fontSize = base * scale),
                    softWrap = false,
                    maxLines = 1,
                ).size.width <= maxWidth
            }?.let { base * it } ?: (base * 0.7f)
        } else {
            // An unbounded width or a non-sp size keeps the style's font size.
            base
        }
    }
    // The line height is reset so that the style's fixed height does not stay at the unscaled
    // value.
    Text(
        text = text,
        color = color,
        textAlign = textAlign,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1,
        style = style.copy(fontSize = fontSize, lineHeight = TextUnit.Unspecified),
    )
}

/**
 * Fills the padded area with the load-state view and passes the view model's load as its callback.
 * When content is shown, it is the seller panel for this id.
 */
@Composable
fun PaddedLoadStateContent(
    padding: PaddingValues,
    viewModel: SellerViewModel,
    state: State<LoadState>,
    strings: AppStrings,
    dateFormat: SimpleDateFormat,
    id: Long,
) {
    Box(Modifier.padding(padding).fillMaxSize()) {
        LoadStateView(state.value, viewModel::load) {
            SellerPanelBody(strings, dateFormat, id, viewModel)
        }
    }
}
