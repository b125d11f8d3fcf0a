/*
 * Renders the shop page body in two branches, picked by the branch value that the private
 * constructor receives. Branch 1 places the shop's ViewState inside the scaffold padding. Once the
 * shop loads, it builds a branch-0 instance with the same fields and calls it with the shop.
 * Branch 0 hands the products to MenuList, which opens product pages through the router and
 * renders each row with ShopScreen1. Both branches read the shared ShopState and the selected-tab
 * holder inside composition, so a change to either one recomposes the page.
 */
package app.shop

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.cart.ui.MenuList
import app.cart.ui.StateContent
import app.chat.ui.AppRouter
import app.dice.ChatStrings
import app.network.AppContainer
import tm.market.data.PublicShop

/**
 * Shop page body. [branch] 0 lists the shop's products (only while tab 0 is selected),
 * 1 shows the shop state inside the scaffold padding and hosts branch 0 once the shop is loaded.
 */
internal class ShopScreen2 private constructor(
    private val branch: Int,
    private val navigator: AppRouter,
    private val onAction: (Any?, Any?) -> Unit,
    private val context: Context,
    private val strings: ChatStrings,
    private val shopState: State<ShopState>,
    private val itemState: State<*>,
    private val itemMutableState: MutableState<*>,
    private val shopArgs: ShopArgs,
    private val container: AppContainer,
    private val selectedTab: MutableIntState,
) {

    /** Products list of a loaded shop. */
    constructor(
        navigator: AppRouter,
        onAction: (Any?, Any?) -> Unit,
        context: Context,
        strings: ChatStrings,
        itemState: State<*>,
        itemMutableState: MutableState<*>,
        shopArgs: ShopArgs,
        container: AppContainer,
        selectedTab: MutableIntState,
        shopState: State<ShopState>,
    ) : this(0, navigator, onAction, context, strings, shopState, itemState, itemMutableState,
        shopArgs, container, selectedTab)

    /** Shop body inside the scaffold padding. */
    constructor(
        shopArgs: ShopArgs,
        shopState: MutableState<ShopState>,
        navigator: AppRouter,
        onAction: (Any?, Any?) -> Unit,
        context: Context,
        strings: ChatStrings,
        itemState: MutableState<*>,
        itemMutableState: MutableState<*>,
        container: AppContainer,
        selectedTab: MutableIntState,
    ) : this(1, navigator, onAction, context, strings, shopState, itemState, itemMutableState,
        shopArgs, container, selectedTab)

    @Composable
    operator fun invoke(arg: Any?) {
        // The branch is fixed at construction: the first public constructor passes 0 and the
        // second passes 1.
        if (branch == 0) {
            // In branch 0 the argument must be the loaded PublicShop; any other value makes this
            // cast throw.
            val shop = arg as PublicShop
            // While a tab other than 0 is selected, the list gets an empty list, so returning to
            // tab 0 shows the stored products again without a reload.
            MenuList(
                if (selectedTab.intValue == 0) shopState.value.products else emptyList(),
                navigator::product,
                null,
            ) { item ->
                ShopScreen1(
                    onAction, shop, context, navigator, strings, itemState, itemMutableState,
                    shopArgs, container, selectedTab, shopState,
                )(item)
            }
        } else {
            // In branch 1 the argument is the scaffold's PaddingValues.
            val padding = arg as PaddingValues
            Box(Modifier.padding(padding)) {
                // StateContent gets the shop ViewState and shopArgs::load; its content lambda
                // builds a branch-0 instance for the shop it hands over.
                StateContent(shopState.value.shop, shopArgs::load) { shop ->
                    ShopScreen2(
                        navigator, onAction, context, strings, itemState, itemMutableState,
                        shopArgs, container, selectedTab, shopState,
                    )(shop)
                }
            }
        }
    }
}
