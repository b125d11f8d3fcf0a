// Library names layer: readable names in package app.ui (used by Java): ModifierCompanion.INSTANCE = the empty Modifier.
// Java: app.ui.ComposeModifier -> androidx.compose.ui.Modifier.
package app.ui

/** For Java: `ModifierCompanion.INSTANCE` = the empty Modifier (= modifiers.BaseModifier.INSTANCE). */
class ModifierCompanion private constructor() {
    companion object {
        @JvmField val INSTANCE: androidx.compose.ui.Modifier = modifiers.BaseModifier.INSTANCE
    }
}


/** The key lambda that `LazyListScope.items(list, key)` inlines (= photos.ItemKeyLambdas). */
typealias ItemClickLambda = photos.ItemKeyLambdas
