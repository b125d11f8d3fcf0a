package app.home

import androidx.compose.material3.Badge
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import app.ui.AppColors

class BadgeContent(
    private val count: State<Int>,
    private val kind: Int,
) : @Composable Any.() -> Unit {
    @Composable
    override fun invoke(scope: Any) {
        when (kind) {
            // Counts above 99 collapse to "99+" so the badge stays narrow.
            0 -> Text(if (count.value > 99) "99+" else count.value.toString())
            else -> if (count.value > 0) {
                // Hidden at zero; the badge's content reuses this class with kind 0 to render the
                // number.
                Badge(
                    containerColor = Color.White,
                    contentColor = AppColors.accent,
                    content = BadgeContent(count, 0),
                )
            }
        }
    }
}
