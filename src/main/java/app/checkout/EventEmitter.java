/*
 * Binds a preset argument to a one-argument callback so that it can serve as a no-argument
 * handler. Kinds 0 and 1 pass 0, kind 2 passes null, and higher kinds pass one of four fixed
 * strings.
 */
package app.checkout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EventEmitter implements Function0 {
    public final int kind;
    public final Function1 callback;

    public EventEmitter(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                Integer integer = 0;
                callback.invoke(integer);
                break;
            case 1:
                Integer integer2 = 0;
                callback.invoke(integer2);
                break;
            case 2:
                callback.invoke(null);
                break;
            // From kind 3 on the argument is a string, and every kind above 5, not just 6, passes
            // "delivered".
            case 3:
                callback.invoke("ashgabat");
                break;
            case 4:
                callback.invoke("new");
                break;
            case 5:
                callback.invoke("confirmed");
                break;
            default:
                callback.invoke("delivered");
                break;
        }
        return U4.z_2.a;
    }
}
