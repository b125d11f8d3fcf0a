package app.seller

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dice.ErrorMessages
import tm.market.data.Category

/**
 * Mode 0 toggles [extra] in the selection; mode 1 fills a lazy list with the items.
 */
class FilteredListContent private constructor(
    private val mode: Int,
    private val items: List<Any?>,
    private val callback: (Any?) -> Unit,
    private val exact: Boolean,
    private val extra: Any?,
) : (Any?) -> Unit {
    /**
     * Mode 1: extra holds the error messages passed to each row.
     */
    constructor(items: List<Any?>, callback: (Any?) -> Unit, exact: Boolean, errors: ErrorMessages) :
        this(1, items, callback, exact, errors)

    /**
     * Mode 0: extra holds the value that gets toggled.
     */
    constructor(exact: Boolean, callback: (Any?) -> Unit, items: List<Any?>, query: String) :
        this(0, items, callback, exact, query)

    override fun invoke(arg: Any?) {
        when (mode) {
            // Mode 0 ignores arg; exact means the value is already selected.
            0 -> {
                val query = extra as String
                // Adds the value when not selected; removes it only while another one stays selected.
                if (!exact) {
                    callback(items + query)
                } else if (items.size > 1) {
                    callback(items - query)
                }
            }

            else -> {
                // Keys come from hashCode, so two items with equal hash codes give duplicate keys,
                // which the lazy list rejects.
                val errors = extra as ErrorMessages
                (arg as LazyListScope).items(items, key = { it.hashCode() }) { item ->
                    FilteredListItem(item, callback, exact, errors)
                }
            }
        }
    }
}

/**
 * One row of the category choice (CategoryList, mode 1): the category's name, translated when [translated] (ru/en),
 * and its product count; a tap picks it.
 */
@Composable
fun FilteredListItem(item: Any?, onPick: (Any?) -> Unit, translated: Boolean, s: ErrorMessages) {
    val category = item as Category
    ListItem(
        headlineContent = {
            Text(if (translated) pickLocalized(category.name, category.nameRu, s.lang) else category.name)
        },
        supportingContent = { Text(s.productCount(category.productCount)) },
        modifier = Modifier.clickable { onPick(category) },
    )
}
