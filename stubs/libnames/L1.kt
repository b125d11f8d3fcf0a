// Library names layer: R8's names in package L1 and on androidx.core.content.FileProvider (its private path
// strategy, read through reflection, for code that builds a content URI for a file itself).
package L1

import android.content.Context
import java.io.File

/** `L1.a_2.a(path, root)` = FileProvider's `belongsToRoot`: [path] is [root] or lies under it. */
object a_2 {
    @JvmStatic fun a(path: String, root: String): Boolean {
        val p = path.trimEnd('/')
        val r = root.trimEnd('/')
        return p == r || p.startsWith("$r/")
    }
}

/** `FileProvider.c(context, authority)` = the provider's private `getPathStrategy`; `.a` its authority, `.b` its roots. */
object FileProvider {
    class PathStrategy(@JvmField val a: String, @JvmField val b: Map<String, File>)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun c(context: Context, authority: String): PathStrategy {
        val provider = androidx.core.content.FileProvider::class.java
        val get = provider.getDeclaredMethod("getPathStrategy", Context::class.java, String::class.java, Int::class.javaPrimitiveType)
            .apply { isAccessible = true }
        val strategy = get.invoke(null, context, authority, 0)!!
        fun field(name: String) = strategy.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(strategy)
        return PathStrategy(field("mAuthority") as String, field("mRoots") as Map<String, File>)
    }
}
