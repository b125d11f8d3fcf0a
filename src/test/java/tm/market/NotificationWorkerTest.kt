package tm.market

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.Data
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import java.util.UUID
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiStandIn
import tm.market.notify.NotificationWorker

@RunWith(AndroidJUnit4::class)
class NotificationWorkerTest {
    private val standIn = ApiStandIn()

    @After
    fun stop() = standIn.stop()

    @Test
    fun postsWhatIsNewOnce() {
        val app = startApp(standIn.url, BUYER_PHONE, BUYER_PASSWORD)
        // These preferences set the baseline that the worker compares server data against: the
        // last seen id is 1 and the unread chat count is 0.
        app.getSharedPreferences("tm_notify", Context.MODE_PRIVATE).edit().putLong("lastId", 1).putInt("chatUnread", 0).commit()
        val system = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val manager = shadowOf(system)

        runBlocking { worker(app).doWork() }
        val posted = manager.allNotifications
        // Keys the posted notifications by title so that each one can be looked up below.
        val byTitle = posted.associateBy { it.extras.getString(Notification.EXTRA_TITLE) }
        assertEquals(setOf("Spring sale", "Täze hatlar"), byTitle.keys)
        // Under Robolectric, savedIntent recovers the Intent inside the PendingIntent; its tm_link
        // extra carries the deep link.
        assertEquals("product:1", shadowOf(byTitle.getValue("Spring sale").contentIntent).savedIntent.getStringExtra("tm_link"))

        // The posted notifications are cleared, so anything counted after the second run was
        // posted by it. Zero means the first run recorded what it had shown.
        system.cancelAll()
        runBlocking { worker(app).doWork() }
        assertEquals(0, manager.size())
    }

    /** Built as WorkManager builds it. */
    private fun worker(context: Context): NotificationWorker {
        // Runs each task on the calling thread, so work handed to the background or task executor
        // finishes before the call returns.
        val direct = Executor { it.run() }
        // The parameters use a random id, no input, attempt 0 and generation 0. The progress and
        // foreground updaters throw, so the test fails if doWork reports progress or asks to run
        // in the foreground.
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, direct,
            Dispatchers.Default, WorkManagerTaskExecutor(direct), object : WorkerFactory() {
                override fun createWorker(c: Context, name: String, p: WorkerParameters) = null
            },
            { _, _, _ -> throw UnsupportedOperationException() }, { _, _, _ -> throw UnsupportedOperationException() },
        )
        return NotificationWorker(context, params)
    }
}
