/*
 * Shows each String a flow emits as a short snackbar through saver, with a null action label and
 * no dismiss action. emit forwards to b. b hands back the suspension marker while showSnackbar is
 * suspended, so collection waits for that call to complete before the next value is handled.
 */
package app.productdetail;

import androidx.compose.material3.SnackbarDuration;
import androidx.compose.material3.SnackbarHostState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;

/** Inlined suspend-lambda collector. */
public final class StringSuspendLambda implements FlowCollector<Object> {

    /**
     * Selects the branch in b; each of the seven branches makes the same showSnackbar call.
     */
    public final int caseIndex;
    public final SnackbarHostState saver;

    public StringSuspendLambda(SnackbarHostState saver, int caseIndex) {
        this.caseIndex = caseIndex;
        this.saver = saver;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        return b(obj, continuation);
    }

    /**
     * Takes the same arguments as emit and is exactly what emit returns, so calling either gives
     * the same result.
     */
    public final Object b(Object obj, Continuation continuation) {
        switch (this.caseIndex) {
            case 0: {
                // The cast requires each emitted value to be a String; any other type throws
                // ClassCastException here.
                Object obj2 = this.saver.showSnackbar((String) obj, null, false, SnackbarDuration.Short, continuation);
                // Returning the marker unchanged lets the caller resume this coroutine later. Only
                // a call that completed without suspending yields U4.z_2.a.
                return obj2 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? obj2 : U4.z_2.a;
            }
            case 1: {
                Object obj2 = this.saver.showSnackbar((String) obj, null, false, SnackbarDuration.Short, continuation);
                return obj2 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? obj2 : U4.z_2.a;
            }
            case 2: {
                Object obj2 = this.saver.showSnackbar((String) obj, null, false, SnackbarDuration.Short, continuation);
                return obj2 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? obj2 : U4.z_2.a;
            }
            case 3: {
                Object obj2 = this.saver.showSnackbar((String) obj, null, false, SnackbarDuration.Short, continuation);
                return obj2 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? obj2 : U4.z_2.a;
            }
            case 4: {
                Object obj2 = this.saver.showSnackbar((String) obj, null, false, SnackbarDuration.Short, continuation);
                return obj2 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? obj2 : U4.z_2.a;
            }
            case 5: {
                Object obj2 = this.saver.showSnackbar((String) obj, null, false, SnackbarDuration.Short, continuation);
                return obj2 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? obj2 : U4.z_2.a;
            }
            default: {
                Object obj2 = this.saver.showSnackbar((String) obj, null, false, SnackbarDuration.Short, continuation);
                return obj2 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? obj2 : U4.z_2.a;
            }
        }
    }
}
