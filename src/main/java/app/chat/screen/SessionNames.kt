package app.chat.screen

import android.content.Context
import app.seller.EditViewModel
import tm.market.data.Session

/** The session's sign-in flag in the getter form MarketLambda calls. */
fun Session.isLoggedIn(): Boolean = isLoggedIn

/** The shop editor's "use my location" (MarketLambda case 14): locate the shop, then say [savedText] or [failedText]. */
fun EditViewModel.submit(context: Context, savedText: String, failedText: String) =
    handleLocateShopCategory(context, savedText, failedText)

/** A home shop card of the shops row (MarketLambda case 5, [kind] 1). */
class RowItemContent(
    private val shops: List<*>,
    private val router: app.chat.ui.AppRouter,
    @Suppress("unused") private val strings: app.dice.ErrorMessages,
    @Suppress("unused") private val kind: Int,
) : (androidx.compose.foundation.lazy.LazyItemScope, Int, androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(scope: androidx.compose.foundation.lazy.LazyItemScope, index: Int, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.home.RowItemContent(shops, router, 3).invoke(scope, index, composer, changed)
}
