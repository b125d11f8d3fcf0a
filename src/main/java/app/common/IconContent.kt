// The name CameraPanelContent gives the torch button's icon: ChatScreenContent kind 2 (lit while the torch is on).
package app.common

import androidx.compose.runtime.MutableState
import app.chat.screen.ChatScreenContent
import app.dice.ErrorMessages

@Suppress("UNCHECKED_CAST")
fun IconContent(strings: ErrorMessages, torchOn: MutableState<Boolean>, kind: Int) = ChatScreenContent(strings, torchOn as x0.V_2, kind)
