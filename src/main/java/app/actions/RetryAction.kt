// The retry of a failed load, under the name and kind its caller builds it with (kind 15: the photo search).
package app.actions

import app.search.SearchViewModel

class RetryAction(@Suppress("unused") private val kind: Int, private val target: Any?) : () -> Unit {
    /** Kind 15: the photo search runs again for the same photo. */
    override fun invoke() = (target as SearchViewModel).runImageSearch(true)
}
