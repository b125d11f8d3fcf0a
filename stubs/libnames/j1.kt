// Library names layer: R8's names in package j1 = androidx.compose.ui.platform.
package j1

/** j1.BridgeState: the ui-platform object that BridgeHolder's `bridge` field holds (null until assigned); no file
 *  names more of it than that, and no member of it is called. */
class BridgeState
