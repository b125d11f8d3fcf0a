/*
 * A coroutine body trims a DiskLruCache to its size limit and rebuilds its journal once 2000
 * redundant operations have built up. It holds the cache's lock while it works. create copies the
 * cache reference into a fresh instance for each launch, and invoke runs that copy with a unit
 * argument. Nothing happens unless the cache is initialized and not yet closed.
 */
package app.cache;

import U4.z_2;

import a5.i;

import app.functions.BiFunction;

import java.io.IOException;

import kotlin.coroutines.Continuation;

import app.cart.ui.v6;

import t5.u_2;

public final class CleanupJob extends i implements BiFunction {
    public final DiskLruCache cache;

    public CleanupJob(DiskLruCache cache, Continuation completion) {
        super(2, completion);
        this.cache = cache;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new CleanupJob(this.cache, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CleanupJob) create((u_2) obj, (Continuation) obj2)).invokeSuspend(z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        U4.a_2.e(obj);
        DiskLruCache diskLruCache = this.cache;
        // Locking the cache object itself keeps this work from interleaving with other code that
        // locks the same object, such as Editor.close.
        synchronized (diskLruCache) {
            if (diskLruCache.initialized && !diskLruCache.closed) {
                try {
                    // lets the IOException catch compile
                    if (false) {
                        throw (IOException) null;
                    }
                    diskLruCache.trimToSize();
                } catch (IOException e) {
                    // A trimToSize failure only sets hasIOError. The rebuild check below still
                    // runs.
                    diskLruCache.hasIOError = true;
                }
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // Example: with 1999 redundant operations the journal is left as it is; at
                    // 2000 it is rewritten.
                    if (diskLruCache.redundantOpCount >= 2000) {
                        diskLruCache.rebuildJournal();
                    }
                } catch (IOException e) {
                    // When the rebuild fails, the flag is set and the journal field is replaced by
                    // v6.a applied to a new X5.f_2.
                    diskLruCache.rebuildFailed = true;
                    diskLruCache.journal = v6.a(new X5.f_2());
                }
            }
        }
        return z_2.a;
    }
}
