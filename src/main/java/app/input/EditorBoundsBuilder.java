/*
 * The same Rect is converted separately for the editor bounds and the handwriting bounds, so
 * handwriting is accepted over exactly the editor area; the caller's builder is returned for
 * chaining.
 */
package app.input;

import androidx.compose.ui.geometry.Rect;

import Q0.Colors;

import X1.CursorAnchorInfoFactory;

import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.EditorBoundsInfo;

// Attaches the editor/handwriting bounds to a CursorAnchorInfo builder.
public abstract class EditorBoundsBuilder {

    public static final CursorAnchorInfo.Builder withEditorBounds(CursorAnchorInfo.Builder builder, Rect bounds) {

        EditorBoundsInfo editorBoundsInfo = CursorAnchorInfoFactory.newBuilder()
                .setEditorBounds(Colors.toRect(bounds))
                .setHandwritingBounds(Colors.toRect(bounds))
                .build();

        return builder.setEditorBoundsInfo(editorBoundsInfo);
    }
}
