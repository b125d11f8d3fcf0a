/*
 * Shows the questions list for one product, with a bar for asking a new question. The screen gets
 * a SimpleProductViewModel per product id and collects its state. It also collects the auth state
 * from the container and builds an action handler. The view model's messages flow feeds a
 * snackbar. The top bar, the ask bar and the list each receive the pieces of this shared state
 * they need.
 */
package app.home.ui

import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import app.cart.ui.rememberActionHandler
import app.dice.LocalAppStrings
import app.chat.ui.AppRouter
import app.network.AppContainer
import app.productdetail.AskQuestionContent
import app.productdetail.QuestionsContent
import app.productdetail.QuestionsTopBar
import app.productdetail.SimpleProductViewModel
import app.productdetail.messages

@Composable
fun QuestionScreen(container: AppContainer, go: AppRouter, proId: Long) {
    val strings = LocalAppStrings.current
    // The key includes proId, so each product gets its own ViewModel within the same owner.
    // Without it, opening a second product would reuse the first product's instance and its
    // questions.
    val vm: SimpleProductViewModel = viewModel(
        key = "questions-$proId",
        factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                SimpleProductViewModel(container, proId) as T
        }
    )

    val state by vm.state.collectAsState()
    val actionHandler = rememberActionHandler(container, go)
    // The auth state goes only to the ask bar, which can then react to whether the user is signed
    // in.
    val authUi by container.AuthViewModelV2.state.collectAsState()

    val snackbarHostState = remember { SnackbarHostState() }
    // The Unit key starts this collection once, while the screen is in composition. showSnackbar
    // suspends until the snackbar is dismissed or times out, so queued messages appear one after
    // another.
    LaunchedEffect(Unit) {
        vm.messages.collect { snackbarHostState.showSnackbar(it) }
    }
    // The draft question text lives here and is shared with AskQuestionContent. Because it uses
    // remember and not rememberSaveable, the text is lost on a configuration change.
    val question = remember { mutableStateOf("") }

    Scaffold(
        topBar = { QuestionsTopBar(strings, go) },
        bottomBar = { AskQuestionContent(go, authUi, vm, strings, question) },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        content = { padding -> QuestionsContent(padding, vm, state, strings, actionHandler) }
    )
}
