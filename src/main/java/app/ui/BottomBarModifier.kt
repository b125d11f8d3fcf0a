// The modifier of a screen's bottom bar surface.
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp

@Composable
fun bottomBarModifier(): Modifier = Modifier.fillMaxWidth().shadow(8.dp)
