/*
 * Fills a LazyColumn from one HomeResponse in a fixed order: optional banners, a header row, an
 * empty-region notice, the nearby block, an optional shops title and row, the recent block, a
 * title and row for each non-empty section, and a two-per-row recommendations grid. Each item's
 * content is a composable lambda built around a content object and cast to that item's function
 * type. Blocks are added only when their data is present. Keyed items keep stable identities
 * across recompositions, while unkeyed ones are identified by position.
 */
package app.dice

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import app.common.IndexedKey
import app.common.TitleContent
import app.feed.FeedItemContent
import app.feed.FeedTitleContent
import app.grid.GridRowContent
import app.home.HomeItemKey
import app.home.HomeRowContent
import app.chat.ui.AppRouter
import libnames.asFunction
import app.lists.ContentTypeLookup
import app.nearby.NearbyActions
import app.nearby.NearbyBlockContent
import app.shops.ShopsState
import tm.market.data.HomeResponse

class HomeScreenLambda(
    private val response: HomeResponse,
    private val viewModel: AppRouter,
    private val regionId: MutableState<String?>,
    private val strings: ChatStrings,
    private val router: NearbyActions,
    private val shops: ShopsState,
    private val callback: (Any?) -> Unit,
    private val recommendations: State<List<Any?>>,
) : (LazyListScope) -> Unit {

    override fun invoke(LazyColumn: LazyListScope) {
        // The banner item has no key, so adding or removing it shifts the positions of the later
        // unkeyed items.
        if (response.banners.isNotEmpty()) {
            LazyColumn.item(
                content = composableLambdaInstance(-382827076, true, FeedItemContent(response, 2, viewModel))
                    .let { asFunction<@Composable LazyItemScope.() -> Unit>(it) },
            )
        }
        // The header row is added unconditionally, and also without a key.
        LazyColumn.item(
            content = composableLambdaInstance(-1634102623, true, HomeRowContent(response, viewModel, regionId, 7))
                .let { asFunction<@Composable LazyItemScope.() -> Unit>(it) },
        )
        // A region is chosen but it has neither section items nor shops
        if (regionId.value != null &&
            response.sections.none { it.items.isNotEmpty() } &&
            response.shops.isEmpty()
        ) {
            // The notice shows only when all three conditions hold; with regionId null it is
            // skipped even if the response has no content at all.
            LazyColumn.item(
                key = "region_empty",
                content = composableLambdaInstance(-215091469, true, FeedItemContent(strings, 3, router))
                    .let { asFunction<@Composable LazyItemScope.() -> Unit>(it) },
            )
        }
        // The nearby and recent blocks are always added, one before and one after the optional
        // shops items.
        LazyColumn.item(
            key = "nearby",
            content = composableLambdaInstance(-100049256, true, NearbyBlockContent(shops, viewModel, 0))
                .let { asFunction<@Composable LazyItemScope.() -> Unit>(it) },
        )
        if (response.shops.isNotEmpty()) {
            LazyColumn.item(
                content = composableLambdaInstance(1876438068, true, TitleContent(strings, 17))
                    .let { asFunction<@Composable LazyItemScope.() -> Unit>(it) },
            )
            LazyColumn.item(
                content = composableLambdaInstance(593149355, true, HomeRowContent(response, viewModel, strings, 8))
                    .let { asFunction<@Composable LazyItemScope.() -> Unit>(it) },
            )
        }
        LazyColumn.item(
            key = "recent",
            content = composableLambdaInstance(1991480281, true, NearbyBlockContent(shops, viewModel, 1))
                .let { asFunction<@Composable LazyItemScope.() -> Unit>(it) },
        )
        // Sections without items are dropped first, so they get neither a title nor a row. Keys
        // are built from section.key and must stay unique across the list, because LazyColumn
        // rejects duplicate keys.
        val filledSections = response.sections.filter { it.items.isNotEmpty() }
        for (section in filledSections) {
            LazyColumn.item(
                key = "title_" + section.key,
                content = composableLambdaInstance(
                    -1272289520,
                    true,
                    FeedTitleContent(section, strings, viewModel, regionId, 1),
                ) .let { asFunction<@Composable LazyItemScope.() -> Unit>(it) },
            )
            LazyColumn.item(
                key = "row_" + section.key,
                content = composableLambdaInstance(1417409927, true, HomeRowContent(section, viewModel, callback, 6))
                    .let { asFunction<@Composable LazyItemScope.() -> Unit>(it) },
            )
        }
        if (recommendations.value.isNotEmpty()) {
            LazyColumn.item(
                key = "foryou_title",
                content = composableLambdaInstance(-326999691, true, TitleContent(strings, 15))
                    .let { asFunction<@Composable LazyItemScope.() -> Unit>(it) },
            )
            // Recommendations are laid out two per row
            val rows = recommendations.value.chunked(2)
            val rowKey = HomeItemKey(15)
            // chunked(2) turns 5 recommendations into 3 rows of sizes 2, 2 and 1, so count is 3
            // and the last row holds a single entry.
            LazyColumn.items(
                count = rows.size,
                key = IndexedKey(rowKey, 21, rows),
                contentType = ContentTypeLookup(5, rows),
                itemContent = composableLambdaInstance(-632812321, true, GridRowContent(rows, viewModel, callback, 6))
                    .let { asFunction<@Composable LazyItemScope.(Int) -> Unit>(it) },
            )
        }
    }
}
