package app.network

import app.shop.startChatJob
import tm.market.data.IdOnly
import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import tm.market.TmMarketApp
import tm.market.data.AndroidLatest
import tm.market.data.Api
import tm.market.data.SessionStore
import tm.market.data.appJson

/**
 * The app's services and app-wide state, one per process, built by [TmMarketApp.onCreate]: the API
 * client, the session, the app preferences, the app scope, the badge counts, the update offer and
 * the link that waits to be opened.
 */
class AppContainer(val app: TmMarketApp) {
    val appScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmField val prefs: SharedPreferences = app.getSharedPreferences("tm_app", Context.MODE_PRIVATE)
    @JvmField val sessionStore = SessionStore(app)
    val session: SessionStore get() = sessionStore
    val auth: SessionStore get() = sessionStore
    /** The session under the name the home bell's action reads it by. */
    val state: SessionStore get() = sessionStore
    /** The session under the name the questions screen reads its state by. */
    val AuthViewModelV2: SessionStore get() = sessionStore
    /** The session (its language) under the name the settings screen's preferences card reads it by. */
    val preferences: StateFlow<tm.market.data.Session> get() = sessionStore.state
    /** The session under the name the product screen reads it by (its top bar shows admins the promotion). */
    val cart: SessionStore get() = sessionStore
    /** The session under the name the sign-in form reads the server setting by (SettingsStore.environment). */
    val environment: SessionStore get() = sessionStore

    /** Writes the preferences' queued changes (recent products, searches, the dismissed update) to disk now (FlushLambda). */
    fun flush() {
        prefs.edit().commit()
    }

    /** Built by [init] for the session's server; every request carries the session's token and language. */
    lateinit var api: Api

    val cartCount = MutableStateFlow(0)
    /** The cart badge after a cart call answered with [count] items. */
    fun updateCartCount(count: Int) { cartCount.value = count }
    val messageCount = MutableStateFlow(0)
    val notificationCount = MutableStateFlow(0)
    /** The bottom bar's badges: the cart tab shows the first, the messages tab the second. */
    @JvmField val bottomBarFlow: StateFlow<Int> = cartCount
    @JvmField val bottomBarExtraFlow: StateFlow<Int> = messageCount

    /** A newer app build the server offers, until the user takes or dismisses it. */
    val updateState = MutableStateFlow<AndroidLatest?>(null)

    /** A link from an intent ("product:<id>" or a notification's link) that the shell opens once. */
    @JvmField val pendingLink = MutableStateFlow<String?>(null)
    val stateHolder = LinkOpener()

    inner class LinkOpener {
        fun open(link: String) {
            pendingLink.value = link
        }

        /** Sets the link only while the pending one is still [expected]. */
        fun openLink(expected: String?, link: String) {
            pendingLink.compareAndSet(expected, link)
        }
    }

    fun init() {
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val session = sessionStore.current
                val request = chain.request().newBuilder().header("Accept-Language", session.lang)
                session.token?.let { request.header("Authorization", "Bearer $it") }
                chain.proceed(request.build())
            }
            .build()
        api = Retrofit.Builder()
            .baseUrl(sessionStore.current.baseUrl)
            .client(client)
            .addConverterFactory(appJson.asConverterFactory("application/json".toMediaType()))
            .build()
            .create(Api::class.java)
    }

    /** Refreshes the signed-in user, then the cart and chat/notification badges, in the app scope. */
    fun start() {
        appScope.launch {
            SyncSessionCoroutine(this@AppContainer).run()
            CartCountCoroutine(this@AppContainer).run()
            RefreshBadgesCoroutine(this@AppContainer).run()
        }
    }

    /** Recent search queries, newest first, kept newline-joined under "searches" in [prefs]. */
    val history = androidx.compose.runtime.mutableStateOf(
        prefs.getString("searches", null).orEmpty().split('\n').filter { it.isNotBlank() }
    )
    val recentSearches get() = history

    /** Records [q] as the newest recent search. */
    fun search(q: String) {
        val query = q.trim()
        if (query.isEmpty()) return
        history.value = listOf(query) + (history.value - query)
        prefs.edit().putString("searches", history.value.joinToString("\n")).apply()
    }

    fun clearSearches() {
        recentSearches.value = emptyList()
        prefs.edit().remove("searches").apply()
    }

    suspend fun containerCheckUpdate(app: TmMarketApp) = CheckForUpdateCoroutine(this, app).run()

    /**
     * The shop page's "message" under the name app.home.ui.loadShop calls it: the chat with the shop (about the
     * product, if one is given), which app.shop.shopLoader hands to NavCallback as the chat to open.
     */
    val shopService: AppContainer get() = this
    suspend fun getShop(shopId: Long, productId: Long?) = IdOnly(startChatJob(shopId, productId))

    /** Recently viewed product ids, newest first (at most 20), kept as "7,5,3" under "recent" in [prefs]. */
    @JvmField val recentIds = MutableStateFlow(
        prefs.getString("recent", null).orEmpty().split(',').mapNotNull { it.toLongOrNull() }
    )
    val recentProducts: StateFlow<List<Long>> get() = recentIds

    fun clearRecentProducts() {
        recentIds.value = emptyList()
        prefs.edit().remove("recent").apply()
    }

    /** The update offer under the names the home screen reads it by. */
    val androidLatest: StateFlow<AndroidLatest?> get() = updateState
    val latestUpdate get() = updateState

    /** "Later" on the update offer: this version is not offered again. */
    fun dismissUpdate() {
        updateState.value?.let { prefs.edit().putInt("update_dismissed", it.versionCode).apply() }
        updateState.value = null
    }

    val cacheDir: java.io.File get() = app.cacheDir
    /** The session's language setting under the name the home cache's file name reads (`languageSettings.current.lang`). */
    val languageSettings: SessionStore get() = sessionStore

    /** The unfiltered home feed's cache, one file per language (home_en.json ...). */
    fun homeCacheFile() = java.io.File(app.cacheDir, "home_${sessionStore.current.lang}.json")

    /** The home header's bell: the unread notifications, and the way to their list. */
    val badge: StateFlow<Int> get() = notificationCount
    fun openNotifications(go: app.chat.ui.AppRouter) = go.openNotifications()

    /** After a sign-in: the user, the cart count and the badges are fetched for the new account. */
    fun onLogin() = start()

    fun setCartCount(count: Int) {
        cartCount.value = count
    }

    /** The cart count under the name the sign-out uses. */
    fun setState(count: Int) = setCartCount(count)

    /** After a sign-out: the previous account's badges go. */
    fun reset() {
        messageCount.value = 0
        notificationCount.value = 0
    }

    /** After the account is deleted: the cached files (home feed, images) go. */
    fun clearCache() {
        app.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
    }
}
