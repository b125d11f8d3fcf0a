// Icons and the confirm label of the seller's date field and variant rows (ContentLambda kinds 11, 13 and the
// last one); n picks the icon: 4 the calendar, 15 edit.
package app.seller

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.DateRange
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.dice.ErrorMessages

@Composable
fun ListFilterFooter(strings: ErrorMessages, n: Int) {
    when (n) {
        4 -> Icon(Icons.Outlined.DateRange, contentDescription = strings.expiryDate)
        else -> Icon(Icons.Outlined.Edit, contentDescription = strings.edit)
    }
}

/** The confirm button's text of the date picker dialog. */
@Composable
fun DialogConfirmLabel() {
    Text(stringResource(android.R.string.ok))
}

