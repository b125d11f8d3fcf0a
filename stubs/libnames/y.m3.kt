// Library names layer: a material-icons getter that R8 left in package y (Outlined.Notifications).
package y

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Notifications

object c_2 { @JvmStatic fun a() = Icons.Outlined.Notifications }
