// The app's strings object under the name this package's callers use.
package app.i18n

typealias Strings = app.dice.ErrorMessages
