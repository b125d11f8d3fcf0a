// R8's merged lambda class c1.w (missing from the first commit): a one-argument router action; kind 1 opens the
// product whose id a chat message's product card hands on.
package c1

import app.chat.ui.AppRouter

class w(@Suppress("unused") private val kind: Int, private val router: AppRouter) : (Any?) -> Any? {
    override fun invoke(id: Any?): Any? = router.navigateToProduct((id as Number).toLong())
}
