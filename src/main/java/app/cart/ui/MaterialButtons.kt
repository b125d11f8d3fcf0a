/*
 * Two overlay pieces for ad banners: Logo hands its arguments unchanged to ShopLogo, and AdLabel
 * draws the localized ad word in small white type on a half-transparent black chip.
 */
package app.cart.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dice.LocalAppStrings

/** The small pieces an ad banner lays over its picture: the advertiser's logo and the "ad" label. */
object MaterialButtons {
    /**
     * A null modifier becomes a plain Modifier inside ShopLogo, and circle false gives a rounded
     * square.
     */
    @Composable
    fun Logo(logo: String?, name: String, size: Int, modifier: Modifier?, circle: Boolean) = ShopLogo(logo, name, size, modifier, circle)

    @Composable
    fun AdLabel(modifier: Modifier) {
        // The caller's modifier comes first in the chain, so the chip's background and padding sit
        // inside it.
        Text(
            LocalAppStrings.current.ad,
            color = Color.White,
            fontSize = 10.sp,
            modifier = modifier.background(Color.Black.copy(alpha = 0.5f), RoundedCornerShape(4.dp)).padding(horizontal = 6.dp, vertical = 2.dp),
        )
    }
}
