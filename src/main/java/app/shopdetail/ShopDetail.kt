/*
 * Supplies the shop header's stat columns: RatingIcon is the filled star, and StatItem forwards to
 * showStatItem with the icon moved last.
 */
package app.shopdetail

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import app.home.ui.showStatItem

/** The shop page header's stat columns. */
val RatingIcon: ImageVector get() = Icons.Filled.Star

@Composable
fun StatItem(icon: ImageVector?, value: String, label: String) = showStatItem(value, label, icon)
