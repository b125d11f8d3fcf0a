package app.seller

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import libnames.invokeComposable

/**
 * Fixed label with no parameters, shared as button content.
 */
@Composable
private fun OkButtonContent() {
    Text("OK")
}

/** The label as the compiler's singleton lambda, which LambdaCacheA caches. */
object OkButtonContent : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = invokeComposable(composer) { OkButtonContent() }
}
