/*
 * Coroutine context element implementing s_2. The BitmapLoader constructor uses key r_2.K and mode
 * 0; the h_2 constructor uses the given key and mode 1. O routes the throwable by mode to
 * notifyCancel or notifyFailure.
 */
package app.coroutines;

import Y4.AbstractCoroutineContextElement;
import Y4.h_2;

import t5.r_2;
import t5.s_2;

public final class CancelHandler extends AbstractCoroutineContextElement implements s_2 {

    public final int mode;

    /**
     * The bitmapLoader argument only selects this constructor and is not stored.
     */
    public CancelHandler(BitmapLoader bitmapLoader) {
        super(r_2.K);
        this.mode = 0;
    }

    public CancelHandler(h_2 key) {
        super(key);
        this.mode = 1;
    }

    private final void notifyCancel(Throwable error) {
    }

    private final void notifyFailure(Throwable error) {
    }

    @Override
    public final void O(Throwable exception) {
        switch (mode) {
            case 0:
                notifyCancel(exception);
                break;
            default:
                notifyFailure(exception);
                break;
        }
    }
}
