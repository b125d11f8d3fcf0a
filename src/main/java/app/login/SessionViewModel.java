package app.login;

import androidx.lifecycle.ViewModel;

import app.dice.LoadState;
import app.network.AppContainer;
import kotlinx.coroutines.flow.MutableStateFlow;
import flows.StateFlows;

final public class SessionViewModel extends ViewModel {
    public final AppContainer repository;
    public final MutableStateFlow<Object> sessionState;
    public final MutableStateFlow<Object> sessionFlow;

    public SessionViewModel(AppContainer repository) {
        this.repository = repository;
        this.sessionState = StateFlows.stateOf(LoadState.INITIAL);
        // sessionFlow is the same holder as sessionState. Nothing loads at construction.
        this.sessionFlow = this.sessionState;
    }
}
