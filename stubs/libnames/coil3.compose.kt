// Library names layer: package coil3.compose (coil 3's name) = coil 2.7's coil.compose.
package coil3.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

@Composable
fun AsyncImage(
    model: Any?, contentDescription: String?, modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.Fit,
) = coil.compose.AsyncImage(model, contentDescription, modifier, contentScale = contentScale)
