/*
 * A Closeable wrapper whose close hands straight to its Editor's close, so it shares that method's
 * run-once behavior.
 */
package app.cache;

import java.io.Closeable;

public final class EditorCloser implements Closeable {
    public final Editor editor;

    public EditorCloser(Editor editor) {
        this.editor = editor;
    }

    @Override
    public final void close() {
        this.editor.close();
    }
}
