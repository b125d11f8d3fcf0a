// Library names layer: private fields and methods of served library classes, read and called through reflection
// (for R8 names of members that the libraries keep private).
@file:Suppress("UNCHECKED_CAST")
package libnames

/** Field [name] declared by [type] (the owner may be a subclass). */
fun <T> declaredField(owner: Any, type: Class<*>, name: String): T =
    type.getDeclaredField(name).apply { isAccessible = true }.get(owner) as T

fun setDeclaredField(owner: Any, type: Class<*>, name: String, value: Any?) =
    type.getDeclaredField(name).apply { isAccessible = true }.set(owner, value)

/** Method [name] declared by [type], taking [params]. */
fun callDeclared(owner: Any?, type: Class<*>, name: String, params: Array<Class<*>>, vararg args: Any?): Any? =
    type.getDeclaredMethod(name, *params).apply { isAccessible = true }.invoke(owner, *args)
