package app.seller;

import U4.Pair;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.dice.EmptyItemsState;
import app.network.AppContainer;
import t5.CoroutineLauncher;
import w5.EventFlowHolder;
import w5.FlowFactory;
import w5.StateFlowHolder;
import x0.ComposeStateFactory;
import x0.MutableIntState;

/**
 * Exposes one state flow and one event flow, each under two names that point to the same holder.
 */
public final class ShopListViewModel extends ViewModel {
    public final AppContainer repository;
    public final EventFlowHolder eventFlow;
    public final StateFlowHolder stateFlow;
    public final EventFlowHolder events;
    public final StateFlowHolder state;
    public final MutableIntState tabState;

    public ShopListViewModel(AppContainer appContainer) {
        this.repository = appContainer;
        EmptyItemsState emptyItemsState = EmptyItemsState.INSTANCE;
        StateFlowHolder stateFlow2 = FlowFactory.stateFlow(emptyItemsState);
        this.stateFlow = stateFlow2;
        this.state = stateFlow2;
        EventFlowHolder sharedFlow = FlowFactory.sharedFlow(7, null);
        this.eventFlow = sharedFlow;
        this.events = sharedFlow;
        // Starts at 2, so the first load uses the date range for 2.
        this.tabState = ComposeStateFactory.createIntState(2);
        // Runs once at construction, so a report load starts as soon as the model exists.
        refreshShop();
    }

    public final void refreshShop() {
        int value = this.tabState.value();
        Pair dateRange = MarketScreens.dateRange(value);
        String str = (String) dateRange.first;
        String str2 = (String) dateRange.second;
        StateFlowHolder stateFlow = this.stateFlow;
        // Resets to the empty state before launching, so earlier rows are not shown while the new
        // range loads.
        stateFlow.getClass();
        stateFlow.set(null, EmptyItemsState.INSTANCE);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadReportCoroutine(this, str, str2, null), 3);
    }
}
