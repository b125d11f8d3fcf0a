// Library names layer: material-icons getters under readable names in package app.icons.
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.outlined.Block
import androidx.compose.material.icons.outlined.Storefront

val BlockIcon get() = Icons.Outlined.Block
val expandedIcon get() = Icons.Filled.KeyboardArrowDown
val collapsedIcon get() = Icons.AutoMirrored.Filled.KeyboardArrowRight

object StoreIcon { @JvmStatic fun get() = Icons.Outlined.Storefront }
