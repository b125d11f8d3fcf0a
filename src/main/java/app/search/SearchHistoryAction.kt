/*
 * Runs a history-entry action: kind 0 removes qq from the history and saves the remaining entries
 * to prefs, joined by newlines; any other kind searches for qq.
 */
package app.search

import app.network.AppContainer

class SearchHistoryAction(
    private val r: AppContainer,
    private val qq: String,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val h = r.history.value - qq
                r.history.value = h
                r.prefs.edit().putString("searches", h.joinToString("\n")).apply()
            }
            1 -> r.search(qq)
            else -> r.search(qq)
        }
    }
}
