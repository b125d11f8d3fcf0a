// An icon slot of a badged box, chosen by kind (kind 14: the notifications bell of the home header).
package app.chat.screen

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.dice.ChatStrings
import libnames.invokeComposable

class ChatTabs(private val strings: ChatStrings, @Suppress("unused") private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        invokeComposable(composer as Composer) {
            Icon(Icons.Outlined.Notifications, contentDescription = strings.notifications, tint = Color.White)
        }
        return Unit
    }
}
