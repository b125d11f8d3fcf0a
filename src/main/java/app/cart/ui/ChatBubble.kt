/*
 * Connects the chat list and the chat thread to the app's routes. The ChatBubble object's static
 * entries take a composer passed by hand and run the composables below through invokeComposable.
 * ChatListScreen loads chats through MarketViewModel once a user is signed in and leaves guests to
 * LoginPromptContent, and the ChatBubble composable draws the rows. ChatThreadScreen keeps one
 * FormHandler per chat id and polls it. It also owns the draft, report-target and
 * block-confirmation state that its bars, list and dialogs share. MessageBubble aligns each
 * message by sender and hands its content to screens.LoginUiState.
 */
package app.cart.ui

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PhotoCamera
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import app.checkout.TopBarAction
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import app.chat.screen.ChatThreadActions
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.chat.screen.ChatListItemContent
import app.chat.screen.ChatPollLoop
import app.chat.screen.ComposableSingletons
import app.chat.screen.FormHandler
import app.chat.screen.LauncherAction
import app.chat.screen.LoginPromptContent
import app.chat.screen.ViewModelAction
import app.chat.screen.ViewModelFactory
import app.chat.screen.scrollToLastMessage
import app.chat.ui.AppRouter
import app.dice.LoadedState
import app.dice.LocalAppStrings
import app.dice.ReportDialog
import app.market.MarketViewModel
import app.network.AppContainer
import androidx.compose.runtime.Composer
import coil.compose.AsyncImage
import libnames.invokeComposable
import tm.market.data.ChatMessage
import tm.market.data.ChatSummary
import tm.market.data.ChatProduct
import tm.market.data.ChatThread

/** The chat list and the chat thread, as the route table and the merged screen bodies call them. */
object ChatBubble {
    /** Route "messages". */
    @JvmStatic fun showChatBubble(container: AppContainer, router: AppRouter, composer: Composer, changed: Int) =
        invokeComposable(composer) { ChatListScreen(container, router) }

    /** Route "chat/{id}". */
    @JvmStatic fun showChatBubbleById(container: AppContainer, router: AppRouter, id: Long, composer: Composer, changed: Int) =
        invokeComposable(composer) { ChatThreadScreen(container, router, id) }

    /**
     * Same as showChatBubbleById under another name; every argument passes through unchanged.
     */
    @JvmStatic fun ChatScreen(container: AppContainer, router: AppRouter, id: Long, composer: Composer, changed: Int) =
        showChatBubbleById(container, router, id, composer, changed)

    /** Route "messages" as the second route table (ScreenRouter) names it. */
    @JvmStatic fun showBubble(container: AppContainer, router: AppRouter, composer: Composer, changed: Int) =
        showChatBubble(container, router, composer, changed)

    /** Route "chat/{id}" as ScreenRouter names it: that table hands on no arguments, so the id is the current entry's. */
    @JvmStatic fun showAvatarBubble(container: AppContainer, router: AppRouter, composer: Composer, changed: Int) =
        showChatBubbleById(container, router, router.nav.currentBackStackEntry?.arguments?.getLong("id") ?: 0L, composer, changed)

    /**
     * Draws the package-level MessageBubble composable, named in full, for callers that hold only
     * a raw composer.
     */
    @JvmStatic fun MessageBubble(message: ChatMessage, onProduct: (Long) -> Unit, composer: Composer, changed: Int) =
        invokeComposable(composer) { app.cart.ui.MessageBubble(message, onProduct) }
}

/** The chats of a signed-in user; a guest is asked to sign in. */
@Composable
fun ChatListScreen(container: AppContainer, router: AppRouter) {
    val strings = LocalAppStrings.current
    // The session is read as state, so the effect below and LoginPromptContent both see sign-in
    // and sign-out.
    val session = container.sessionStore.state.collectAsState()
    // viewModel keeps one MarketViewModel per owner across recompositions; the lambda builds it
    // only the first time.
    val vm = viewModel { MarketViewModel(container) }
    // Keyed on the token, so signing in or switching accounts reloads the chats, while a guest
    // never triggers a load.
    LaunchedEffect(session.value.token) { if (session.value.isLoggedIn) vm.load() }
    Scaffold(topBar = { TopBarAction(strings.messages) }) { padding -> // a tab: no way back
        // The guest gate and the list (kind 0).
        LoginPromptContent(strings, router, vm, session, 0)(padding)
    }
}

