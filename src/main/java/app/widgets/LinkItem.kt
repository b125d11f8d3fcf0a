// A link row of the settings screen (documents, contacts).
package app.widgets

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import libnames.invokeComposable

@Suppress("UNUSED_PARAMETER")
fun LinkItem(text: String, onClick: Any, composer: Composer, changed: Int) =
    invokeComposable(composer) { TextButton(onClick = onClick as () -> Unit) { Text(text) } }
