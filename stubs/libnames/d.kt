// Library names layer: R8's name d.f_2 = androidx.activity.compose.ManagedActivityResultLauncher
// (in Kotlin, the location-permission launcher's type).
// Java: d.f_2 -> androidx.activity.compose.ManagedActivityResultLauncher; launcher.a(x) -> launcher.launch(x).
package d

typealias f_2 = androidx.activity.compose.ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>
