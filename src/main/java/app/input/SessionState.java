/*
 * Holds the current job in an atomic reference, which StartSessionContinuation swaps while locked
 * on it, and a float progress state that starts at 0.
 */
package app.input;

import java.util.concurrent.atomic.AtomicReference;

import x0.ComposeStateFactory;
import androidx.compose.runtime.MutableState;

// Per-controller transient input state.
public final class SessionState {
    public final AtomicReference activeJob;
    public final MutableState progress;

    public SessionState() {
        this.activeJob = new AtomicReference(null);
        this.progress = ComposeStateFactory.floatState(0.0F);
    }
}
