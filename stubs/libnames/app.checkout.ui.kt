@file:JvmName("CheckoutLibNames")
// Library names layer: app.checkout's Kotlin files use b0.q0 both as RowScope (a type) and as the holder of
// RowScope.weight$default (`q0.a(scope, modifier, weight)`); this value serves the second use within the package.
package app.checkout

val q0: b0.r0 = b0.r0
