// The titled top bar with a back arrow under the name its caller (ContentLambda kind 12) uses.
package app.components

import androidx.compose.runtime.Composable

@Composable
fun OrderCard(title: String, onBack: () -> Unit) = app.cart.ui.TopBar(title, onBack)
