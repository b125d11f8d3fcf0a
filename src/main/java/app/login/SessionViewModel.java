package app.login;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.dice.LoadState;
import app.network.AppContainer;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import tasks.TaskLauncher;

final public class SessionViewModel extends ViewModel {
    public final AppContainer repository;
    public final MutableStateFlow<Object> sessionState;
    public final MutableStateFlow<Object> sessionFlow;

    public SessionViewModel(AppContainer repository) {
        this.repository = repository;
        this.sessionState = StateFlowKt.MutableStateFlow(LoadState.INITIAL);
        // sessionFlow is the same holder as sessionState. Nothing loads at construction.
        this.sessionFlow = this.sessionState;
    }

    /** The orders list reads the load state as state. */
    public final MutableStateFlow<Object> getState() {
        return this.sessionState;
    }

    /** Loads the user's orders into sessionState (LoadOrdersJob launches LoadOrders in this view model's scope). */
    public final void load() {
        TaskLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadOrdersJob(this, null), 3);
    }
}
