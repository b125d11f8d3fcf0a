/*
 * Forwards each MotionEvent to the owner's onTouchEvent, and every mode value does the same.
 */
package app.ui

import android.view.MotionEvent

class TouchEventListener(val mode: Int, val owner: TouchHost) :
        (MotionEvent) -> Unit {
    override fun invoke(event: MotionEvent) {
        when (mode) {
            0 -> owner.onTouchEvent(event)
            else -> owner.onTouchEvent(event)
        }
    }
}
