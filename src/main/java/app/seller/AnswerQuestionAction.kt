/*
 * Invoking it wraps text in a TextBody and calls answerQuestion with questionId.
 */
package app.seller

import tm.market.data.TextBody

class AnswerQuestionAction(val owner: CatalogViewModel, val questionId: Long, val text: String) { suspend operator fun invoke() = owner.repository.api.answerQuestion(questionId, TextBody(text)) }
