/*
 * Click action that sets a flag state to true and launches ShopSaveJob in the given scope, handing
 * it the repository, the router and five MutableState holders. The flag is set before the launch,
 * so it is already true when the job starts; the job also receives the flag itself.
 */
package app.seller;

import app.core.EffectDispatcher;
import app.functions.Producer;
import app.network.AppContainer;
import app.chat.ui.AppRouter;
import app.concurrent.CoroutineLauncher;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

public final class ValueLaunchAction implements Producer {
    public final MutableState first;
    public final MutableState fifth;
    public final MutableState flag;
    public final MutableState fourth;
    public final AppContainer repository;
    public final AppRouter router;
    public final MutableState second;
    public final CoroutineScope scope;
    public final MutableState third;

    public ValueLaunchAction(CoroutineScope scope, MutableState mutableState2, AppContainer appContainer, MutableState mutableState22, MutableState mutableState23, MutableState mutableState24, MutableState mutableState25, AppRouter appRouter, MutableState mutableState26) {
        this.scope = scope;
        this.flag = mutableState2;
        this.repository = appContainer;
        this.first = mutableState22;
        this.second = mutableState23;
        this.third = mutableState24;
        this.fourth = mutableState25;
        this.router = appRouter;
        this.fifth = mutableState26;
    }

    @Override
    public final Object invoke() {
        Object shared = SharedState.INSTANCE;
        // Set synchronously, so the flag changes in the same click handler, before any work in the
        // launched job.
        this.flag.setValue(Boolean.TRUE);
        // Argument order differs from this constructor: the job takes first through fourth, then
        // router, then flag, then fifth.
        CoroutineLauncher.launch(this.scope, null, null, new ShopSaveJob(this.repository, this.first, this.second, this.third, this.fourth, this.router, this.flag, this.fifth, null), 3);
        return EffectDispatcher.INSTANCE;
    }
}
