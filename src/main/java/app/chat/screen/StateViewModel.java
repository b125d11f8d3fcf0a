package app.chat.screen;

import androidx.lifecycle.c0_2;

import app.dice.UiState;

import app.network.AppContainer;

import w5.Y_2;

public final class StateViewModel extends c0_2 {
    public final AppContainer dataSource;
    public final Y_2 state;
    public final Y_2 stateFlow;

    /**
     * state and stateFlow are one and the same object, starting at UiState.INITIAL.
     */
    public StateViewModel(AppContainer appContainer) {
        this.dataSource = appContainer;
        Y_2 flow = w5.N_2.c(UiState.INITIAL);
        this.state = flow;
        this.stateFlow = flow;
    }
}
