// The close (X) button of a header that leaves the screen (the photo search's results header).
package app.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.chat.ui.AppRouter
import app.dice.LocalAppStrings

/** An X in [color] that goes back. */
@Composable
fun CloseButton(router: AppRouter, color: Color) {
    IconButton(onClick = router::back) {
        Icon(Icons.Filled.Close, contentDescription = LocalAppStrings.current.close, tint = color)
    }
}
