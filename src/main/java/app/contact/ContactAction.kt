// The settings screen's contact link (LoginUiState kind 2).
package app.contact

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Kind 1: the dialer opens with the marketplace's phone number; without a dialer the tap does nothing. */
class ContactAction(private val context: Context, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() {
        runCatching {
            context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:+99360000000")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
