package app.seller;

import androidx.lifecycle.W_2;
import androidx.lifecycle.c0_2;

import app.network.AppContainer;
import app.concurrent.CoroutineLauncher;
import app.flow.StateFlowHolder;
import app.flow.EventFlow;
import app.flow.Flows;
import app.dice.InitialState;

public final class ReportViewModel extends c0_2 {
    public final AppContainer repository;
    public final StateFlowHolder mutableState;
    public final StateFlowHolder state;
    public final EventFlow mutableEvents;
    public final EventFlow events;

    public ReportViewModel(AppContainer appContainer, Long l) {
        this.repository = appContainer;

        StateFlowHolder mutableState = Flows.stateFlow(new MoveState(InitialState.INSTANCE, null, null, false, false));
        this.mutableState = mutableState;
        this.state = mutableState;

        EventFlow mutableEvents = Flows.sharedFlow(7, null);
        this.mutableEvents = mutableEvents;
        this.events = mutableEvents;

        // The products load always starts; a report loads only when l is non-null.
        CoroutineLauncher.launch(W_2.k(this), null, null, new ActiveSellerProductsLambda(this, null), 3);
        if (l != null) {
            loadReport(l.longValue(), null);
        }
    }

    public final void loadReport(long j, Long l) {
        StateFlowHolder flow = this.mutableState;
        // The mask 23 is binary 10111, so fields 0, 1, 2 and 4 keep their values and only field 3
        // becomes true before the launch.
        flow.updateState(null, MoveState.copy(((MoveState) flow.getValue()), null, null, null, true, false, 23));
        CoroutineLauncher.launch(W_2.k(this), null, null, new VariantSelectCoroutine(this, j, l, null), 3);
    }
}
