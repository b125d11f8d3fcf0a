/*
 * A ViewModel that keeps an AppContainer and a MutableStateFlow whose first value is
 * UiState.INITIAL, created through w5.N_2.c.
 */
package app.chat.screen;

import androidx.lifecycle.ViewModel;

import app.dice.UiState;

import app.network.AppContainer;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateViewModel extends ViewModel {
    public final AppContainer dataSource;
    public final MutableStateFlow state;
    public final MutableStateFlow stateFlow;

    public StateViewModel(AppContainer appContainer) {
        this.dataSource = appContainer;
        MutableStateFlow flow = w5.N_2.c(UiState.INITIAL);
        this.state = flow;
        // state and stateFlow point to one flow object, so a value set through either one is seen
        // through both.
        this.stateFlow = flow;
    }
}
