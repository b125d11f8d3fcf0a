/*
 * Each invocation requests chat for the model's threadId, without an afterId bound.
 */
package app.chat.screen

internal class ChatFetchLoop(private val model: FormHandler) {
    suspend operator fun invoke() = model.repository.api.chat(model.threadId)
}
