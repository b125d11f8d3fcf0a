// The sign-in form's submit under the name LoginScreenContent gives it: SearchTask's sign-in constructor (its kind 3
// starts the password, e-mail or phone sign-in of the chosen method).
package app.parts

typealias SubmitLoginAction = app.search.SearchTask
