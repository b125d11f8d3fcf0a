package app.seller;

import androidx.lifecycle.W_2;
import androidx.lifecycle.c0_2;

import app.network.AppContainer;
import app.concurrent.CoroutineLauncher;
import app.flow.StateFlowHolder;
import app.flow.EventFlow;
import app.flow.Flows;
import app.dice.InitialState;

public final class ProfileViewModel extends c0_2 {
    public final AppContainer repository;
    public final StateFlowHolder mutableState;
    public final StateFlowHolder state;
    public final EventFlow mutableEvents;
    public final EventFlow events;

    public ProfileViewModel(AppContainer appContainer) {
        this.repository = appContainer;

        StateFlowHolder mutableState = Flows.stateFlow(InitialState.INSTANCE);
        this.mutableState = mutableState;
        this.state = mutableState;

        // state and mutableState are one object, as are events and mutableEvents.
        EventFlow mutableEvents = Flows.sharedFlow(7, null);
        this.mutableEvents = mutableEvents;
        this.events = mutableEvents;

        // The constructor starts the first load; load() can be called again later.
        load();
    }

    public final void load() {
        CoroutineLauncher.launch(W_2.k(this), null, null, new StockMoveLoadLambda(this, null), 3);
    }
}
