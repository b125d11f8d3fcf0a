package app.lanrevan;

import i1.d0_2;

import p1.o_2;

/**
 * All fields are final and set once. toString labels viewportBounds as viewportBoundsInWindow.
 */
public final class LanreVanCandidate {
    public final d0_2 coordinates;
    public final int depth;
    public final o_2 node;
    public final D1.i viewportBounds;

    public LanreVanCandidate(o_2 layoutInfoHolder, int i, D1.i rect, d0_2 layoutCoordinates) {
        this.node = layoutInfoHolder;
        this.depth = i;
        this.viewportBounds = rect;
        this.coordinates = layoutCoordinates;
    }

    @Override
    public final String toString() {
        return "LanreVanCandidate(node=" + this.node + ", depth=" + this.depth + ", viewportBoundsInWindow=" + this.viewportBounds + ", coordinates=" + this.coordinates + ")";
    }
}
