package app.chat.screen

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dice.ErrorResult
import app.dice.LoadedState
import app.dice.LoadingState
import app.network.AppContainer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import photos.PhotoUploadJob
import tm.market.data.ApiException
import tm.market.data.ChatThread
import tm.market.data.NewMessage
import tm.market.data.safeCall

/** The view model of one chat thread: its load, the 3-second poll, sending, photos and blocking. */
class FormHandler(@JvmField val repository: AppContainer, @JvmField val threadId: Long) : ViewModel() {
    val state = MutableStateFlow(ChatState(LoadingState, sending = false, uploading = false))
    /** The last failure of a send, a photo upload or a block, until it is shown and dismissed. */
    val error = MutableStateFlow<ApiException?>(null)

    private val thread: ChatThread? get() = (state.value.thread as? LoadedState<*>)?.data as ChatThread?

    /** The whole thread. */
    suspend fun load() {
        state.value = state.value.copy(thread = safeCall { ChatFetchLoop(this)() }.fold(
            onSuccess = { LoadedState(it) },
            onFailure = { ErrorResult(it as ApiException) },
        ))
    }

    /** Messages newer than the last one shown, and the block flags; a failed poll keeps the thread as it is. */
    suspend fun refresh() {
        val shown = thread ?: return load()
        safeCall { ChatByIdFetchLoop(this, shown.messages.lastOrNull()?.id ?: 0)() }.onSuccess { news ->
            val current = thread ?: return@onSuccess
            val known = current.messages.map { it.id }.toSet()
            state.value = state.value.copy(thread = LoadedState(news.copy(messages = current.messages + news.messages.filter { it.id !in known })))
        }
    }

    /** Retry: with [reload] the thread shows loading again before the new load. */
    fun refresh(reload: Boolean) {
        if (reload) state.value = state.value.copy(thread = LoadingState)
        viewModelScope.launch { load() }
    }

    fun submit(text: String, image: Any?) {
        if (text.isBlank() && image == null) return
        state.value = state.value.copy(sending = true)
        viewModelScope.launch {
            safeCall { repository.api.sendMessage(threadId, NewMessage(text.trim(), image as String?)) }
                .onSuccess { refresh() }
                .onFailure { error.value = it as ApiException }
            state.value = state.value.copy(sending = false)
        }
    }

    /** Uploads the picked photo and sends it as a message. */
    fun sendPhoto(context: Context, uri: Uri) {
        state.value = state.value.copy(uploading = true)
        viewModelScope.launch(block = PhotoUploadJob(this, context, uri, null))
    }

    fun block() = blockCall { repository.api.blockChat(threadId) }

    fun unblock() = blockCall { repository.api.unblockChat(threadId) }

    private fun blockCall(call: suspend () -> Any) {
        viewModelScope.launch {
            safeCall { call() }.onSuccess { load() }.onFailure { error.value = it as ApiException }
        }
    }
}
