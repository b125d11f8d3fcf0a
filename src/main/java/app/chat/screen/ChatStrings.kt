// The app's strings object under the name this package's callers use.
package app.chat.screen

typealias ChatStrings = app.dice.ErrorMessages