/** The rows of [state]'s chats; an empty list tells how a chat starts. */
@Composable
fun ChatBubble(state: MarketViewModel, actions: AppRouter) {
    val strings = LocalAppStrings.current
    // Collected as state, so each new chats value recomposes the rows.
    val chats by state.chats.collectAsState()
    // The chats state and load are handed to StateContent; the lambda gets the loaded data, cast
    // below to chat summaries.
    StateContent(chats, state::load) { data ->
        @Suppress("UNCHECKED_CAST") val list = data as List<ChatSummary>
        if (list.isEmpty()) {
            EmptyState(strings.noMessages, strings.tapMessageHint)
        } else {
            LazyColumn(Modifier.fillMaxSize()) {
                // Rows are keyed by chat id, so they keep their state when the list reorders. Each
                // row is ChatListItemContent kind 0, invoked with the item scope and the index.
                items(list.size, key = { list[it].id }) { index -> ChatListItemContent(list, actions, strings, 0)(this, index) }
            }
        }
    }
}

/**
 * One chat thread: a top bar with actions, the message list, the input bar or a blocked notice,
 * and the block, error and report dialogs.
 */
@Composable
fun ChatThreadScreen(container: AppContainer, router: AppRouter, id: Long) {
    val strings = LocalAppStrings.current
    val context = LocalContext.current
    // The key holds the id, so each chat gets its own FormHandler from ViewModelFactory, and
    // reopening the same chat under the same owner reuses it.
    val vm: FormHandler = viewModel(key = "chat/$id", factory = ViewModelFactory(container, id, 0))
    // Polling runs in the effect's scope. Keyed on vm, it starts once per view model and is
    // cancelled when the screen leaves composition.
    LaunchedEffect(vm) { ChatPollLoop(vm).run(this) }
    val state by vm.state.collectAsState()
    val error by vm.error.collectAsState()
    // Null until the thread has loaded. The safe cast keeps loading and error states from
    // throwing, and both bottom-bar branches draw nothing while it is null.
    val thread = (state.thread as? LoadedState<*>)?.data as ChatThread?
    val listState = rememberLazyListState()
    // Keyed on the message count, so each added message scrolls to the end; for example, going
    // from 12 to 13 messages reruns it. A change that keeps the count does not.
    LaunchedEffect(thread?.messages?.size) { scrollToLastMessage(thread, listState)(this) }
    // The draft text; it lives only in this composition and is read by the send action at click
    // time.
    val text = remember { mutableStateOf("") }
    // The report target as a kind and an id, read by ReportDialog. The menu's report item sets it
    // to chat and the thread's id.
    val reportTarget = remember { mutableStateOf<Pair<String, Long>?>(null) }
    // True while the block confirmation dialog is open; ChatThreadActions receives it so its menu
    // can open the dialog.
    val confirmBlock = remember { mutableStateOf(false) }
    // A cancelled pick gives a null uri, so nothing is sent.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) vm.sendPhoto(context, uri)
    }
    Scaffold(
        topBar = {
            TopBar(thread?.title.orEmpty(), router::back) {
                // The shop, call and menu actions are app/chat/screen/ChatScreen.kt's ChatThreadActions; the menu's
                // report item hands the thread back here.
                ChatThreadActions(context, router, thread, strings, vm, { t, _ -> reportTarget.value = "chat" to t.id }, confirmBlock)
            }
        },
        bottomBar = {
            if (thread != null && thread.blocked) {
                // A blocked thread replaces the input bar with a notice, and only the side that
                // blocked gets the unblock button.
                Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(if (thread.blockedByMe) strings.blockedByMeNotice else strings.blockedMeNotice, Modifier.weight(1f))
                    if (thread.blockedByMe) TextButton(onClick = vm::unblock) { Text(strings.unblock) }
                }
            } else if (thread != null) {
                Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    // Disabled while an upload runs, with a spinner in place of the camera icon,
                    // so this button cannot start a second photo mid-upload.
                    IconButton(onClick = { LauncherAction(picker, 0)() }, enabled = !state.uploading) {
                        if (state.uploading) CircularProgressIndicator(Modifier.size(20.dp))
                        else Icon(Icons.Filled.PhotoCamera, contentDescription = strings.addPhoto)
                    }
                    OutlinedTextField(text.value, { text.value = it }, Modifier.weight(1f), placeholder = { Text(strings.writeMessageHint) })
                    // ViewModelAction kind 1 over the draft state; it is rebuilt on each
                    // recomposition and reads text when clicked.
                    val send = ViewModelAction(vm, text, 1)
                    // Enabled only for non-blank text while no send is in flight, so
                    // whitespace-only drafts and double taps send nothing from here.
                    TextButton(onClick = { send.invoke() }, enabled = text.value.isNotBlank() && !state.sending) { Text(strings.send) }
                }
            }
        },
    ) { padding ->
        Box(Modifier.padding(padding)) {
            // Retry refreshes with true. The lambda's argument goes unused, because messages are
            // read from thread, which comes from the same state.thread.
            StateContent(state.thread, { vm.refresh(true) }) {
                LazyColumn(
                    Modifier.fillMaxSize(), listState, PaddingValues(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    val messages = thread?.messages.orEmpty()
                    // Messages are keyed by id, so items stay stable as polls append new ones; a
                    // product tap goes to router::product.
                    items(messages.size, key = { messages[it].id }) { MessageBubble(messages[it], router::product) }
                }
            }
        }
    }
    // Both buttons close the confirmation, and only the confirm button calls vm.block().
    if (confirmBlock.value) {
        AlertDialog(
            onDismissRequest = { confirmBlock.value = false },
            text = { Text(strings.blockConfirm) },
            confirmButton = { TextButton(onClick = { confirmBlock.value = false; vm.block() }) { Text(strings.block) } },
            dismissButton = { TextButton(onClick = { confirmBlock.value = false }) { Text(strings.cancel) } },
        )
    }
    // vm.error is writable state: dismissing sets it to null, which removes the dialog. The text
    // is the string for the error's code.
    error?.let { e ->
        AlertDialog(
            onDismissRequest = { vm.error.value = null },
            text = { Text(strings.messageFor(e.code)) },
            confirmButton = { TextButton(onClick = { vm.error.value = null }) { Text(strings.cancel) } },
        )
    }
    // Drawn on every composition with the shared reportTarget state, which the report item sets.
    ReportDialog(container, reportTarget)
}

/** One message: mine on the right; a product card, a photo and the text with its time. */
@Composable
fun MessageBubble(message: ChatMessage, onProduct: (Long) -> Unit) {
    // Own messages align to the end and others to the start.
    Box(Modifier.fillMaxWidth(), contentAlignment = if (message.mine) Alignment.CenterEnd else Alignment.CenterStart) {
        // Width is capped at 280 dp; own bubbles get the primary colour at 15% alpha, and others
        // get the muted colour.
        Surface(
            Modifier.widthIn(max = 280.dp), RoundedCornerShape(12.dp),
            color = if (message.mine) AppColors.primary.copy(alpha = 0.15f) else AppColors.muted,
        ) {
            // The bubble's content (product preview, photo, text, time) is screens.LoginUiState kind 1; a tap on the
            // product hands its id to [onProduct].
            val onProductClick: (Any?) -> Any? = { p -> onProduct((p as ChatProduct).id) }
            // Drawn with the current composer and zero change flags, so the content renders inside
            // this Surface.
            screens.LoginUiState(message, 1, onProductClick).invoke(currentComposer, 0)
        }
    }
}
