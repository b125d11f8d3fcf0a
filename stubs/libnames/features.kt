// Library names layer: readable stand-in name in package features for Play services.
// ApiFeature(version, name) = com.google.android.gms.common.Feature(name, version) (R8 kept the other argument order).
package features

class ApiFeature(version: Long, name: String) : com.google.android.gms.common.Feature(name, version)
