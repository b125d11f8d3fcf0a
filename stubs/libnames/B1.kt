// Library names layer: R8's name B1.b_2 = navigation-compose's `{ createNavController(context) }` (rememberNavController).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package B1

import android.content.Context
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavGraphNavigator
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator

/**
 * kind is ignored; every call adds the same three navigators that createNavController adds.
 */
class b_2(private val kind: Int, private val context: Context) : () -> NavHostController {
    override fun invoke(): NavHostController = NavHostController(context).apply {
        navigatorProvider.addNavigator(ComposeNavGraphNavigator(navigatorProvider))
        navigatorProvider.addNavigator(ComposeNavigator())
        navigatorProvider.addNavigator(DialogNavigator())
    }
}
