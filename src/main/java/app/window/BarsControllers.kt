/*
 * Four subclasses of SystemBarsController that add nothing to it; each only passes the window to
 * the shared base.
 */
package app.window

import android.view.Window
import app.cart.ui.SystemBarsController

/** The system-bar controllers of API 35, 30, 26 and older. */
class BarsControllerApi35(window: Window) : SystemBarsController(window)

class BarsControllerApi30(window: Window) : SystemBarsController(window)

class BarsControllerApi26(window: Window) : SystemBarsController(window)

class BarsControllerLegacy(window: Window) : SystemBarsController(window)
