/*
 * Exposes a preferences DataStore named "session" as an internal property on any Context.
 */
@file:JvmName("SessionKt")

package tm.market.data

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

internal val Context.dataStore by preferencesDataStore(name = "session")
