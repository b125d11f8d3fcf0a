/*
 * Coroutine body that consumes the pending deep link held in AppContainer.pendingLink and routes
 * it through AppRouter.handleDeepLink. invoke creates a fresh instance and runs invokeSuspend at
 * once; there is no suspension.
 */
package app.chat.ui;

import kotlin.Unit;

import app.network.AppContainer;

import kotlin.jvm.functions.Function2;

import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.State;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ProductLoginCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppContainer viewModel;
    public final AppRouter navigator;
    public final State valueState;

    public ProductLoginCheck(AppContainer appContainer, AppRouter appRouter, State valueState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = appContainer;
        this.navigator = appRouter;
        this.valueState = valueState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ProductLoginCheck(this.viewModel, this.navigator, this.valueState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ProductLoginCheck productLoginCheck = (ProductLoginCheck) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        productLoginCheck.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        U4.a_2.e(result);
        String link = (String) this.valueState.getValue();
        Unit unit = Unit.INSTANCE;
        // A null link means nothing is pending and nothing happens.
        if (link != null) {
            AppContainer appContainer = this.viewModel;
            // Cleared before the login check, so a link dropped while logged out is discarded
            // rather than kept for later. Example: "order:9" while logged out is cleared and
            // ignored; "product:42" is cleared and navigates.
            appContainer.pendingLink.setValue(null);
            // Links for which StringsKt.startsWith with "product:" is true navigate even when logged out; any
            // other link is dropped unless the session is logged in.
            if (!StringsKt.startsWith(link, "product:", false) && !appContainer.sessionStore.getCurrent().isLoggedIn()) {
                return unit;
            }
            // The second argument is always the empty string.
            this.navigator.handleDeepLink(link, "");
            return unit;
        }
        return unit;
    }
}
