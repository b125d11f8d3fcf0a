// The top bar under the name the seller screens use.
package app.seller

import androidx.compose.runtime.Composable

@Composable
fun BackTopBar(title: String, onBack: () -> Unit) = app.cart.ui.TopBar(title, onBack)
