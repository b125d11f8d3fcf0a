/*
 * Immutable holder that pairs an ImageCache with an EvictedImageStore so both can be passed as one
 * value.
 */
package app.image;

import memory.EvictedImageStore;

public final class ImageRequestPair {
    public final ImageCache imageCache;
    public final EvictedImageStore callback;

    public ImageRequestPair(ImageCache onTapped, EvictedImageStore onAddClick) {
        this.imageCache = onTapped;
        this.callback = onAddClick;
    }
}
