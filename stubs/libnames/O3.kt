// Library names layer: R8's names in package O3 = com.google.android.gms.common.
package O3

typealias a_2 = com.google.android.gms.common.ConnectionResult
