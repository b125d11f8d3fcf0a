package app.home

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

// Empty block for clearAndSetSemantics: drops all child semantics without adding any
object ClearSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    /**
     * Must stay empty: any property set here would become the only semantics left on the node.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
    }
}
