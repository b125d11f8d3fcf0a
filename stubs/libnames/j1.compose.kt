@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")
// Library names layer: R8's names in package j1 = androidx.compose.ui.platform (its internal AndroidComposeView).
package j1

/**
 * `j1.u_2` = AndroidComposeView as its motion-event resend runnable reads it: `X0` = the last motion event, `Y0` = the
 * relayout time, `D(event, action, time, forceHover)` = sendSimulatedEvent (private members, through reflection).
 */
typealias u_2 = androidx.compose.ui.platform.AndroidComposeView

val u_2.X0: android.view.MotionEvent? get() = libnames.declaredField(this, u_2::class.java, "previousMotionEvent")
val u_2.Y0: Long get() = libnames.declaredField(this, u_2::class.java, "relayoutTime")
fun u_2.D(event: android.view.MotionEvent, action: Int, time: Long, forceHover: Boolean) {
    libnames.callDeclared(
        this, u_2::class.java, "sendSimulatedEvent",
        arrayOf(android.view.MotionEvent::class.java, Int::class.javaPrimitiveType!!, Long::class.javaPrimitiveType!!, Boolean::class.javaPrimitiveType!!),
        event, action, time, forceHover,
    )
}
