// Library names layer: R8's names in package Z1 = androidx.core.widget. `Z1.d_2` = AutoScrollHelper for a list target
// (ListViewAutoScrollHelper) as its scroll runnable (app/runtime/TaskRunner.kt kind 10) reads it; its fields are private
// in androidx.core, so it is written here with only the members that runnable uses.
package Z1

import android.widget.ListView
import l.T_2

abstract class d_2(@JvmField val M: T_2, @JvmField val a0: ListView) {
    /** The scroller of the ramp. */
    @JvmField val K = ClampedScroller()

    /** Y = animating, W = needs reset, X = needs cancel (of the target's touch gesture). */
    @JvmField var Y = false
    @JvmField var W = false
    @JvmField var X = false

    /** Whether the target can still scroll in the current direction. */
    abstract fun e(): Boolean
}

/**
 * The ramp of an auto-scroll: started at `e`, stopped at `g` (-1 while running), last delta at `f`, with its stop value
 * `h`, ramp-down time `i` (ms) and target velocity `d` (pixels per ms). a(time) is the ramp value: up to 0.5 while
 * running, from 1 - h to 1 after the stop.
 */
class ClampedScroller {
    @JvmField var d = 0f
    @JvmField var e = Long.MIN_VALUE
    @JvmField var f = 0L
    @JvmField var g = -1L
    @JvmField var h = 0f
    @JvmField var i = 0
    @JvmField var rampUp = 500

    fun a(time: Long): Float = when {
        time < e -> 0f
        g < 0 || time < g -> 0.5f * ((time - e) / rampUp.toFloat()).coerceIn(0f, 1f)
        else -> (1 - h) + h * ((time - g) / i.toFloat()).coerceIn(0f, 1f)
    }
}
