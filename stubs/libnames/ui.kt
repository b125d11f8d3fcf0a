// Library names layer: readable names in package ui (the same things as modifiers.*).
package ui

object Alignments {
    @JvmField val CenterVertically = J0.b_2.U
}

typealias BaseModifier = modifiers.BaseModifier
typealias ModifierMaterializer = modifiers.ModifierMaterializer
