/*
 * Click action that selects a tab index in a ShopListViewModel and then reloads the report for
 * that tab.
 */
package app.seller;

import U4.EffectDispatcher;
import app.functions.Producer;

public final class RetryAction implements Producer {
    public final ShopListViewModel viewModel;
    public final int index;

    public RetryAction(ShopListViewModel shopListViewModel, int i) {
        this.viewModel = shopListViewModel;
        this.index = i;
    }

    @Override // app.functions.Producer
    public final Object invoke() {
        int i = this.index;
        ShopListViewModel shopListViewModel = this.viewModel;
        // The index must be written before refreshShop runs, because refreshShop reads tabState to
        // choose the date range. In the reverse order the reload would use the old period.
        shopListViewModel.tabState.setIntValue(i);
        shopListViewModel.refreshShop();
        return EffectDispatcher.INSTANCE;
    }
}
