@file:JvmName("LoginLibNames")
// Library names layer: app.login's Kotlin files read `c0.h_2` as the holder of
// item$default (`c0.h_2.d(scope, key, content, mask)`); this value serves that use within the package.
package app.login

import c0.LazyListScopes

object LazyListNames {
    @JvmField val h_2 = LazyListScopes
}

val c0: LazyListNames = LazyListNames
