/*
 * Picks one candidate from a layout tree and offers it to Android scroll capture. offerLanreVan
 * hands layoutRoot.a(), a start value of 0 and the list's add method to A2_2.a, which fills a list
 * of LanreVanCandidate. It then sorts the list by LanreVanFilters.sortKey and then tieBreakKey.
 * From the chosen candidate it builds a ScrollCaptureTarget driven by a LanreVanRunner, which gets
 * a scope made from the given context and this handler. captureActive is created from
 * Boolean.FALSE by x0.d_2.N.
 */
package app.lanrevan;

import Q0.N_2;

import android.graphics.Point;
import android.view.ScrollCaptureTarget;
import android.view.View;

import g1.a0_2;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.IntRect;

import java.util.function.Consumer;

import p1.p_2;

import app.home.ui.A2_2;

import t5.w;

import x0.P_2;
import x0.c0_2;

public final class LanreVanHandler {
    public final c0_2 captureActive = x0.d_2.N(Boolean.FALSE, P_2.P);

    public final void offerLanreVan(View view, p_2 layoutRoot, Y4.i coroutineContext, Consumer<ScrollCaptureTarget> consumer) {
        // The list's backing array starts with 16 slots.
        z0.d_2 mutableNodeList = new z0.d_2(new LanreVanCandidate[16]);
        A2_2.a(layoutRoot.a(), 0, new FunctionReferenceAdapter(1, 8, z0.d_2.class, mutableNodeList, "add", "add(Ljava/lang/Object;)Z"));
        h5.c_2[] selectors = {LanreVanFilters.sortKey, LanreVanFilters.tieBreakKey};
        mutableNodeList.r(new G.a_2(1, selectors));
        // The last candidate after sorting is the one offered for capture
        LanreVanCandidate lanreVanCandidate = (LanreVanCandidate) (mutableNodeList.m() ? null : mutableNodeList.K[mutableNodeList.M - 1]);
        // If the walk collected nothing, consumer is never called and no target is offered.
        if (lanreVanCandidate == null) {
            return;
        }
        IntRect rect = lanreVanCandidate.viewportBounds;
        LanreVanRunner lanreVanRunner = new LanreVanRunner(lanreVanCandidate.node, rect, w.a(coroutineContext), this);
        LayoutCoordinates layoutCoordinates = lanreVanCandidate.coordinates;
        // The bounds come from the candidate's coordinates, measured through what a0_2.f returns
        // for them, and are converted before they become the target's rect argument.
        P0.d_2 bounds = a0_2.f(layoutCoordinates).V(layoutCoordinates, true);
        // Packs rect's left and top into one long; for example, left 10 and top 40 unpack below
        // into Point(10, 40).
        long offset = p4.c0_2.a(rect.getLeft(), rect.getTop());
        // The packed offset holds x in the high 32 bits and y in the low 32 bits
        ScrollCaptureTarget lanreVanTargetOffer = L0.a_2.d(view, N_2.v(p4.d0_2.c(bounds)), new Point((int) (offset >> 32), (int) (offset & 0xffffffffL)), lanreVanRunner);
        // The scroll bounds use the candidate's own rect, unlike the coordinate-derived rect
        // passed when the target is created.
        lanreVanTargetOffer.setScrollBounds(N_2.v(rect));
        consumer.accept(lanreVanTargetOffer);
    }
}
