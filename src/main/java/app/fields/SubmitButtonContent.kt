// The sign-in submit button's label under the name LoginScreenContent gives it: OptionsContent mode 3 (by method).
package app.fields

typealias SubmitButtonContent = app.productdetail.OptionsContent
