// Library names layer: readable stand-in names in package app.functions (besides the app's own function
// interfaces in src/main/java/app/functions).
// Java: app.functions.Function0/Function1/Function2 -> kotlin.jvm.functions.Function0/Function1/Function2.
package app.functions

typealias Unit = kotlin.Unit
