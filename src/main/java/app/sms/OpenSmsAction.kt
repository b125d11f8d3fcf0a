// The sign-in form's "send SMS" under the name LoginScreenContent gives it: ActionDispatcher kind 18 opens the
// messaging app with the recipient and the prepared text.
package app.sms

typealias OpenSmsAction = tm.market.serial.ActionDispatcher
