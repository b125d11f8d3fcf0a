/*
 * Loads the bytes behind a picked image Uri on the IO dispatcher, stores them in PendingImage,
 * bumps PendingImage.version and then navigates to the search/image route.
 * SearchViewModel.runImageSearch compares that version with the last one it searched, so the bump
 * is what marks the stored bytes as a new query.
 */
package app.search

import D2.Q_2
import D2.a
import D2.e
import D2.l
import android.content.Context
import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import app.chat.ui.AppRouter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveQueryImageJob : suspend (CoroutineScope) -> Unit {

    val router: AppRouter
    val context: Context
    val uri: Uri

    constructor(router: AppRouter, context: Context, uri: Uri) {
        this.context = context
        this.uri = uri
        this.router = router
    }

    /** The form a launch site builds, with the continuation slot of a coroutine body. */
    constructor(router: AppRouter, context: Context, uri: Uri, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
        this(router, context, uri)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val result = withContext(Dispatchers.IO) {
            LoadImageBytesCall(context, uri).invoke()
        }
        // A null load stores nothing and does not navigate, so the previous pending image and
        // version stay as they were.
        if (result != null) {
            PendingImage.bytes = result
            val pendingCount = PendingImage.version
            pendingCount.intValue = pendingCount.intValue + 1

            val nav: NavController = router.nav

            // navigation options for the image search route
            val builder = NavOptionsBuilder()
            // launchSingleTop avoids a second copy of the image search destination when it is
            // already on top of the back stack; the other builder values pass through unchanged.
            builder.launchSingleTop = true

            val navOptions = Q_2(
                builder.launchSingleTop,
                builder.restoreState,
                builder.popUpToId,
                false,
                builder.e,
                builder.a.enterAnim,
                builder.a.exitAnim
            )

            NavController.l(nav, "search/image", navOptions, 4)
        }
    }
}
