/*
 * Builds a DiskLruCache from the given size limit, file system, directory and dispatcher, and
 * keeps it next to that same file system.
 */
package app.cache;

import X5.n_2;
import X5.y_2;

import t5.q_2;

public final class DiskCacheHolder {
    public final n_2 fileSystem;
    public final DiskLruCache cache;

    public DiskCacheHolder(long maxSize, n_2 fileSystem, y_2 directory, q_2 dispatcher) {
        this.fileSystem = fileSystem;
        this.cache = new DiskLruCache(maxSize, fileSystem, directory, dispatcher);
    }
}
