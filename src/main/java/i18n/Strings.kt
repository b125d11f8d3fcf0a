// The app's strings object under the name this package's callers use.
package i18n

typealias Strings = app.dice.ErrorMessages
