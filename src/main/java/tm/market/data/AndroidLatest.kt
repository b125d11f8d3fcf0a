/*
 * Serializable record of an Android build's version code, version name and URL.
 */
package tm.market.data

import kotlinx.serialization.Serializable

@Serializable
data class AndroidLatest(
    val versionCode: Int = 0,
    val versionName: String = "",
    val url: String = "",
)
