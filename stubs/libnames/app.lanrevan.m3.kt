// Library names layer: the material-icons getter that the first commit calls ErrorLogger.icon() in package
// app.lanrevan (Outlined.Search, at the start of the search bar).
package app.lanrevan

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Search

object ErrorLogger { @JvmStatic fun icon() = Icons.Outlined.Search }
