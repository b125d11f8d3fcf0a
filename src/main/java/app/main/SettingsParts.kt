// Pieces of the settings screen and the chat thread menu (app/chat/screen/LoginUiState.kt kinds 0 and 2).
package app.main

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.ui.MarketScreenLambda
import app.dice.ErrorMessages
import app.network.AppContainer
import libnames.invokeComposable

/** The block/unblock label of a thread's menu: screens.LoginUiState kind 2 draws it from (thread, kind, strings). */
typealias ThreadMenuLabel = screens.LoginUiState

/**
 * The preferences card of the settings screen: the language row tk/ru/en/tr (MarketScreenLambda kind 16), whose
 * segment marked is the language of [preferences] (the session) and whose tap switches the app's language.
 */
class PreferencesCardContent(
    private val strings: ErrorMessages,
    private val viewModel: AppContainer,
    private val preferences: State<Any?>,
) : (Any?, Any?) -> Any? {
    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(composer: Any?, changed: Any?): Any? {
        invokeComposable(composer as Composer) {
            val scope = rememberCoroutineScope()
            SingleChoiceSegmentedButtonRow(Modifier.fillMaxWidth().padding(12.dp)) {
                MarketScreenLambda(scope, viewModel, preferences, 16).invoke(this, androidx.compose.runtime.currentComposer, 0)
            }
        }
        return Unit
    }
}
