// The app's strings object under the name this package's callers use.
package app.strings

typealias ChatStrings = app.dice.ErrorMessages
