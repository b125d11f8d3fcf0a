// A text given in the app's four languages, and the tab click that stores its index (screens.LoginUiState).
package localization

import androidx.compose.runtime.MutableIntState

/** The text in tk, ru, en and tr; [resolve] picks the one of a language code (Turkmen for an unknown code). */
class LocalizedText(private val tk: String, private val ru: String, private val en: String, private val tr: String) {
    fun resolve(language: String): String = when (language) {
        "ru" -> ru
        "en" -> en
        "tr" -> tr
        else -> tk
    }
}

/** Kind 2: a tab's click stores its [index] in [holder]. */
class IndexSetter(private val index: Int, private val holder: MutableIntState, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() {
        holder.intValue = index
    }
}
