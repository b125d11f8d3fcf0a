package app.productdetail;

import t0.W3_2;

/** Inlined suspend-lambda collector. */
public final class StringSuspendLambda implements w5.j_2 {

    public final int caseIndex;
    public final W3_2 saver;

    public StringSuspendLambda(W3_2 saver, int caseIndex) {
        this.caseIndex = caseIndex;
        this.saver = saver;
    }

    @Override
    public final Object b(Object obj, Y4.d_2 continuation) {
        // All cases run identical code, so caseIndex never changes the behaviour. Any index,
        // including ones outside 0 to 5, reaches the same call.
        switch (this.caseIndex) {
            case 0: {
                // obj must be a String or null; any other type throws ClassCastException.
                Object obj2 = W3_2.b(this.saver, (String) obj, continuation);
                // Returning the suspension marker unchanged lets the caller suspend. Any other
                // result is replaced by U4.z_2.a.
                return obj2 == Z4.a_2.COROUTINE_SUSPENDED ? obj2 : U4.z_2.a;
            }
            case 1: {
                Object obj2 = W3_2.b(this.saver, (String) obj, continuation);
                return obj2 == Z4.a_2.COROUTINE_SUSPENDED ? obj2 : U4.z_2.a;
            }
            case 2: {
                Object obj2 = W3_2.b(this.saver, (String) obj, continuation);
                return obj2 == Z4.a_2.COROUTINE_SUSPENDED ? obj2 : U4.z_2.a;
            }
            case 3: {
                Object obj2 = W3_2.b(this.saver, (String) obj, continuation);
                return obj2 == Z4.a_2.COROUTINE_SUSPENDED ? obj2 : U4.z_2.a;
            }
            case 4: {
                Object obj2 = W3_2.b(this.saver, (String) obj, continuation);
                return obj2 == Z4.a_2.COROUTINE_SUSPENDED ? obj2 : U4.z_2.a;
            }
            case 5: {
                Object obj2 = W3_2.b(this.saver, (String) obj, continuation);
                return obj2 == Z4.a_2.COROUTINE_SUSPENDED ? obj2 : U4.z_2.a;
            }
            default: {
                Object obj2 = W3_2.b(this.saver, (String) obj, continuation);
                return obj2 == Z4.a_2.COROUTINE_SUSPENDED ? obj2 : U4.z_2.a;
            }
        }
    }
}
