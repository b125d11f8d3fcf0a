/*
 * A stateless singleton implementation of s_2 whose D always returns 0.0f. y applies operation to
 * obj and this instance, while L, s and t pass this instance and their argument to C6 for the
 * context lookups.
 */
package app.lanrevan;

import J0.s_2;

import app.cart.ui.C6;

public final class NoOpDensity implements s_2 {
    /**
     * One shared instance serves every caller, since the class has no fields.
     */
    public static final NoOpDensity INSTANCE = new NoOpDensity();

    @Override
    public final Object y(Object obj, kotlin.jvm.functions.Function2 operation) {
        return operation.invoke(obj, this);
    }

    @Override
    public final float D() {
        return 0.0f;
    }

    @Override
    public final kotlin.coroutines.CoroutineContext.Element L(kotlin.coroutines.CoroutineContext.Key key) {
        return C6.a(this, key);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext s(kotlin.coroutines.CoroutineContext.Key key) {
        return C6.b(this, key);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext t(kotlin.coroutines.CoroutineContext coroutineContext) {
        return C6.c(this, coroutineContext);
    }
}
