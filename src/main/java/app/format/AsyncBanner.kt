package app.format

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/** A banner's picture, loaded from [url] by the app's image loader. */
@Composable
fun AsyncBanner(url: String?, title: String, modifier: Modifier, contentScale: ContentScale) =
    AsyncImage(model = url, contentDescription = title, modifier = modifier, contentScale = contentScale)
