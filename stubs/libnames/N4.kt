// Library names layer: R8's names in package N4 = ML Kit's barcode (com.google.mlkit.vision.barcode.common.Barcode).
// Its field a (the barcode's source) and that source's q() (the raw value) read here as the barcode and its rawValue.
package N4

import com.google.mlkit.vision.barcode.common.Barcode

typealias a_2 = Barcode

val Barcode.a: Barcode get() = this

fun Barcode.q(): String? = rawValue
