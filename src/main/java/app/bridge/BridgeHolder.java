/*
 * Holds one public, mutable BridgeState reference on a ModifierNode subclass that implements
 * BridgeCallback.
 */
package app.bridge;

import J0.ModifierNode;

import i1.BridgeCallback;

import j1.BridgeState;

public final class BridgeHolder extends ModifierNode implements BridgeCallback {
    public BridgeState bridge;
}
