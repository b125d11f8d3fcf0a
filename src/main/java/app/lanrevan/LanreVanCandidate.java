/*
 * Describes one semantics node found while LanreVanHandler walks a layout tree: the node, its
 * depth, its bounds and its layout coordinates. The handler sorts these objects and offers the
 * last one for capture.
 */
package app.lanrevan;

import androidx.compose.ui.layout.LayoutCoordinates;

import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.unit.IntRect;

public final class LanreVanCandidate {
    public final LayoutCoordinates coordinates;
    public final int depth;
    public final SemanticsNode node;
    public final IntRect viewportBounds;

    public LanreVanCandidate(SemanticsNode layoutInfoHolder, int i, IntRect rect, LayoutCoordinates layoutCoordinates) {
        this.node = layoutInfoHolder;
        this.depth = i;
        this.viewportBounds = rect;
        this.coordinates = layoutCoordinates;
    }

    @Override
    public final String toString() {
        // The text labels viewportBounds as viewportBoundsInWindow, so logs show a name that
        // differs from the field's.
        return "LanreVanCandidate(node=" + this.node + ", depth=" + this.depth + ", viewportBoundsInWindow=" + this.viewportBounds + ", coordinates=" + this.coordinates + ")";
    }
}
