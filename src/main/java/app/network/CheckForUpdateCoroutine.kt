/*
 * Reads the auth config and, unless the app was installed from the Play Store, publishes the
 * advertised Android build to updateState. It does so only when that build is newer than the
 * installed version, differs from the dismissed one, and has an https URL.
 */
package app.network

import android.os.Build
import tm.market.TmMarketApp
import tm.market.data.safeCall

class CheckForUpdateCoroutine(val repository: AppContainer, val app: TmMarketApp) {
    suspend fun run() {
        val cfg = safeCall { FetchAuthConfigCoroutine(repository).run() }.getOrNull() ?: return
        val apk = cfg.android ?: return
        // If the installed version can't be read, Long.MAX_VALUE makes every advertised build look
        // older, so nothing is published.
        val current = runCatching {
            val info = app.packageManager.getPackageInfo(app.packageName, 0)
            if (Build.VERSION.SDK_INT >= 28) info.longVersionCode
            else @Suppress("DEPRECATION") info.versionCode.toLong()
        }.getOrDefault(Long.MAX_VALUE)
        val installer = runCatching {
            if (Build.VERSION.SDK_INT >= 30) {
                app.packageManager.getInstallSourceInfo(app.packageName).installingPackageName
            } else {
                @Suppress("DEPRECATION") app.packageManager.getInstallerPackageName(app.packageName)
            }
        }.getOrNull()
        // A null or unreadable installer does not return here, so the check goes on.
        if (installer == "com.android.vending") return
        val dismissed = repository.prefs.getInt("update_dismissed", 0)
        if (apk.versionCode > current && apk.versionCode != dismissed &&
            apk.url.startsWith("https://")
        ) {
            repository.updateState.value = apk
        }
    }
}
