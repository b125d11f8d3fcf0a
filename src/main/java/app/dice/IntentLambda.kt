/*
 * Runs one action on a string, chosen by kind: it shows a long toast, opens a URI with
 * ACTION_VIEW, or opens the dialer.
 */
package app.dice

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

/** kind 0 shows a toast, 1 opens a link, anything else dials a phone number. */
class IntentLambda(
    private val context: Context,
    private val kind: Int,
) : (String) -> Unit {

    override fun invoke(arg: String) {
        when (kind) {
            0 -> {
                val message = arg
                Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            }

            1 -> {
                val link = arg
                // If no app can handle the intent, startActivity throws and runCatching drops the
                // exception silently.
                runCatching {
                    context.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse(link)),
                    )
                }
            }

            else -> {
                // The number is given the tel: scheme so that ACTION_DIAL receives a phone URI.
                val phone = arg
                runCatching {
                    context.startActivity(
                        Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")),
                    )
                }
            }
        }
    }
}
