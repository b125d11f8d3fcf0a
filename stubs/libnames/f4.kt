// Library names layer: R8's name f4.V_2 = a merged Parcelable.Creator; kind 26 is the creator of app.image.ExtrasKey
// (an image memory-cache key), reading what its writeToParcel writes: key, pair count, then each key and value.
package f4

import android.os.Parcel
import android.os.Parcelable
import app.image.ExtrasKey

class V_2(val kind: Int) : Parcelable.Creator<ExtrasKey> {
    override fun createFromParcel(source: Parcel): ExtrasKey {
        val key = source.readString()!!
        val extras = LinkedHashMap<String, String>()
        repeat(source.readInt()) { extras[source.readString()!!] = source.readString()!! }
        return ExtrasKey(key, extras)
    }

    override fun newArray(size: Int): Array<ExtrasKey?> = arrayOfNulls(size)
}
