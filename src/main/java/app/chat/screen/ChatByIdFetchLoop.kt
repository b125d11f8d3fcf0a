package app.chat.screen

internal class ChatByIdFetchLoop(private val model: FormHandler, private val afterId: Long) {
    /**
     * Each call makes one request for the messages of threadId newer than afterId.
     */
    suspend operator fun invoke() = model.repository.api.chat(model.threadId, afterId)
}
