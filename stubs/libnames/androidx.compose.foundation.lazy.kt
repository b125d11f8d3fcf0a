// Library names layer: R8's name androidx.compose.foundation.lazy.a_2 = LazyItemScope.
// Java: androidx.compose.foundation.lazy.a_2 -> LazyItemScope.
package androidx.compose.foundation.lazy

typealias a_2 = LazyItemScope
