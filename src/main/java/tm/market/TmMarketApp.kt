/*
 * Builds one AppContainer per process, initialises and starts it, and exposes it to activities
 * through the container field. The class also supplies Coil's image loader and WorkManager's
 * configuration. It starts an update check on the container's scope and schedules periodic
 * notification work. The container must be assigned before anything reads it, because the lateinit
 * field throws if read earlier.
 */
package tm.market

import android.app.Application
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.memory.MemoryCache
import app.network.AppContainer
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import tm.market.notify.NotificationWorker

class TmMarketApp : Application(), ImageLoaderFactory, Configuration.Provider {
    lateinit var container: AppContainer

    /** WorkManager starts on demand with this, the first time the app asks for it. */
    override val workManagerConfiguration: Configuration get() = Configuration.Builder().build()

    /**
     * Builds the loader with a default memory cache and crossfade turned on.
     */
    override fun newImageLoader(): ImageLoader {
        return ImageLoader.Builder(this)
            .memoryCache { MemoryCache.Builder(this).build() }
            .crossfade(true)
            .build()
    }

    override fun onCreate() {
        super.onCreate()

        container = AppContainer(app = this)
        container.init()
        container.start()

        val appContainer = container
        // Runs on the container's scope, so onCreate returns without waiting for the update check.
        appContainer.appScope.launch {
            appContainer.containerCheckUpdate(app = this@TmMarketApp)
        }

        // Fifteen minutes is WorkManager's minimum periodic interval, and each run waits for a
        // connected network.
        val work: PeriodicWorkRequest = PeriodicWorkRequestBuilder<NotificationWorker>(
            repeatInterval = 15,
            repeatIntervalTimeUnit = TimeUnit.MINUTES
        )
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .build()
        // KEEP leaves an already scheduled "tm-notifications" job as it is, so each process start
        // does not reset its timing.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork(
            "tm-notifications",
            ExistingPeriodicWorkPolicy.KEEP,
            work
        )
    }
}
