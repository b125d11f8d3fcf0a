package app.chat.screen

/** The chat thread's view model under the name the thread menu (LoginUiState kind 0) takes it by. */
typealias ChatViewModel = FormHandler

/** The same view model as ChatScreen's thread top-bar actions (ChatThreadActions) take it. */
typealias ChatThreadViewModel = FormHandler
