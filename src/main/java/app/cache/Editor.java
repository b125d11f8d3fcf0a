/*
 * A handle on a cache entry: each open Editor holds one count of its Entry's lockCount, and close
 * gives that count back under the cache's lock.
 */
package app.cache;

import java.io.Closeable;

public final class Editor implements Closeable {
    public final DiskLruCache cache;
    public final Entry entry;
    public boolean closed;

    public Editor(DiskLruCache cache, Entry entry) {
        this.cache = cache;
        this.entry = entry;
    }

    @Override
    public final void close() {
        // The closed flag makes close run its body once, so a repeated call never lowers lockCount
        // twice.
        if (!this.closed) {
            this.closed = true;
            synchronized (this.cache) {
                Entry entry = this.entry;
                int i = entry.lockCount - 1;
                entry.lockCount = i;
                // A zombie entry is removed only when its last open handle closes.
                if (i == 0 && entry.zombie) {
                    this.cache.removeEntry(entry);
                }
            }
        }
    }
}
