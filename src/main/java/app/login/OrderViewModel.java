package app.login;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.dice.LoadState;
import app.network.AppContainer;
import flows.EventChannel;
import flows.StateFlowHolder;
import flows.StateFlows;
import tasks.TaskLauncher;

final public class OrderViewModel extends ViewModel {
    public final long itemId;
    public final AppContainer repository;
    public final StateFlowHolder stateFlow;
    public final StateFlowHolder state;
    public final EventChannel eventFlow;
    public final EventChannel events;

    public OrderViewModel(AppContainer repository, long itemId) {
        this.repository = repository;
        this.itemId = itemId;
        this.stateFlow = StateFlows.stateOf(LoadState.INITIAL);
        // state and events are the same holders as stateFlow and eventFlow.
        this.state = this.stateFlow;
        this.eventFlow = StateFlows.eventsOf(7, null);
        this.events = this.eventFlow;
        // Loading starts in the constructor, so every new instance fetches its order once without
        // any call from the screen.
        this.loadData();
    }

    public final void loadData() {
        TaskLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadOrderCoroutine(this, null), 3);
    }
}
