package screens

import localization.Strings

/** A choice whose caption is its [label] in the current strings (screens.LoginUiState kind 0). */
class StringOption(@JvmField val label: (Strings) -> Any?)
