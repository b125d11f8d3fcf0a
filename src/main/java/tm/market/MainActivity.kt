/*
 * Sets up the single activity: it asks for the fastest display mode at the current resolution,
 * sends incoming links to the app container's state holder and shows the Compose UI. handleIntent
 * runs from onCreate and from onNewIntent. It clears the data or extra it has used, so the same
 * Intent is not acted on twice. AppContent reads the container's session state and wraps the shell
 * in the strings for the session's language.
 */
package tm.market

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import app.dice.LocalAppStrings
import app.dice.ProvideAppStrings
import app.network.AppContainer
import libnames.asFunction

class MainActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // Выбираем самый высокий refresh rate при текущем разрешении, если он заметно выше текущего
        @Suppress("DEPRECATION") val display = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            this.display
        } else {
            windowManager.defaultDisplay
        }
        // The display can be null, and then no mode is requested. For example, with a 60 Hz mode
        // and modes of 60, 90 and 120 Hz at the same size, the best is 120, and 120 > 61 sets it.
        // A 60.5 Hz mode would fail the 1 Hz margin.
        display?.let { d ->
            val cur = d.mode
            val best =
                d.supportedModes.filter { it.physicalWidth == cur.physicalWidth && it.physicalHeight == cur.physicalHeight }
                    .maxByOrNull { it.refreshRate }
            if (best != null && best.refreshRate > cur.refreshRate + 1f) {
                window.attributes = window.attributes.apply { preferredDisplayModeId = best.modeId }
            }
        }

        // The cast assumes the process's Application is TmMarketApp, whose onCreate has already
        // built the container.
        val container: AppContainer = (application as TmMarketApp).container
        handleIntent(intent)

        // Создаём ComposeView как контент активити
        val decor = window.decorView.findViewById<ViewGroup>(android.R.id.content)
        // The content frame is required (!!). A ComposeView already in its first slot is reused
        // and only its content is replaced; otherwise a new view is made and attached below.
        val existing = decor!!.getChildAt(0)
        val composeView = if (existing is ComposeView) existing else ComposeView(this)
        // Не наследуем parent composition
        composeView.setParentCompositionContext(null)
        composeView.setContent {
            AppContent(container = container)
        }
        // The view-tree owners are set only where the decor view has none, and before
        // setContentView, so the new ComposeView finds them once attached.
        if (existing !is ComposeView) {
            val lp = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Обеспечиваем ViewTree владельцев для Compose
            if (window.decorView.findViewTreeLifecycleOwner() == null) {
                window.decorView.setViewTreeLifecycleOwner(this)
            }
            if (window.decorView.findViewTreeViewModelStoreOwner() == null) {
                window.decorView.setViewTreeViewModelStoreOwner(this)
            }
            if (window.decorView.findViewTreeSavedStateRegistryOwner() == null) {
                window.decorView.setViewTreeSavedStateRegistryOwner(this)
            }
            setContentView(composeView, lp)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /**
     * For ACTION_VIEW on a host containing either domain (subdomains match too), a path /p/42
     * opens "product:42". A path like /p/abc or /q/42 opens nothing, but the data is still cleared
     * and the method returns, so the tm_link extra is not checked.
     */
    fun handleIntent(intent: Intent?) {
        val data = intent?.data
        if (intent?.action == Intent.ACTION_VIEW && data != null) {
            val host = data.host
            if (host?.contains("alpha-site.example") == true || host?.contains("beta-site.example") == true) {
                val segments = data.pathSegments
                // Ссылка вида /p/{id}
                val maybeId = segments.takeIf { it.size >= 2 && it[0] == "p" }?.get(1)

                val productId = maybeId?.toLongOrNull()
                productId?.let { (application as TmMarketApp).container.stateHolder.open("product:${it}") }
                // Once the data is cleared, this Intent no longer matches the link branch if it is
                // handled again.
                intent.data = null
                return
            }
        }
        // Переход по ссылке из extra "tm_link"
        intent?.getStringExtra("tm_link")?.let { tmId ->
            val container = (application as TmMarketApp).container
            container.stateHolder.openLink(null, tmId)
            intent.removeExtra("tm_link")
        }
    }
}

/**
 * The app's root: the session (its language and server), the theme by the system's dark mode and
 * the strings of the session's language around the shell (app.chat.ui.AppContent, mode 1).
 */
@Composable
fun AppContent(container: AppContainer) {
    // collectAsState recomposes on each session change, and the State object itself is handed to
    // the shell.
    val session = container.sessionStore.state.collectAsState()
    val dark = isSystemInDarkTheme()
    ProvideAppStrings(session.value.lang) {
        // LocalAppStrings.current is read inside ProvideAppStrings, so the shell gets the strings
        // for session.value.lang.
        val shell = app.chat.ui.AppContent(dark, container, session, LocalAppStrings.current)
        asFunction<@Composable () -> Unit>(shell)()
    }
}
