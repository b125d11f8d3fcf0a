/*
 * Renders badge content by kind. Kind 0 prints the count, capped so 150 shows as "99+". Other
 * kinds draw a white `Badge` around a kind 0 instance, and only when the count is above zero, so a
 * count of zero hides the badge entirely.
 */
package app.home

import androidx.compose.material3.Badge
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import libnames.asFunction
import libnames.invokeComposable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import app.ui.AppColors

class BadgeContent(
    private val count: State<Int>,
    private val kind: Int,
) : (Any, Composer, Int) -> Unit {
    override fun invoke(scope: Any, composer: Composer, changed: Int) = invokeComposable(composer) {
        when (kind) {
            0 -> Text(if (count.value > 99) "99+" else count.value.toString())
            else -> if (count.value > 0) {
                Badge(
                    containerColor = Color.White,
                    contentColor = AppColors.accent,
                    content = asFunction(BadgeContent(count, 0)),
                )
            }
        }
    }
}
