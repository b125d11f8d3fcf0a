// Library names layer: e5.VersionInfo = the stdlib's internal Android SDK-version probe (its ReflectSdkVersion):
// android.os.Build.VERSION.SDK_INT read by reflection, null where there is no Android.
package e5

object VersionInfo {
    @JvmField
    val sdkVersion: Int? = try {
        Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
    } catch (e: Throwable) {
        null
    }
}
