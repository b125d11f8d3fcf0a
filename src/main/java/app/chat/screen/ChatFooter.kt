// The button labels of the chat and notification footers (ContentLambda kinds 2, 3, 4 and 6); n picks the
// text: 0 retry, 2 unblock, 8 send, 18 mark all as read.
package app.chat.screen

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.common.ChatStrings

@Composable
fun ChatFooter(strings: ChatStrings, n: Int) {
    Text(
        when (n) {
            0 -> strings.retry
            2 -> strings.unblock
            8 -> strings.send
            else -> strings.markAllRead
        },
    )
}
