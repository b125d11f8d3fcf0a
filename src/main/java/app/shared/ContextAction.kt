// A click that needs the context (kind 14, the product's bottom bar: dial the shop's phone).
package app.shared

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.functions.Producer

class ContextAction(private val context: Context, @Suppress("unused") private val kind: Int, private val phone: String) : Producer<Any?> {
    override fun invoke(): Any? {
        runCatching { context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
        return Unit
    }
}
