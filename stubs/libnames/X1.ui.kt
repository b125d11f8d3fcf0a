// Library names layer: the names in package X1 that app/input/EditorBoundsBuilder.java (the text field's editor-bounds
// helper of Android 14's cursor anchor info) calls: CursorAnchorInfoFactory.newBuilder() = a new EditorBoundsInfo.Builder.
package X1

import android.view.inputmethod.EditorBoundsInfo

object CursorAnchorInfoFactory {
    @JvmStatic fun newBuilder(): EditorBoundsInfo.Builder = EditorBoundsInfo.Builder()
}
