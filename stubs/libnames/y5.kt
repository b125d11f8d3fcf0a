// Library names layer: R8's names in package y5 = kotlinx.coroutines.internal.
// y5.c_2 is ContextScope (internal), the scope of rememberCoroutineScope; it is used as a CoroutineScope.
// Java: y5.c_2 -> kotlinx.coroutines.CoroutineScope.
package y5

typealias c_2 = kotlinx.coroutines.CoroutineScope
