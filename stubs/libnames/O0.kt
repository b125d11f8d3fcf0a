// Library names layer: R8's names in package O0 = androidx.compose.ui.focus. Java: O0.p_2 -> FocusRequester.
package O0

typealias p_2 = androidx.compose.ui.focus.FocusRequester
