// The parts of the questions screen under the names QuestionScreen calls: the bar, the list and the
// box to ask in (the decompiled AskQuestionContent class needs app.checkout.ActionRunner, still
// excluded with the other areas' kinds it holds; this is its kind 0 with ActionRunner's kind 5).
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
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.outlined.Flag
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import app.cart.ui.EmptyState
import app.cart.ui.LoadStateView
import app.cart.ui.TopBar
import app.chat.ui.AppRouter
import app.checkout.CachedAction
import app.dice.ChatStrings
import app.dice.LoadState
import app.ui.AppColors
import kotlinx.coroutines.launch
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
 * no question is being sent; signed out: a button to sign in.
 */
@Composable
fun AskQuestionContent(router: AppRouter, session: Session, vm: SimpleProductViewModel, strings: ChatStrings, text: MutableState<String>) {
    Surface(shadowElevation = 4.dp) {
        Box(Modifier.fillMaxWidth().padding(12.dp)) {
            if (session.isLoggedIn) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    OutlinedTextField(
                        text.value, { text.value = it.take(1000) }, Modifier.weight(1f),
                        placeholder = { Text(strings.questionPrompt) },
                    )
                    val canSubmit = text.value.trim().length >= 3 && !(vm.isFavorite.value as Boolean)
                    IconButton(enabled = canSubmit, onClick = {
                        vm.isFavorite.value = true
                        vm.viewModelScope.launch(
                            block = SubmitQuestion(vm, text.value.trim(), strings.questionSent, CachedAction(15, text), strings::error),
                        )
                    }) { Icon(Icons.AutoMirrored.Filled.Send, contentDescription = strings.send) }
                }
            } else {
                Button(onClick = router::login, modifier = Modifier.fillMaxWidth()) { Text(strings.signInToAsk) }
            }
        }
    }
}

@Composable
fun ReviewsTopBar(strings: ChatStrings, router: AppRouter) = TopBar(strings.reviews, router::back)
