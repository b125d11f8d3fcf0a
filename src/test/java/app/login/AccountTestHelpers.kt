package app.login

import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowLooper

const val ADMIN_PHONE = "+99361000003"
const val ADMIN_PASSWORD = "admin123"

/** Waits for [condition] while the main looper (view model scopes) runs, its clock kept in step. */
fun untilTrue(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 60_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
    }
}
