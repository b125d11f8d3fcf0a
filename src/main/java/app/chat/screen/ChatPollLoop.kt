package app.chat.screen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class ChatPollLoop(private val model: FormHandler) {
    suspend fun run(scope: CoroutineScope) {
        // The first load runs at once. The first refresh comes three seconds later.
        model.load()
        // Refresh every 3 seconds while the scope is alive.
        while (scope.isActive) {
            delay(3_000)
            model.refresh()
        }
    }
}
