// The home feed's view model and banner page under the names the home screen uses.
package app.home.feed

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import app.chat.ui.AppRouter
import app.home.BannerPagerItem
import tm.market.data.HomeResponse

typealias HomeFeedViewModel = app.home.HomeViewModel

/** The carousel's page [page]: banner page % count, drawn by [BannerPagerItem]. */
@Composable
fun PagerScope.BannerPage(page: Int, count: Int, response: HomeResponse, pagerState: PagerState, router: AppRouter) =
    BannerPagerItem(count, response, pagerState, router).invoke(this, page)
