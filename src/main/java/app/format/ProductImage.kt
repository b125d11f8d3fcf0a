// A product's picture, fetched by the app's image loader.
package app.format

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

@Composable
fun ProductImage(url: String?, title: String, modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.Crop) =
    AsyncImage(model = url, contentDescription = title, modifier = modifier, contentScale = contentScale)

/** The same picture under the name the order item rows call it by. */
@Composable
fun ImageView(url: String?, title: String, modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.Crop) =
    ProductImage(url, title, modifier, contentScale)
