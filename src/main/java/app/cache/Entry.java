/*
 * Tracks one cache key: two clean files and two matching .tmp dirty files under the cache
 * directory, their lengths, and flags for readability, an active editor and zombie state. snapshot
 * hands out an Editor that adds one to lockCount, and Editor.close later takes it away again.
 */
package app.cache;

import X5.y_2;

import editor.EntryEditor;

import java.io.IOException;
import java.util.ArrayList;

public final class Entry {
    public final DiskLruCache cache;
    public final String key;
    public final long[] lengths;
    public final ArrayList cleanFiles;
    public final ArrayList dirtyFiles;
    public EntryEditor currentEditor;
    public int lockCount;
    public boolean readable;
    public boolean zombie;

    public Entry(DiskLruCache cache, String key) {
        this.cache = cache;
        this.key = key;
        this.lengths = new long[2];
        this.cleanFiles = new ArrayList(2);
        this.dirtyFiles = new ArrayList(2);
        StringBuilder fileBuilder = new StringBuilder(key);
        fileBuilder.append('.');
        int length = fileBuilder.length();
        // For key "k" the loop yields clean names k.0 and k.1 and dirty names k.0.tmp and k.1.tmp;
        // setLength cuts the builder back to "k." after each pair.
        for (int i = 0; i < 2; i++) {
            fileBuilder.append(i);
            this.cleanFiles.add(cache.directory.e(fileBuilder.toString()));
            fileBuilder.append(".tmp");
            this.dirtyFiles.add(cache.directory.e(fileBuilder.toString()));
            fileBuilder.setLength(length);
        }
    }

    public final Editor snapshot() {
        // No handle is given while the entry is not yet readable, has an editor attached, or is
        // marked zombie.
        if (!this.readable || this.currentEditor != null || this.zombie) {
            return null;
        }
        ArrayList<y_2> cleanFiles = this.cleanFiles;
        int size = cleanFiles.size();
        int i = 0;
        while (i < size) {
            y_2 file = cleanFiles.get(i);
            // If fileSystem.g returns false for any clean file, the entry is removed and null is
            // returned; an IOException from the removal is swallowed.
            if (!this.cache.fileSystem.g(file)) {
                try {
                    // lets the IOException catch compile
                    if (false) {
                        throw (IOException) null;
                    }
                    this.cache.removeEntry(this);
                } catch (IOException e) {
                }
                return null;
            } else {
                i = i + 1;
            }
        }
        // The count is raised only after every clean file has passed the check, so a failed
        // snapshot leaves lockCount unchanged.
        this.lockCount++;
        return new Editor(this.cache, this);
    }
}
