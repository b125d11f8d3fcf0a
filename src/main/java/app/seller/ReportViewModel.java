/*
 * View model for a report screen that holds a MoveState flow and a string event flow. On
 * construction it launches ActiveSellerProductsLambda and, when an id is given, loads that report
 * straight away. loadReport first updates the state through MoveState.copy and then launches
 * VariantSelectCoroutine for the id.
 */
package app.seller;

import androidx.lifecycle.W_2;
import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.network.AppContainer;
import app.concurrent.CoroutineLauncher;
import app.flow.Flows;
import app.dice.InitialState;

public final class ReportViewModel extends ViewModel {
    public final AppContainer repository;
    public final MutableStateFlow<MoveState> mutableState;
    public final MutableStateFlow<MoveState> state;
    public final MutableSharedFlow<String> mutableEvents;
    public final MutableSharedFlow<String> events;

    public ReportViewModel(AppContainer appContainer, Long l) {
        this.repository = appContainer;

        // The initial MoveState starts from InitialState with both optional values null and both
        // flags false.
        MutableStateFlow mutableState = StateFlowKt.MutableStateFlow(new MoveState(InitialState.INSTANCE, null, null, false, false));
        this.mutableState = mutableState;
        this.state = mutableState;

        MutableSharedFlow mutableEvents = Flows.sharedFlow(7, null);
        this.mutableEvents = mutableEvents;
        this.events = mutableEvents;

        CoroutineLauncher.launch(W_2.k(this), null, null, new ActiveSellerProductsLambda(this, null), 3);
        // A null id skips the initial report load, so only the products coroutine runs.
        if (l != null) {
            loadReport(l.longValue(), null);
        }
    }

    public final void loadReport(long j, Long l) {
        MutableStateFlow<MoveState> flow = this.mutableState;
        // Copy mask 23 sets bits 0, 1, 2 and 4, so those four parameters keep their current values
        // and only the fourth one is replaced, by true; the nulls and false passed here are
        // ignored.
        flow.setValue(MoveState.copy(((MoveState) flow.getValue()), null, null, null, true, false, 23));
        // The coroutine receives the id and the optional second Long, which the constructor passes
        // as null.
        CoroutineLauncher.launch(W_2.k(this), null, null, new VariantSelectCoroutine(this, j, l, null), 3);
    }
}
