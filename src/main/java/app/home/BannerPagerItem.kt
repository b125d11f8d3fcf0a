/*
 * Draws one page of the home banner carousel. It picks a banner from the response by wrapping the
 * page index and shows its image. For ad banners it also overlays a gradient, a logo, the title,
 * an optional subtitle and an ad label. The pager state and page number feed a graphics-layer
 * transform, and a click dispatches the banner through the router.
 */
package app.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cart.ui.MaterialButtons
import app.chat.ui.AppRouter
import app.format.AsyncBanner
import app.ui.AppColors
import tm.market.data.HomeResponse
import tm.market.serial.ActionDispatcher
import libnames.asFunction

class BannerPagerItem(
    private val itemCount: Int,
    private val response: HomeResponse,
    private val pagerState: PagerState,
    private val viewModel: AppRouter,
) {
    @Composable
    operator fun invoke(scope: PagerScope, page: Int) {
        // Wrapping with modulo lets the pager report more pages than there are banners: with
        // `itemCount` 3, page 7 picks `banners[1]`. When `itemCount` is 0, the index falls back to
        // 0.
        val banner = response.banners[if (itemCount == 0) 0 else page % itemCount]
        // The transform lambda and the click handler are remembered on their inputs, so
        // recompositions reuse them until the page, pager state, router or banner changes.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(2.4f)
                .graphicsLayer(remember(pagerState, page) { PageTransformLambda(pagerState, page) })
                .clip(RoundedCornerShape(12.dp))
                .background(AppColors.surface(), RectangleShape)
                .clickable(onClick = remember(viewModel, banner) { asFunction(ActionDispatcher(viewModel, 11, banner)) }),
        ) {
            AsyncBanner(banner.image, banner.title, Modifier.fillMaxSize(), ContentScale.Crop)
            // Only ad banners get content drawn over the image. The gradient's end y is infinite,
            // which makes it run top to bottom across the box's full height, transparent at the
            // top and darkest at the bottom.
            if (banner.ad) {
                // Darkening gradient so the overlaid text stays readable
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            Brush.linearGradient(
                                colors = listOf(Color.Transparent, Color.Black.copy(alpha = 0.65f)),
                                start = Offset(0.0f, 0.0f),
                                end = Offset(
                                    0.0f,
                                    Float.POSITIVE_INFINITY,
                                ),
                            ),
                        ),
                )
                Row(
                    modifier = Modifier.align(Alignment.BottomStart).padding(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    MaterialButtons.Logo(banner.logo, banner.title, 44, null, true)
                    Spacer(Modifier.width(12.dp))
                    Column {
                        Text(
                            banner.title,
                            color = Color.White,
                            fontSize = 17.sp,
                            fontWeight = FontWeight.Medium,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                        // A null or blank subtitle becomes null, so no empty second line is drawn
                        // and the title stands alone.
                        banner.subtitle?.ifBlank { null }?.let {
                            Text(
                                it,
                                color = Color.White.copy(alpha = 0.9f),
                                fontSize = 12.sp,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                            )
                        }
                    }
                }
                // Sits in the top-right corner and is drawn last, so it appears above the image
                // and the gradient.
                MaterialButtons.AdLabel(Modifier.align(Alignment.TopEnd).padding(8.dp))
            }
        }
    }
}
