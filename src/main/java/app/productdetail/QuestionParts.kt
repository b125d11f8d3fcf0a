// The parts of the questions screen under the names QuestionScreen calls: the bar, the list and the
// box to ask in (the AskQuestionContent class, with ActionRunner's kind 5).
package app.productdetail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Flag
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cart.ui.EmptyState
import app.cart.ui.LoadStateView
import app.cart.ui.TopBar
import app.chat.ui.AppRouter
import app.dice.ChatStrings
import app.dice.LoadState
import app.ui.AppColors
import tm.market.data.Question
import tm.market.data.Session

@Composable
fun QuestionsTopBar(strings: ChatStrings, router: AppRouter) = TopBar(strings.questions, router::back)

/** The product's questions, newest first; each can be reported through [onReport] as ("question", id). */
@Composable
fun QuestionsContent(padding: PaddingValues, vm: SimpleProductViewModel, state: Any?, strings: ChatStrings, onReport: (String, Long) -> Unit) {
    Box(Modifier.padding(padding).fillMaxSize()) {
        LoadStateView(state as LoadState, vm::retry) { data ->
            @Suppress("UNCHECKED_CAST")
            val questions = data as List<Question>
            if (questions.isEmpty()) EmptyState(strings.noQuestions)
            else LazyColumn(Modifier.fillMaxSize()) {
                items(questions, key = { "q" + it.id }) { q ->
                    QuestionRow(q, strings) { onReport("question", q.id) }
                    HorizontalDivider()
                }
            }
        }
    }
}

@Composable
fun QuestionRow(question: Question, strings: ChatStrings, onReport: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(16.dp, 8.dp)) {
        Column(Modifier.weight(1f)) {
            question.author?.let { Text(it, color = AppColors.textSecondary, fontSize = 12.sp) }
            Text(question.text, fontWeight = FontWeight.SemiBold)
            Text(
                question.answer?.let { strings.sellerAnswer + ": " + it } ?: strings.sellerAnswerSoon,
                color = AppColors.textSecondary, fontSize = 13.sp,
            )
        }
        IconButton(onClick = onReport) { Icon(Icons.Outlined.Flag, contentDescription = strings.report) }
    }
}

/**
 * Signed in: a field kept to 1000 characters and a send button, enabled at 3 trimmed characters while
 * no question is being sent; signed out: a button to sign in. Drawn by the AskQuestionContent class (kind 1, a
 * surface around kind 0), whose send is ActionRunner kind 5 (SubmitQuestion).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun AskQuestionContent(router: AppRouter, session: Session, vm: SimpleProductViewModel, strings: ChatStrings, text: MutableState<String>) {
    val sessionState = rememberUpdatedState<Any?>(session)
    AskQuestionContent(router, sessionState, vm, strings, text as MutableState<Any?>, 1).invoke(currentComposer, 0)
}

@Composable
fun ReviewsTopBar(strings: ChatStrings, router: AppRouter) = TopBar(strings.reviews, router::back)
