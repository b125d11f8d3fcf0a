/*
 * A suspendable block that flushes an AppContainer. invoke makes a fresh copy through create for
 * the given scope and continuation, then runs invokeSuspend on it directly. invokeSuspend first
 * passes its input to U4.a_2.e, then calls flush and returns U4.z_2.a without suspending.
 */
package app.login;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FlushLambda extends a5.i implements Function2 {
    public final app.network.AppContainer $model;

    public FlushLambda(app.network.AppContainer appContainer, Continuation continuation) {
        super(2, continuation);
        this.$model = appContainer;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FlushLambda(this.$model, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FlushLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(U4.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        U4.a_2.e(obj);
        this.$model.flush();
        return U4.z_2.a;
    }
}
