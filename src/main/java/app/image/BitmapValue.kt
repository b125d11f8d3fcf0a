/*
 * Bundles a bitmap with string extras; toString labels it Value.
 */
package app.image

data class BitmapValue(val bitmap: android.graphics.Bitmap, val extras: Map<String, String>) {
    override fun toString(): String = "Value(bitmap=$bitmap, extras=$extras)"
}
