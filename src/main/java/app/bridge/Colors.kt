// Theme colours under the names of this package.
package app.bridge

import androidx.compose.runtime.Composable

@Composable fun cardColor() = app.theme.cardColor()
@Composable fun mutedTextColor() = app.theme.mutedTextColor()
