/*
 * Contract for a bitmap cache keyed by ExtrasKey, with insertion, lookup and trimming to a size.
 */
package app.image;

import android.graphics.Bitmap;

import java.util.Map;

public interface ImageCache {
    void put(ExtrasKey coordinate, Bitmap tileBitmap, Map duration);

    BitmapValue get(ExtrasKey coordinate);

    void trimToSize(int epoch);
}
