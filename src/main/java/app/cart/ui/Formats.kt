package app.cart.ui

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/** A price in manat with thousands grouped by spaces, e.g. 12500 gives "12 500 TMT". */
fun formatPrice(price: Long): String =
    "%,d TMT".format(Locale.US, price).replace(',', ' ')

/** The text of a price field as a whole amount; null when the text is no number. */
fun parsePrice(text: String?): Long? = text?.filterNot { it.isWhitespace() }?.toLongOrNull()

/** A price as the text of a price field; no price gives an empty field. */
fun Long?.formatPriceOrEmpty(): String = this?.toString() ?: ""

/** Turns yyyy-MM-dd (or the date part of a timestamp) into dd.MM.yyyy; anything else is returned unchanged. */
fun formatDate(date: String): String {
    val parts = date.take(10).split("-")
    return if (parts.size == 3) "${parts[2]}.${parts[1]}.${parts[0]}" else date
}

/** A server timestamp (UTC, yyyy-MM-ddTHH:mm:ss) as dd.MM.yyyy HH:mm in Ashgabat time; other text is returned unchanged. */
fun formatDateTime(timestamp: String): String {
    val utc = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
    val time = runCatching { utc.parse(timestamp) }.getOrNull() ?: return timestamp
    return SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.US).apply { timeZone = TimeZone.getTimeZone("Asia/Ashgabat") }.format(time)
}
