/*
 * Shows a small padded label and value pair: a muted 12sp title above a larger value text whose
 * colour the caller supplies.
 */
package app.seller

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.mutedTextColor

@Composable
fun InfoCardContent(
    valueColor: Color,
    title: String,
    subtitle: String,
) {
    Column(modifier = Modifier.padding(12.dp)) {
        Text(
            text = title,
            color = mutedTextColor(),
            fontSize = 12.sp,
        )
        // The value is limited to a single line, so a long subtitle does not make the card taller.
        Text(
            text = subtitle,
            color = valueColor,
            fontSize = 20.sp,
            fontWeight = FontWeight.Medium,
            maxLines = 1,
        )
    }
}
