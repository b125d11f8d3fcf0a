/*
 * View model for one order. It exposes a state flow that starts at LoadState.INITIAL and an event
 * flow, and it begins loading as soon as it is built. load and loadData both launch
 * LoadOrderCoroutine in viewModelScope. state and events are the same objects as stateFlow and
 * eventFlow.
 */
package app.login;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.dice.LoadState;
import app.dice.ViewState;
import app.network.AppContainer;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import flows.StateFlows;
import tasks.TaskLauncher;

final public class OrderViewModel extends ViewModel {
    public final long itemId;
    public final AppContainer repository;
    public final MutableStateFlow<ViewState<?>> stateFlow;
    public final MutableStateFlow<ViewState<?>> state;
    public final w5.M_2 eventFlow;
    public final w5.M_2 events;

    public OrderViewModel(AppContainer repository, long itemId) {
        this.repository = repository;
        this.itemId = itemId;
        this.stateFlow = (MutableStateFlow) StateFlowKt.MutableStateFlow(LoadState.INITIAL);
        this.state = this.stateFlow;
        this.eventFlow = StateFlows.eventsOf(7, null);
        this.events = this.eventFlow;
        // Called last in the constructor, so both flows and the item id are assigned before the
        // launched coroutine can read them.
        this.loadData();
    }

    /** The retry of the order screen (ScreenReference kind 13). */
    public final void load() {
        loadData();
    }

    public final void loadData() {
        // Each call launches a new coroutine and does not cancel earlier ones, so repeated calls
        // can run side by side.
        TaskLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadOrderCoroutine(this, null), 3);
    }
}
