// The form screens' loader and scroll: the shared loading indicator, and a form that scrolls vertically.
package app.cart.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun Loader() = LoadingIndicator()

@Composable
fun rememberFormScrollState(): ScrollState = rememberScrollState()

fun Modifier.formScroll(state: ScrollState): Modifier = verticalScroll(state)
