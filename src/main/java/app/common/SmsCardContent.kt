// The SMS sign-in's card (recipient and prepared text) under the name LoginScreenContent gives it: screens.LoginUiState
// kind 5.
package app.common

typealias SmsCardContent = screens.LoginUiState
