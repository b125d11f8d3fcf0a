package app.chat.ui

import tm.market.data.IdOnly

/** What to open once a job has its result: kinds 1 and 2 (the product's chat and message buttons) open the started chat. */
class NavCallback(private val router: AppRouter, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            1, 2 -> router.navigate("chat/${(result as IdOnly).id}")
        }
    }
}
