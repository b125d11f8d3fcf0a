// Library names layer: BackDispatcher = androidx.activity.OnBackPressedDispatcher.
package app.activity

typealias BackDispatcher = androidx.activity.OnBackPressedDispatcher
