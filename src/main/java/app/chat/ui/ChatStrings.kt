// The app's strings object under the name this package's callers use.
package app.chat.ui

typealias ChatStrings = app.dice.ErrorMessages
