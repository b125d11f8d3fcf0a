// Library names layer: readable names in package app.ui (used by Java): ModifierCompanion.INSTANCE = the empty Modifier.
// Java: app.ui.ComposeModifier -> androidx.compose.ui.Modifier.
package app.ui

/** For Java: `ModifierCompanion.INSTANCE` = the empty Modifier (= modifiers.BaseModifier.INSTANCE). */
class ModifierCompanion private constructor() {
    companion object {
        @JvmField val INSTANCE: androidx.compose.ui.Modifier = modifiers.BaseModifier.INSTANCE
    }
}

/**
 * The key lambda that `LazyListScope.items(list, key)` inlines: `{ index -> key(list[index]) }` (R8 merged it with
 * other lambdas: `kind` is its index in the group). Kotlin: `ItemClickLambda(key, kind, list)`.
 */
@Suppress("UNCHECKED_CAST")
class ItemClickLambda(private val key: Any, @JvmField val kind: Int, private val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = (key as (Any?) -> Any)(items[index])
}
