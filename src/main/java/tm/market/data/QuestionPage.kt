/*
 * Serializable page of questions; every field has a default, so an empty JSON object decodes.
 */
package tm.market.data

import kotlinx.serialization.Serializable

@Serializable
data class QuestionPage(
    val items: List<Question> = emptyList(),
    val page: Int = 1,
    val total: Int = 0
)
