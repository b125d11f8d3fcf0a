package tm.market.data

import kotlinx.serialization.Serializable

/** Simple `{"text": ...}` body. */
@Serializable
data class TextBody(val text: String)
