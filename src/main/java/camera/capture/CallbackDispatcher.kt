/*
 * Delivers one accepted value according to the mode in clientMillis. Mode 0 forwards it to a
 * consumer, and mode 1 passes it to another callback, putting a default status in place of null.
 * Any other mode uses callback as a string key, drains that key's list from the shared pending map
 * and notifies each consumer in it.
 */
package camera.capture

import S.J_2

/** Consumer whose behaviour is selected by [clientMillis]. */
public class CallbackDispatcher : V1.a_2 {
    val clientMillis: Int
    var callback: Any? = null

    constructor() {
        clientMillis = 0
    }

    public override fun accept(t: Any?) {
        when (clientMillis) {
            0 -> {
                kotlin.jvm.internal.l_2.d(callback as V1.a_2?, "Listener is not set.")
                (callback as V1.a_2).accept(t)
                return
            }
            1 -> {
                val status = t as T1.e_2?
                val result = status ?: T1.e_2(-3)
                (callback as a3.l_2).n(result)
                return
            }
            else -> {
                val status = t as T1.e_2?
                // Take every callback waiting on this key, then notify them outside the lock.
                val callbacks = synchronized(T1.f_2.c) {
                    val pending: J_2 = T1.f_2.d
                    // If no list is registered for the key, the elvis return leaves accept at
                    // once, so nothing is removed and nobody is notified.
                    val list = pending.get(callback as String) as ArrayList<*>? ?: return
                    pending.remove(callback as String)
                    list
                }
                for (i in 0 until callbacks.size) {
                    (callbacks[i] as V1.a_2).accept(status)
                }
                return
            }
        }
    }

    constructor(kind: Int, callback: Any?) {
        clientMillis = kind
        this.callback = callback
    }
}
