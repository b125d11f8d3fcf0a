/*
 * Cancellation listener that reacts to a platform CancellationSignal in one of two ways chosen by
 * kind. Kind 0 reports CANCELLED, as both a gesture result and a preview result, through the
 * session of a text input connection. Any other kind cancels a launched job.
 */
package app.input;

import android.os.CancellationSignal;

import app.session.sync.TextInputConnection;

import j0.TextInputSession;

import r1.GestureStatus;

import t5.LaunchedJob;

// Platform cancellation hooks.
public final class CancelAction implements CancellationSignal.OnCancelListener {

    public final int kind;      // 0 = TextInputConnection target, otherwise a LaunchedJob
    public final Object target;

    public CancelAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCancel() {
        switch (kind) {

            case 0:
                TextInputConnection connection = (TextInputConnection) target;

                if (connection != null) {
                    TextInputSession session = connection.session;
                    if (session != null) session.emitResult(GestureStatus.CANCELLED);

                    // The preview result is reported after the normal result, and each call is
                    // skipped on its own if the session field is null.
                    TextInputSession previewSession = connection.session;
                    if (previewSession != null) previewSession.emitPreviewResult(GestureStatus.CANCELLED);
                }

                break;

            // A nonzero kind casts target to LaunchedJob and cancels it with no cause; unlike the
            // kind 0 branch there is no null check, so a null target throws here.
            default:
                ((LaunchedJob) target).cancel(null);
        }
    }
}
