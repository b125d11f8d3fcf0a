package app.ui.common

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The space under the header's last row, [height] dp high. */
@Composable
fun HeaderBottomSpace(modifier: Modifier?, height: Int) = Spacer((modifier ?: Modifier).height(height.dp))
