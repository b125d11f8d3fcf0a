// The recent searches of the search screen (HomeScreenContent kind 1) under the names it builds them by.
package searchhistory

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.dice.ErrorMessages
import libnames.invokeComposable

/** A recent search tapped: the field shows it and it is searched again. */
typealias HistoryClickAction = app.search.SearchTask

/** A recent search's remove button (kind 0). */
typealias HistoryRemoveAction = app.search.SearchHistoryAction

object SearchHistorySingletons {
    /** The search field's leading icon. */
    @JvmField val fieldIcon: @Composable () -> Unit = { Icon(Icons.Filled.Search, contentDescription = null) }
}

/** The label of the recent searches' clear button (kind 3). */
class StringsLabelLambda(private val strings: ErrorMessages, @Suppress("unused") private val kind: Int) :
    (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = invokeComposable(composer) {
        Text(strings.clear)
    }
}
