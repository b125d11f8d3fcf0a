/*
 * Fills s with suggestions for q: a query shorter than two trimmed characters clears them at once,
 * otherwise it waits 250 ms, asks the API, and an error yields an empty list.
 */
package app.search

import androidx.compose.runtime.MutableState
import app.network.AppContainer
import kotlinx.coroutines.delay
import tm.market.data.safeCall

suspend fun loadSuggestions(
    q: MutableState<String>,
    s: MutableState<List<String>>,
    r: AppContainer,
) {
    if (q.value.trim().length < 2) {
        s.value = emptyList()
        return
    }
    delay(250)
    val res = safeCall { r.api.suggest(q.value.trim()) }
    s.value = res.getOrNull()?.items.orEmpty()
}
