/*
 * Extension functions that add rows to a lazy list: nearby-shop cards and shop cards that open
 * their shop through the router, and filter chips for tabs.
 */
package app.home

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import app.chat.ui.AppRouter
import app.seller.ShopListViewModel
import app.seller.selectTab
import app.seller.selectedTab
import tm.market.data.NearbyShop
import tm.market.data.ShopCard
import widgets.NearbyShopCard
import widgets.ShopCardItem

fun LazyListScope.nearbyShopItems(shops: List<NearbyShop>, onOpen: AppRouter) {
    items(shops) { shop ->
        NearbyShopCard(shop, { onOpen.openShop(shop.id) })
    }
}

fun LazyListScope.shopCardItems(shops: List<ShopCard>, onOpen: AppRouter) {
    items(shops) { card ->
        ShopCardItem(card, { onOpen.openShop(card.id) })
    }
}

/**
 * Each tab carries its index, which marks the chip as selected when it equals the view model's
 * selected tab and is passed to selectTab on click. These items have no keys.
 */
fun LazyListScope.tabItems(tabs: List<IndexedValue<String>>, viewModel: ShopListViewModel) {
    items(tabs) { (index, title) ->
        FilterChip(
            selected = viewModel.selectedTab.intValue == index,
            onClick = { viewModel.selectTab(index) },
            label = { Text(title) }
        )
    }
}
