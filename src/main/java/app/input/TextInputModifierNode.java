/*
 * Binds a modifier node to an InputNodeRegistry that holds at most one node at a time. On attach
 * the node claims the registry's node slot, and on detach it asks the registry to unregister it.
 * On each global positioning it writes the latest layout coordinates into a Compose state.
 */
package app.input;

import J0.ModifierNode;

import i1.FocusEventModifier;
import i1.GlobalPositionAwareModifier;
import i1.LayoutAwareModifier;
import i1.LayoutCoordinates;

import j0.TextInputSession;

import app.session.sync.TextInputConnection;

import x0.ComposeState;
import x0.ComposeStateFactory;
import x0.Composer;

// Modifier node that registers itself for text input and captures its global layout coordinates.
public final class TextInputModifierNode extends ModifierNode
        implements FocusEventModifier, GlobalPositionAwareModifier, LayoutAwareModifier {

    public InputNodeRegistry inputNode;

    public TextInputSession inputSession;

    public TextInputConnection inputConnection;

    public final ComposeState coordinates;

    public TextInputModifierNode(InputNodeRegistry inputNode, TextInputSession inputSession, TextInputConnection inputConnection) {

        this.inputNode = inputNode;
        this.inputSession = inputSession;
        this.inputConnection = inputConnection;
        // Coordinates start as null, so readers must handle a node that has not been positioned
        // yet.
        this.coordinates = ComposeStateFactory.mutableStateOf(null, Composer.POLICY);
    }

    @Override
    public final void onAttach() {

        InputNodeRegistry inputNodeSelfObj = this.inputNode;
        TextInputModifierNode textInputModifierNodeObj = inputNodeSelfObj.node;

        // A second node attaching to the same registry before the first detaches throws
        // IllegalStateException instead of replacing it.
        if (textInputModifierNodeObj != null){
            throw new IllegalStateException("Expected textInputModifierNode to be null");
        }

        inputNodeSelfObj.node = this;
    }

    @Override
    public final void onDetach() {

        InputNodeRegistry inputNodeSelfObj = this.inputNode;
        inputNodeSelfObj.unregister(this);
    }

    @Override
    public final void onGloballyPositioned(LayoutCoordinates layoutCoordinates) {
        coordinates.setValue(layoutCoordinates);
    }
}
