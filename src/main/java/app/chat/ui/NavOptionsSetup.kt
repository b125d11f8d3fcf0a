package app.chat.ui

import androidx.navigation.NavOptionsBuilder

/** The options a route is opened with, chosen by kind: 1 = single top (the bell's list is not stacked twice). */
class NavOptionsSetup(private val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        if (kind == 1) builder.launchSingleTop = true
    }
}
