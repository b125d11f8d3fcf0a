// The app's strings object under the name this package's callers use.
package localization

typealias Strings = app.dice.ErrorMessages
