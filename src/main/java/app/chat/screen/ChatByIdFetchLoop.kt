package app.chat.screen

internal class ChatByIdFetchLoop(private val model: FormHandler, private val chatId: Long) {
    /**
     * Each call makes one request, passing the fixed chatId along with threadId.
     */
    suspend operator fun invoke() = model.repository.api.chat(model.threadId, chatId)
}
