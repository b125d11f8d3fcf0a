// Library names layer: material-icons getters that R8 (and readable inventions) left in package app.home.ui.
// Objects with a field `a` (or `icon`) are an icon's cache field that the calling code fills itself.
// Java: these are static calls and static fields and can stay.
package app.home.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.automirrored.outlined.Chat
import androidx.compose.material.icons.automirrored.outlined.KeyboardArrowRight
import androidx.compose.material.icons.automirrored.outlined.Logout
import androidx.compose.material.icons.automirrored.outlined.ReceiptLong
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.*
import androidx.compose.ui.graphics.vector.ImageVector

object L2_2 { @JvmStatic fun a() = Icons.AutoMirrored.Filled.Send }
object D3_2 { @JvmStatic fun a() = Icons.Outlined.Block }
object V3_2 { @JvmStatic fun a() = Icons.Outlined.Flag }
object z4 { @JvmStatic fun a() = Icons.Outlined.Search }
object J2_2 { @JvmStatic fun a() = Icons.AutoMirrored.Outlined.KeyboardArrowRight }
object v4_2 { @JvmStatic fun a() = Icons.AutoMirrored.Outlined.ReceiptLong }
object I2_2 { @JvmStatic fun a() = Icons.Outlined.FavoriteBorder }
object U3 { @JvmStatic fun a() = Icons.Outlined.Place }
object O4_2 { @JvmStatic fun a() = Icons.Outlined.Storefront }
object E4_2 { @JvmStatic fun a() = Icons.Outlined.AdminPanelSettings }
object i4_2 { @JvmStatic fun a() = Icons.Outlined.Lock }
object e4_2 { @JvmStatic fun a() = Icons.Outlined.Language }
object A4_2 { @JvmStatic fun a() = Icons.Outlined.Info }
object K2_2 { @JvmStatic fun a() = Icons.AutoMirrored.Outlined.Logout }
object k4_2 { @JvmStatic fun a() = Icons.Outlined.LocationOn }
object z3_2 { @JvmStatic fun a() = Icons.Outlined.AddAPhoto }
object A3_2 { @JvmStatic fun a() = Icons.Filled.Add }
object J3_2 { @JvmStatic fun a() = Icons.Filled.Check }
object N3_2 { @JvmStatic fun a() = Icons.Outlined.QrCodeScanner }
object t4_2 { @JvmStatic fun a() = Icons.Outlined.QrCode }
object S3_2 { @JvmStatic fun a() = Icons.Outlined.Edit }
object H2_2 { @JvmStatic fun a() = Icons.AutoMirrored.Filled.ArrowBack }
object F3_2 { @JvmStatic fun a() = Icons.Filled.Star }
object g4_2 { @JvmStatic fun a() = Icons.Outlined.LocalShipping }
object j3_2 { @JvmStatic fun a() = Icons.Outlined.RateReview }
object n4_2 { @JvmStatic fun a() = Icons.Outlined.Notifications }

/** Cache fields: Outlined.FlashlightOff, Outlined.FlashlightOn, Outlined.History, Outlined.Directions, Outlined.ShoppingBag, Outlined.QuestionAnswer. */
object W3_2 { @JvmField var a: ImageVector? = null }
/**
 * X3_2 through u4_2 and EventIcons hold null until the calling code stores a vector, unlike the
 * material-icons getters they stand for, which never yield null because each builds its
 * ImageVector on first read and keeps it.
 */
object X3_2 { @JvmField var a: ImageVector? = null }
object b4_2 { @JvmField var a: ImageVector? = null }
object R3_2 { @JvmField var a: ImageVector? = null }
object C4_2 { @JvmField var a: ImageVector? = null }
object u4_2 { @JvmField var a: ImageVector? = null }
object EventIcons { @JvmField var icon: ImageVector? = null }

object PromoteIcons { @JvmStatic val icon get() = Icons.Outlined.Campaign }
object FavoriteIcons { @JvmStatic val icon get() = Icons.Filled.Favorite }
object FavoriteBorderIcons { @JvmStatic val icon get() = I2_2.a() }
object ClearIcons { @JvmStatic val icon get() = Icons.Filled.Clear }
object BarcodeIcons { @JvmStatic val icon get() = N3_2.a() }
object EditIcons { @JvmStatic val icon get() = S3_2.a() }
object ChatIcon { @JvmStatic fun get() = Icons.AutoMirrored.Outlined.Chat }
object TopBarIcon { @JvmStatic fun get() = H2_2.a() }
object BottomBarIcon { @JvmStatic fun get() = Icons.Filled.ShoppingCart }
object PrimaryIcon { @JvmStatic fun vector() = A3_2.a() }
object SharedIcon { @JvmStatic fun vector() = Icons.Filled.Close }
object SecondaryIcon { @JvmStatic fun vector() = S3_2.a() }
object TertiaryIcon { @JvmStatic fun vector() = Icons.Outlined.Delete }

fun shareIcon() = Icons.Outlined.Share
val ChevronIcon get() = J2_2.a()
