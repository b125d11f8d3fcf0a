// Library names layer: the scope of rememberCoroutineScope under a name invented in package app.scope.
package app.scope

typealias LaunchScope = kotlinx.coroutines.CoroutineScope
