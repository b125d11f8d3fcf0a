package app.dice

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The one strings object of a language ("tk", "ru", "en", "tr"): every text of [LanguageTexts] and
 * the error messages of [ErrorMessages]. Screens receive it as ChatStrings, ErrorMessages, UiStrings
 * and the other names of this type.
 */
class UiStrings private constructor(lang: String, base: LanguageTexts) :
    ErrorMessages(lang, base.home, base.report, base.pendingMessage, base.blockedMessage) {
    constructor(lang: String) : this(lang, LanguageTexts(lang))
}

typealias ChatStrings = ErrorMessages
typealias AppStrings = ErrorMessages
/** The quantity-range formatter of the price tiers (StatRow): the strings, which hold formatQuantityRange. */
typealias UnitPhrase = ErrorMessages

val LocalAppStrings = staticCompositionLocalOf { UiStrings("tk") }

/** Provides the strings of [lang] to [content]; a new language builds a new strings object. */
@Composable
fun ProvideAppStrings(lang: String, content: @Composable () -> Unit) {
    val strings = remember(lang) { UiStrings(lang) }
    CompositionLocalProvider(LocalAppStrings provides strings, content = content)
}
