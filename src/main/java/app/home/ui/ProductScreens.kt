// The product screens under the names and forms the route table calls them with (the composer passed
// by hand), and the helpers of ProductComponents.kt under the holder name the product files use.
package app.home.ui

import androidx.compose.runtime.Composer
import app.chat.ui.AppRouter
import app.network.AppContainer
import libnames.invokeComposable

@Suppress("UNUSED_PARAMETER")
fun QuestionScreen(container: AppContainer, go: AppRouter, proId: Long, composer: Composer, changed: Int) =
    invokeComposable(composer) { QuestionScreen(container, go, proId) }

