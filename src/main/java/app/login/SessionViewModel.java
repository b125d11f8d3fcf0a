package app.login;

import androidx.lifecycle.ViewModel;

import app.dice.LoadState;
import app.network.AppContainer;
import flows.StateFlowHolder;
import flows.StateFlows;

final public class SessionViewModel extends ViewModel {
    public final AppContainer repository;
    public final StateFlowHolder sessionState;
    public final StateFlowHolder sessionFlow;

    public SessionViewModel(AppContainer repository) {
        this.repository = repository;
        this.sessionState = StateFlows.stateOf(LoadState.INITIAL);
        // sessionFlow is the same holder as sessionState. Nothing loads at construction.
        this.sessionFlow = this.sessionState;
    }
}
