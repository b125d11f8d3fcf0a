/*
 * Keeps the session (token, user, language, base URL) in a preferences DataStore and mirrors it in
 * a StateFlow. The flow is filled once, blocking, at construction. Each setter writes DataStore
 * first and then copies the new values into the state, so observers only see values that were
 * persisted.
 */
package tm.market.data

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class SessionStore(private val context: Context) {

    object Keys {
        val token   = stringPreferencesKey("token")
        val user    = stringPreferencesKey("user")
        val lang    = stringPreferencesKey("lang")
        val baseUrl = stringPreferencesKey("base_url")
    }

    // The stored session is read synchronously so the state is ready on construction.
    private val _state = MutableStateFlow(runBlocking { read() })
    val state: StateFlow<Session> = _state.asStateFlow()

    /**
     * Returns the latest value without suspending.
     */
    val current: Session get() = _state.value

    private suspend fun read(): Session {
        // Takes one snapshot, so later changes to the DataStore made outside this class never
        // reach the state.
        val p = context.dataStore.data.first()
        val user = p[Keys.user]?.let {
            // A stored user that fails to decode is treated as absent instead of failing
            // construction.
            runCatching { appJson.decodeFromString(User.serializer(), it) }.getOrNull()
        }
        // Missing language and base URL fall back to defaults, so both fields are never null.
        return Session(
            token   = p[Keys.token],
            user    = user,
            lang    = p[Keys.lang] ?: "tk",
            baseUrl = p[Keys.baseUrl] ?: "https://market.example/"
        )
    }

    suspend fun login(token: String, user: User) {
        context.dataStore.edit {
            it[Keys.token] = token
            it[Keys.user]  = appJson.encodeToString(User.serializer(), user)
        }
        // If the edit throws, this line is skipped and the state keeps its old values.
        _state.value = _state.value.copy(token = token, user = user)
    }

    suspend fun logout() {
        context.dataStore.edit {
            it.remove(Keys.token)
            it.remove(Keys.user)
        }
        _state.value = _state.value.copy(token = null, user = null)
    }

    suspend fun setBaseUrl(baseUrl: String) {
        // Stored base URLs always end in a slash, so " host/api " becomes "host/api/".
        val v = baseUrl.trim().let { if (it.endsWith("/")) it else "$it/" }
        context.dataStore.edit { it[Keys.baseUrl] = v }
        _state.value = _state.value.copy(baseUrl = v)
    }

    suspend fun setLang(lang: String) {
        context.dataStore.edit { it[Keys.lang] = lang }
        _state.value = _state.value.copy(lang = lang)
    }

    suspend fun updateToken(token: String) {
        context.dataStore.edit { it[Keys.token] = token }
        _state.value = _state.value.copy(token = token)
    }

    suspend fun updateUser(user: User, token: String? = null) {
        context.dataStore.edit {
            it[Keys.user] = appJson.encodeToString(User.serializer(), user)
            if (token != null) it[Keys.token] = token
        }
        // A null token leaves the saved token unchanged, both in storage and in the state.
        _state.value = _state.value.copy(token = token ?: _state.value.token, user = user)
    }

}
