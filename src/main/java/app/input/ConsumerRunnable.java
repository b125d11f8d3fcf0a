/*
 * Runnable that delivers a stored int to its target when run. Kind 0 passes it to an IntConsumer,
 * and kind 1 to an IntCallback. Any other kind treats the target as a set of capture sessions and,
 * only when the value is 5, releases the deferred surfaces of each opened session.
 * HandwritingGestureHandler builds kind 0 instances to deliver gesture results on an executor.
 */
package app.input;

import A.IntCallback;
import A.LoadNearbyContinuation;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.function.IntConsumer;

import r.CaptureSession;

// Posts a value to an IntConsumer or IntCallback target, or sweeps a set of capture sessions.
public final class ConsumerRunnable implements Runnable {

    public final int kind;      // 0 = IntConsumer, 1 = IntCallback, otherwise capture-session sweep
    public final Object target;
    public final int value;

    public ConsumerRunnable(int value, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {

        switch (kind) {

            case 0:
                ((IntConsumer) target).accept(value);
                break;

            case 1:
                ((IntCallback) target).onResult(value);
                break;

            default: // capture-session error sweep
                LinkedHashSet sessions = (LinkedHashSet) target;
                int errorCode = value;

                for (CaptureSession captureSession : (AbstractCollection<CaptureSession>) sessions) {
                    // Any value other than 5 makes the sweep do nothing; the test sits inside the
                    // loop, so it is made once per session.
                    if (errorCode == 5) {
                        Object sessionLock = captureSession.lock;
                        // Holding the session's lock makes the opened check, the read of the
                        // surface list and the releases one step for every holder of that lock.
                        synchronized(sessionLock) {
                            if (captureSession.isOpened() && captureSession.surfaces != null) {
                                captureSession.log("Close DeferrableSurfaces for CameraDevice error.");
                                ArrayList deferredSurfaces = captureSession.surfaces;
                                // The size is read once, so the list must not change length while
                                // the loop runs.
                                int surfaceCount = deferredSurfaces.size();

                                for (int idx = 0; idx < surfaceCount; idx++) {
                                    Object o = deferredSurfaces.get(idx);
                                    ((LoadNearbyContinuation) o).release();
                                }
                            }
                        }
                    }
                }
                break;
        }
    }
}
