// The top bar, the strings type and the loading state under the names of this package.
package common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

@Composable
fun TopBar(title: String, onBack: () -> Unit, actions: @Composable RowScope.() -> Unit = {}) =
    app.cart.ui.TopBar(title, onBack, actions)

typealias ChatStrings = app.dice.ErrorMessages
typealias ComposerStrings = app.dice.ErrorMessages

typealias LoadingState = app.dice.LoadingState

/** A multipart file part [name] with no file name. */
fun formDataPart(name: String, body: okhttp3.RequestBody) = okhttp3.MultipartBody.Part.createFormData(name, null, body)
