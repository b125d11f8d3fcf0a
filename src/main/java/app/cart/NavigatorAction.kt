// The empty cart's action (MarketScreenLambda kind 2, under the catalog label): kind 0, the only form
// built, opens the catalog tab.
package app.cart

import app.chat.ui.Navigator

@Suppress("UNUSED_PARAMETER")
class NavigatorAction(private val navigator: Navigator, kind: Int) : () -> Unit {
    override fun invoke() {
        navigator.selectTab("catalog")
    }
}
