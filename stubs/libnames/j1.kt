// Library names layer: R8's names in package j1 = androidx.compose.ui.platform. Java: j1.O0_2 -> SoftwareKeyboardController.
package j1

typealias O0_2 = androidx.compose.ui.platform.SoftwareKeyboardController
