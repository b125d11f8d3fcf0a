package app.settings

import androidx.compose.runtime.MutableState

/** Picks the app's appearance: "system", "light" or "dark" is written to [mode], which the theme reads. */
class ThemeController(private val mode: MutableState<String>) {
    fun select(key: String) {
        mode.value = key
    }
}
