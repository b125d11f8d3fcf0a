// Library names layer: R8's names in package w1 = androidx.compose.ui.text.font; FontWeight.Companion's kept fields
// M, N, O = Normal, Medium, Bold (also read as `FontWeight.O` by readable files: import w1.O).
// Java: w1.j_2 -> FontWeight; w1.j_2.N -> FontWeight.Companion.getMedium() (M Normal, O Bold).
package w1

import androidx.compose.ui.text.font.FontWeight

typealias j_2 = FontWeight

val FontWeight.Companion.M: FontWeight get() = Normal
val FontWeight.Companion.N: FontWeight get() = Medium
val FontWeight.Companion.O: FontWeight get() = Bold
