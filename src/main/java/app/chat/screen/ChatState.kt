/*
 * Snapshot of a thread's view state with sending and uploading flags.
 */
package app.chat.screen

import app.dice.ViewState

data class ChatState(val thread: ViewState<*>, val sending: Boolean, val uploading: Boolean)
