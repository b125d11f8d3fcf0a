package app.login;

/**
 * Coroutine body that flushes the captured AppContainer once each time it runs.
 */
public final class FlushLambda extends a5.i implements h5.e_2 {
    public final app.network.AppContainer $model;

    public FlushLambda(app.network.AppContainer appContainer, Y4.d_2 continuation) {
        super(2, continuation);
        this.$model = appContainer;
    }

    @Override
    public final Y4.d_2 create(Object obj, Y4.d_2 continuation) {
        return new FlushLambda(this.$model, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance through create, so runs never share continuation
        // state.
        return ((FlushLambda) create((t5.u_2) obj, (Y4.d_2) obj2)).invokeSuspend(U4.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        U4.a_2.e(obj);
        this.$model.flush();
        return U4.z_2.a;
    }
}
