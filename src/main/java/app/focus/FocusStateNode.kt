@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE") // Compose's FocusChangedNode, over its internal FocusStateImpl
package app.focus

import app.ui.ModifierNode

/**
 * Modifier node that keeps the last reported focus state and passes each change
 * of it to [onFocusStateChanged].
 */
class FocusStateNode : ModifierNode(), FocusTarget {
    lateinit var onFocusStateChanged: (FocusState) -> Unit
    @set:JvmName("storeFocusState") // the setter would clash with setFocusState on the JVM
    var focusState: FocusState? = null

    /**
     * Notifies only when the state differs from the stored one. The field starts null, so the
     * first call always notifies. onFocusStateChanged must be assigned before then, or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    override fun setFocusState(b: FocusState) {
        val prev = focusState
        if (prev != b) {
            focusState = b
            onFocusStateChanged.invoke(b)
        }
    }
}
