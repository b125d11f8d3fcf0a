/*
 * Parcelable key of a string plus string extras; data-class equality compares both, so equal
 * strings with different extras are different keys.
 */
package app.image

import f4.V_2

data class ExtrasKey(val key: String, val extras: Map<String, String> = emptyMap()) : android.os.Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeString(key)
        // The count precedes the pairs so a reader knows how many key and value strings follow.
        dest.writeInt(extras.size)
        for ((k, v) in extras) {
            dest.writeString(k)
            dest.writeString(v)
        }
    }

    override fun toString(): String = "Key(key=$key, extras=$extras)"

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<ExtrasKey> = V_2(26)
    }
}
