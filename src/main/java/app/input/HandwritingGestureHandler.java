/*
 * Routes handwriting gestures and their previews to GestureDispatcher whenever a text input
 * session exists. For a gesture, the int result then goes to the caller's consumer. If an executor
 * is given, the result is wrapped in a kind 0 ConsumerRunnable and runs there; otherwise the
 * consumer is called directly.
 */
package app.input;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import app.session.sync.TextInputConnection;

import app.functions.Consumer2;

import j0.TextInputSession;

import j1.EditorSelection;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

// 手写手势调度
public final class HandwritingGestureHandler {

    public static final HandwritingGestureHandler INSTANCE = new HandwritingGestureHandler();

    public final void dispatchGesture(TextInputSession textInputSession, TextInputConnection textInputConnection, HandwritingGesture handwritingGesture, EditorSelection editorSelection, Executor executor, IntConsumer intConsumer, Consumer2 consumer2) {

        int result;

        if (textInputSession != null) {
            GestureDispatcher dispatcherObject = GestureDispatcher.INSTANCE;
            result = dispatcherObject.dispatch(textInputSession, handwritingGesture, textInputConnection, editorSelection, consumer2);
        }
        else {
            // Without a session the gesture is not dispatched and result 3 is reported instead.
            result = 3;
        }

        // The gesture is still dispatched when no consumer is given; only the report is skipped.
        if (intConsumer == null) {
            return;
        }

        if (executor != null){
            executor.execute(new ConsumerRunnable(result, 0, intConsumer));
            return;
        }

        // With no executor the consumer runs on the calling thread.
        intConsumer.accept(result);
    }

    public final boolean performPreview(TextInputSession textInputSession, TextInputConnection textInputConnection, PreviewableHandwritingGesture previewableHandwritingGesture, CancellationSignal cancellationSignal) {

        if (textInputSession != null){
            GestureDispatcher dispatcherObject = GestureDispatcher.INSTANCE;
            return dispatcherObject.preview(textInputSession, previewableHandwritingGesture, textInputConnection, cancellationSignal);
        }

        // Without a session no preview is attempted and false is returned.
        return false;
    }
}
