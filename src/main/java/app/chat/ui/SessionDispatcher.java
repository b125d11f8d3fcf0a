/*
 * Compose lambda that renders one screen for an AppContainer. Mode 0 calls MainTabs.TabScreen; any
 * other mode calls AppScreens.b. The incoming changed flags are read but not used, and each branch
 * passes x0.d_2.Z(9) instead.
 */
package app.chat.ui;

import U4.Unit;

import app.network.AppContainer;

import kotlin.jvm.functions.Function2;

import app.home.ui.AppScreens;

public final class SessionDispatcher implements Function2 {
    public final int mode;
    public final AppContainer session;

    /**
     * Only mode and the container are stored; the middle int is not kept.
     */
    public SessionDispatcher(AppContainer appContainer, int unused, int mode) {
        this.mode = mode;
        this.session = appContainer;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        ((Integer) changed).intValue();
        switch (mode) {
            case 0: {
                int hashCodeZ = x0.d_2.Z(9);
                MainTabs.TabScreen(session, composerImpl, hashCodeZ);
                break;
            }
            case 1: {
                int hashCodeZ2 = x0.d_2.Z(9);
                AppScreens.b(session, composerImpl, hashCodeZ2);
                break;
            }
            default: {
                int hashCodeZ3 = x0.d_2.Z(9);
                AppScreens.b(session, composerImpl, hashCodeZ3);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
