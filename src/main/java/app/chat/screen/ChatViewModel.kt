package app.chat.screen

/** The chat thread's view model under the name the thread menu (LoginUiState kind 0) takes it by. */
typealias ChatViewModel = FormHandler
