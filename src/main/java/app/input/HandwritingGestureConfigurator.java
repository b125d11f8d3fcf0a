/*
 * Tells the input method which handwriting gestures an editor accepts, by writing two fixed class
 * collections into an EditorInfo through a shared singleton instance.
 */
package app.input;

import V4.ListFactory;
import V4.SetFactory;

import android.view.inputmethod.DeleteGesture;
import android.view.inputmethod.DeleteRangeGesture;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.InsertGesture;
import android.view.inputmethod.JoinOrSplitGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;
import android.view.inputmethod.RemoveSpaceGesture;
import android.view.inputmethod.SelectGesture;
import android.view.inputmethod.SelectRangeGesture;

import java.util.List;
import java.util.Set;

public final class HandwritingGestureConfigurator {

    public static final HandwritingGestureConfigurator INSTANCE = new HandwritingGestureConfigurator();

    public final void applyHandwritingGestures(EditorInfo editorInfo) {

        // Seven gesture types are accepted: select, delete, their range forms, join-or-split,
        // insert and remove-space.
        List<Class<? extends HandwritingGesture>> supported = ListFactory.listOf(new Class[]{SelectGesture.class, DeleteGesture.class, SelectRangeGesture.class, DeleteRangeGesture.class, JoinOrSplitGesture.class, InsertGesture.class, RemoveSpaceGesture.class});

        editorInfo.setSupportedHandwritingGestures(supported);

        // Previews are offered only for the four select and delete gestures, which are a subset of
        // the supported list; insert, join-or-split and remove-space run without a preview.
        Set<Class<? extends PreviewableHandwritingGesture>> preview = SetFactory.setOf(new Class[]{SelectGesture.class, DeleteGesture.class, SelectRangeGesture.class, DeleteRangeGesture.class});

        editorInfo.setSupportedHandwritingGesturePreviews(preview);
    }
}
