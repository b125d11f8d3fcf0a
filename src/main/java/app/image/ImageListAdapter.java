/*
 * A SizedCache that maps ExtrasKey to GridSpan and counts each entry's size as its span. When the
 * cache removes an entry, the entry goes with its row, column and span to the EvictedImageStore
 * the owner holds.
 */
package app.image;

import memory.EvictedImageStore;

import cache.SizedCache;

import owners.CacheOwner;

public final class ImageListAdapter extends SizedCache {
    public final CacheOwner callbackHolder;

    public ImageListAdapter(int width, CacheOwner holder) {
        super(width);
        this.callbackHolder = holder;
    }

    @Override
    public final int sizeOf(Object itemId, Object message) {
        ExtrasKey request = (ExtrasKey) itemId;
        GridSpan params = (GridSpan) message;
        return params.span;
    }

    // Hands a removed entry over to the store held by the owner.
    @Override
    public final void onEntryRemoved(Object itemId, Object message, Object callbackArg) {
        ExtrasKey request = (ExtrasKey) itemId;
        GridSpan params = (GridSpan) message;
        // The store is read from the owner on each removal, not at construction, so the store the
        // owner holds at removal time receives the entry.
        EvictedImageStore callback = (EvictedImageStore) this.callbackHolder.evictedStore;
        callback.store(request, params.row, params.column, params.span);
    }
}
