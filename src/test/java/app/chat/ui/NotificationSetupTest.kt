/*
 * Runs NotificationSetup as a bare suspend block, against the real tm_notify preferences and a
 * launcher that only records what it is asked for, and changes the session between runs to check
 * what the effect does for each user. Each run call executes the block once to completion under
 * runBlocking. The preferences and the asked list outlive each run within a test, so a later run
 * sees what earlier runs and the test wrote.
 */
package app.chat.ui

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.ActivityOptionsCompat
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import tm.market.data.Session
import tm.market.data.User

/** The shell's per-user effect: the tm_notify counters follow the signed-in user; the permission is asked once. */
@RunWith(AndroidJUnit4::class)
class NotificationSetupTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val prefs = context.getSharedPreferences("tm_notify", Context.MODE_PRIVATE)
    private val asked = mutableListOf<String>()
    /**
     * Requesting a permission only appends its name to asked, so the tests count requests instead
     * of showing a dialog; the contract is RequestPermission, which takes a single permission
     * string.
     */
    private val launcher = object : ActivityResultLauncher<String>() {
        override fun launch(input: String, options: ActivityOptionsCompat?) { asked += input }
        override fun unregister() {}
        override val contract: ActivityResultContract<String, *> get() = ActivityResultContracts.RequestPermission()
    }
    private val session = mutableStateOf(Session())

    /**
     * The value NotificationSetup returns is cast to a suspend CoroutineScope lambda and invoked
     * with runBlocking's own scope, so run returns only when the block has finished; if the
     * returned value is of another type, the cast throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    private fun run() = runBlocking {
        (NotificationSetup(context, launcher, session, null) as suspend CoroutineScope.() -> Unit).invoke(this)
    }

    @Test
    fun anotherUserStartsWithFreshCountersAndTheSameUserKeepsThem() {
        session.value = Session("t", User(7))
        run()
        // Counters written as if user 7 had already seen notifications; the next run for the same
        // uid must leave lastId at 40.
        prefs.edit().putLong("lastId", 40).putInt("chatUnread", 2).commit()
        run()
        assertEquals(40L, prefs.getLong("lastId", 0))
        // A different user: the run stores uid 8, sets lastId to -1 and writes chatUnread as 0,
        // and reading it with default 5 shows that the key was written, not just removed.
        session.value = Session("u", User(8))
        run()
        assertEquals(8L, prefs.getLong("uid", 0))
        assertEquals(-1L, prefs.getLong("lastId", 0))
        assertEquals(0, prefs.getInt("chatUnread", 5))
        // Signing out stores uid -1.
        session.value = Session()
        run()
        assertEquals(-1L, prefs.getLong("uid", 0))
    }

    @Test
    fun thePermissionIsAskedOnceAndOnlyWhenSignedIn() {
        // With no user signed in, nothing is requested.
        run()
        assertEquals(emptyList<String>(), asked)
        session.value = Session("t", User(7))
        // Two runs for the same user give one request, so the permission ask has to be remembered
        // between runs.
        run()
        run()
        assertEquals(listOf("android.permission.POST_NOTIFICATIONS"), asked)
    }
}
