/*
 * Collects ApiException values from a flow and shows each one as a short snackbar. The exception's
 * code is turned into text by strings.messageFor and passed to saver.showSnackbar with a null
 * action label and no dismiss action. emit forwards to b, which does the work. Because emit
 * suspends while showSnackbar does, the next value is not handled until the current snackbar call
 * completes.
 */
package app.productdetail;

import app.dice.ErrorMessages;

import androidx.compose.material3.SnackbarDuration;
import androidx.compose.material3.SnackbarHostState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;

import tm.market.data.ApiException;

/** Passes the localized message for each collected ApiException to the holder. */
public final class ApiErrorHandler implements FlowCollector<Object> {

    /**
     * Selects the branch in b, but every branch maps and shows the exception the same way, so its
     * value does not change what is shown.
     */
    public final int caseIndex;
    public final SnackbarHostState saver;
    public final ErrorMessages strings;

    public ApiErrorHandler(SnackbarHostState saver, ErrorMessages strings, int caseIndex) {
        this.caseIndex = caseIndex;
        this.saver = saver;
        this.strings = strings;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        return b(obj, continuation);
    }

    public final Object b(Object obj, Continuation continuation) {
        switch (this.caseIndex) {
            case 0: {
                // The cast requires obj to be an ApiException; any other value makes b throw
                // ClassCastException before anything is shown.
                String message = this.strings.messageFor(((ApiException) obj).getCode());
                Object obj2 = this.saver.showSnackbar(message, null, false, SnackbarDuration.Short, continuation);
                // A suspended showSnackbar returns the COROUTINE_SUSPENDED marker, which must be
                // handed back as-is so this emit is resumed later; a call that finished without
                // suspending yields U4.z_2.a instead.
                return obj2 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? obj2 : U4.z_2.a;
            }
            case 1: {
                String message = this.strings.messageFor(((ApiException) obj).getCode());
                Object obj2 = this.saver.showSnackbar(message, null, false, SnackbarDuration.Short, continuation);
                return obj2 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? obj2 : U4.z_2.a;
            }
            case 2: {
                String message = this.strings.messageFor(((ApiException) obj).getCode());
                Object obj2 = this.saver.showSnackbar(message, null, false, SnackbarDuration.Short, continuation);
                return obj2 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? obj2 : U4.z_2.a;
            }
            default: {
                String message = this.strings.messageFor(((ApiException) obj).getCode());
                Object obj2 = this.saver.showSnackbar(message, null, false, SnackbarDuration.Short, continuation);
                return obj2 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? obj2 : U4.z_2.a;
            }
        }
    }
}
