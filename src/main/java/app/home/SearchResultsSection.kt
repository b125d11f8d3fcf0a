/*
 * Composes one of four small pieces of search and shop UI by kind, each reading the single state
 * it was given and casting it to what that branch expects. Kind 0 is a tab with a count badge,
 * kind 1 the current sort label, kind 2 a no-results message, and other kinds a reviews tab title
 * showing the review total, or 0 when there is none.
 */
package app.home

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.screen.ChatTabs
import app.dice.ChatStrings
import app.home.ui.sortOptions
import app.search.ListState
import app.shop.ShopState
import libnames.asFunction

class SearchResultsSection(
    private val strings: ChatStrings,
    private val state: State<*>,
    private val kind: Int,
) : @Composable () -> Unit {

    /**
     * Builds the badged-tab variant, kind 0.
     */
    constructor(state: MutableState<*>, strings: ChatStrings) : this(strings, state, 0)

    @Composable
    override fun invoke() {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val count = state as State<Int>
                // `BadgeContent` kind 1 hides the badge when the count is 0 and caps the shown
                // number at "99+".
                BadgedBox(
                    badge = asFunction(BadgeContent(count, 1)),
                    content = asFunction(ChatTabs(strings, 14)),
                )
            }
            // Looks up the sort option whose key equals the filter value and shows its label. With
            // no match, or a null label, it falls back to `strings.sort`. Whether the filter has a
            // non-blank label is passed to `sortOptions` as its second argument.
            1 -> Text(
                sortOptions(
                    strings,
                    !(state.value as ListState).filter.label.isNullOrBlank(),
                ).firstOrNull { it.first == (state.value as ListState).filter.value
                }?.second as String? ?: strings.sort,
            )
            2 -> {
                // A fallback of "popular" picks the nothing-found message, and any other value
                // picks the no-exact-match message. Both read `filter.label` with `!!`, so this
                // kind needs a non-null label.
                val fallback = (state.value as ListState).fallback == "popular"
                Text(
                    if (fallback) {
                        val query = (state.value as ListState).filter.label!!
                        strings.localize(
                            "«" + query + "» boýunça hiç zat tapylmady. Meşhur harytlar:",
                            "По «" + query + "» ничего не нашлось. Популярные товары:",
                            "Nothing found for \u201C" + query + "\u201D. Popular products:",
                            "\u201C" + query + "\u201D için hiçbir şey bulunamadı. Popüler ürünler:",
                        )
                    } else {
                        val query = (state.value as ListState).filter.label!!
                        strings.localize(
                            "«" + query + "» boýunça takyk tapylmady. Meňzeş harytlar:",
                            "Точно по «" + query + "» не нашлось. Похожие товары:",
                            "No exact results for \u201C" + query + "\u201D. Similar products:",
                            "\u201C" + query + "\u201D için tam sonuç bulunamadı. Benzer ürünler:",
                        )
                    },
                    Modifier.padding(12.dp),
                    fontSize = 14.sp,
                )
            }
            else -> Text("${strings.reviewsTab} (${(state.value as ShopState).reviews?.total ?: 0})")
        }
    }
}
