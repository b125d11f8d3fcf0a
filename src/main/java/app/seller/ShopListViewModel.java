/*
 * Holds the state of a report screen as a flow that starts as EmptyItemsState, together with a
 * shared flow of string events and a tab index that starts at 2. refreshShop turns the current tab
 * into a pair of date strings through MarketScreens.dateRange. It then resets the state to empty
 * and launches LoadReportCoroutine with that range. Construction triggers the first load, and
 * RetryAction sets the tab before calling refreshShop again.
 */
package app.seller;

import kotlin.Pair;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.dice.EmptyItemsState;
import app.network.AppContainer;
import t5.CoroutineLauncher;
import kotlinx.coroutines.flow.MutableSharedFlow;
import w5.FlowFactory;
import kotlinx.coroutines.flow.MutableStateFlow;
import x0.ComposeStateFactory;
import androidx.compose.runtime.MutableIntState;
import app.dice.ViewState;
import tm.market.data.Report;

public final class ShopListViewModel extends ViewModel {
    public final AppContainer repository;
    public final MutableSharedFlow<String> eventFlow;
    public final MutableStateFlow<ViewState<Report>> stateFlow;
    public final MutableSharedFlow<String> events;
    public final MutableStateFlow<ViewState<Report>> state;
    public final MutableIntState tabState;

    public ShopListViewModel(AppContainer appContainer) {
        this.repository = appContainer;
        EmptyItemsState emptyItemsState = EmptyItemsState.INSTANCE;
        MutableStateFlow stateFlow2 = FlowFactory.stateFlow(emptyItemsState);
        this.stateFlow = stateFlow2;
        this.state = stateFlow2;
        MutableSharedFlow sharedFlow = FlowFactory.sharedFlow(7, null);
        this.eventFlow = sharedFlow;
        this.events = sharedFlow;
        // The initial value of 2 decides the date range that the first load uses.
        this.tabState = ComposeStateFactory.createIntState(2);
        // This call comes after every field is set, because refreshShop reads tabState and writes
        // stateFlow.
        refreshShop();
    }

    public final void refreshShop() {
        int value = this.tabState.getIntValue();
        Pair dateRange = MarketScreens.dateRange(value);
        String str = (String) dateRange.getFirst();
        String str2 = (String) dateRange.getSecond();
        MutableStateFlow<ViewState<Report>> stateFlow = this.stateFlow;
        stateFlow.getClass();
        // Resetting to the empty state before the launch replaces the previous report while the
        // new range loads.
        stateFlow.setValue(EmptyItemsState.INSTANCE);
        // Each call launches a new coroutine in viewModelScope with the start and end strings;
        // nothing here cancels a run started by an earlier call.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadReportCoroutine(this, str, str2, null), 3);
    }
}
