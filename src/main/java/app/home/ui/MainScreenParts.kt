/*
 * Gives the account screens their composable building blocks: top bars, the admin's pending-SMS
 * list, the profile name and password dialog parts, the language buttons and the server settings
 * page. Each piece reads state holders (State and MutableState) owned by its caller and, at most,
 * changes their values, such as a dialog or busy flag or a text field. Work that outlives a click
 * (changing the language, saving a name, changing the base URL, deleting the account) is launched
 * in the caller's CoroutineScope. Callers therefore pass the same holder to the pieces that must
 * agree, such as the name field and its confirm button.
 */
package app.home.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.currentComposer
import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.cart.ui.TopBar
import app.chat.ui.AppRouter
import app.dice.ErrorMessages
import app.dice.ErrorResult
import app.dice.LoadedState
import app.dice.ViewState
import app.login.ContentLambda
import app.login.LoginViewModel
import app.login.SetLanguageFlow
import app.login.SmsLoginAction
import app.checkout.CartListBuilder
import app.login.LoginScreenContent2
import app.login.ValidatedButtonContent
import app.login.UserRefreshCall
import app.login.logoutCoroutine
import libnames.asFunction
import app.network.AppContainer
import app.network.SyncSessionCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tm.market.data.PendingSmsLogin
import tm.market.data.Session

// The small pieces of the account screens (MainScreens.kt): top bars, the sign-in form, the
// admin's list, the profile dialogs and the server settings.

@Composable
fun StartTopBar(strings: ErrorMessages, go: AppRouter) = TopBar(strings.adminPanel, go::back)

/**
 * Like the other top bars here, the back button calls the router's back and the title comes from
 * the localized strings.
 */
@Composable
fun AuthTopBar(strings: ErrorMessages, go: AppRouter) = TopBar(strings.login, go::back)

@Composable
fun ServerTopBar(strings: ErrorMessages, go: AppRouter) = TopBar(strings.settings, go::back)

/** The pending SMS sign-ins with their confirm and reject buttons (SmsLoginAction 1 and 0). */
@Composable
fun StartContent(padding: PaddingValues, viewModel: LoginViewModel, strings: ErrorMessages, state: State<ViewState<List<PendingSmsLogin>>>) {
    // The pending list is a plain Column made scrollable, not a lazy list, so every pending login
    // is composed at once; the 12dp spacing falls between every child, even between one login's
    // phone, text and button row.
    Column(Modifier.padding(padding).padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // The state is read each time this recomposes: LoadedState gives the list, ErrorResult
        // gives the message and a retry, and any other state (loading or not started) gives a
        // spinner.
        when (val s = state.value) {
            is LoadedState -> {
                // When the list is empty the placeholder text shows and the forEach below draws
                // nothing.
                if (s.data.isEmpty()) Text(strings.noPendingSignIns)
                s.data.forEach { login ->
                    Text(login.phone, style = MaterialTheme.typography.titleMedium)
                    // The SMS text is shown after its localized label and a colon, so the admin
                    // can compare it before deciding.
                    Text(strings.smsTextLabel + ": " + login.smsText)
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // A new action is built on each click, capturing this row's login, so each
                        // button acts only on its own entry.
                        Button(onClick = { SmsLoginAction(viewModel, login, 1).invoke() }) { Text(strings.confirm) }
                        OutlinedButton(onClick = { SmsLoginAction(viewModel, login, 0).invoke() }) { Text(strings.reject) }
                    }
                }
            }
            is ErrorResult -> {
                // The message is looked up by the error's code, so the same failure always shows
                // the same localized text.
                Text(strings.messageFor(s.error.code), color = MaterialTheme.colorScheme.error)
                // Retry calls load again; the state then passes through the same branches, usually
                // the spinner first.
                TextButton(onClick = viewModel::load) { Text(strings.retry) }
            }
            else -> CircularProgressIndicator()
        }
    }
}

@Composable
fun EditNameIcon(strings: ErrorMessages) = Icon(Icons.Filled.Edit, contentDescription = strings.changeName)

@Composable
fun SignInButtonText(strings: ErrorMessages) = Text(strings.loginButton)

/** tk/ru/en/tr; a choice is kept in the session and sent to the server when signed in (SetLanguageFlow). */
@Composable
fun SingleChoiceSegmentedButtonRowScope.LanguageButtons(scope: CoroutineScope, container: AppContainer, session: State<Session>) {
    // This order sets both the button order and the index given to itemShape; with 4 items, index
    // 0 gets the start-rounded shape and index 3 the end-rounded one.
    val languages = listOf("tk", "ru", "en", "tr")
    // A button is selected only when the session's lang equals its code; a session language
    // outside this list leaves no button selected.
    languages.forEachIndexed { index, lang ->
        SegmentedButton(
            selected = session.value.lang == lang,
            onClick = { scope.launch { SetLanguageFlow(container, lang, androidx.compose.runtime.mutableStateOf(session.value))() } },
            shape = SegmentedButtonDefaults.itemShape(index, languages.size),
        ) { Text(lang.uppercase()) }
    }
}

/**
 * Save stays disabled while the name is empty or only whitespace; the dialog closes at once,
 * without waiting for UserRefreshCall to finish.
 */
@Composable
fun EditNameConfirmButton(scope: CoroutineScope, container: AppContainer, nameInput: MutableState<String>, dialog: MutableState<Boolean>, strings: ErrorMessages) =
    TextButton(enabled = nameInput.value.isNotBlank(), onClick = {
        scope.launch { UserRefreshCall(container, nameInput) }
        dialog.value = false
    }) { Text(strings.save) }

/**
 * Cancel only clears the dialog flag; whatever is in the text field stays there.
 */
@Composable
fun CancelButton(dialog: MutableState<Boolean>, strings: ErrorMessages) = TextButton(onClick = { dialog.value = false }) { Text(strings.cancel) }

@Composable
fun EditNameTitle(strings: ErrorMessages) = Text(strings.changeName)

/**
 * Every keystroke goes into nameInput, the same holder EditNameConfirmButton reads for its enabled
 * check and its save.
 */
@Composable
fun NameField(nameInput: MutableState<String>, strings: ErrorMessages) =
    OutlinedTextField(nameInput.value, { nameInput.value = it }, label = { Text(strings.name) }, singleLine = true)

/** The password dialog's confirm button, ValidatedButtonContent: ShowLoadingAction saves. */
@Composable
fun PasswordConfirmButton(
    context: Context, container: AppContainer, strings: ErrorMessages, scope: CoroutineScope, newPassword: MutableState<String>,
    saving: MutableState<Boolean>, currentPassword: MutableState<String>, dialog: MutableState<Boolean>, error: MutableState<String?>, hasPassword: Boolean,
) = slot(ValidatedButtonContent(context, container, strings, scope, newPassword, saving, currentPassword, dialog, error, hasPassword))()

@Composable
fun PasswordDialogTitle(strings: ErrorMessages, hasPassword: Boolean) = slot(ContentLambda(1, strings, hasPassword))()

/** A first-commit composable body (a (composer, changed) function) as a composable slot. */
@Suppress("UNCHECKED_CAST")
private fun slot(body: Any): @Composable () -> Unit = body as @Composable () -> Unit

/**
 * Receives the same currentPassword, newPassword and error holders as PasswordConfirmButton, so
 * the button works on exactly what is typed here and the error set by the button shows in these
 * fields.
 */
@Composable
fun PasswordFields(hasPassword: Boolean, strings: ErrorMessages, currentPassword: MutableState<String>, newPassword: MutableState<String>, error: MutableState<String?>) =
    LoginScreenContent2(hasPassword, strings, currentPassword, newPassword, error)

/**
 * The 16dp padding keeps the text off the card's edges.
 */
@Composable
fun InfoCardContent(text: String) = Text(text, Modifier.padding(16.dp))

/**
 * A picked photo becomes the avatar (CartListBuilder mode 6: UserRefreshTask, upload then the profile); a cancelled
 * pick does nothing.
 */
fun onAvatarPicked(uri: Uri?, scope: CoroutineScope, uploading: MutableState<Boolean>, container: AppContainer, context: Context) {
    // The builder is made and called with the URI straight away; a null URI from a cancelled pick
    // is passed as is.
    CartListBuilder(scope, uploading, container, context, 6)(uri)
}

/** The session's user is fetched again (the role, the name and the password flag may have changed). */
suspend fun refreshSession(container: AppContainer) = SyncSessionCoroutine(container).run()

/**
 * Settings: the server URL (saved to the session setting; the API client is rebuilt, so the next
 * requests go there), the documents, the contact, deleting the account (confirmDialog) and the version.
 */
@Composable
fun ServerSettingsContent(
    padding: PaddingValues, container: AppContainer, strings: ErrorMessages, context: Context, site: String, scope: CoroutineScope,
    session: State<Session>, confirmDialog: MutableState<Boolean>, baseUrl: MutableState<String>,
) {
    // The outer column fills the screen so the Box below can take all the height left under the
    // URL form through weight(1f).
    Column(Modifier.padding(padding).fillMaxSize()) {
        Column(Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Typing changes only baseUrl; nothing reaches the session until Save is pressed.
            OutlinedTextField(baseUrl.value, { baseUrl.value = it }, label = { Text("URL") }, singleLine = true, modifier = Modifier.fillMaxWidth(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Uri))
            // Save is enabled only for an http or https URL that differs from the current site
            // once outer spaces and trailing slashes are removed, so the current site with a slash
            // added still counts as unchanged.
            Button(
                enabled = baseUrl.value.trim().let { (it.startsWith("http://") || it.startsWith("https://")) && it.trimEnd('/') != site },
                onClick = {
                    scope.launch {
                        // The URL is stored first and only then is container.init() run, so the
                        // rebuild described above takes place after the new URL is in the session
                        // store.
                        container.sessionStore.setBaseUrl(baseUrl.value)
                        container.init()
                    }
                },
            ) { Text(strings.save) }
        }
        // The rest (the language, the documents, the contacts, deleting the account, the version) is
        // app/chat/screen/LoginUiState.kt kind 2; the documents open on [site], its button opens [confirmDialog].
        Box(Modifier.weight(1f)) {
            // The session and the dialog flag are passed as functions through asFunction; the
            // padding is zero because the outer column already applied the screen padding.
            app.chat.screen.LoginUiState(container, strings, context, site, scope, asFunction(session), asFunction(confirmDialog), asFunction(confirmDialog))
                .invoke(PaddingValues(0.dp), currentComposer, 0)
        }
    }
}

/** Deleting the account: logoutCoroutine (the server call, then sign-out and home); busy while it runs. */
@Composable
fun ServerDialogConfirm(context: Context, container: AppContainer, go: AppRouter, strings: ErrorMessages, busy: MutableState<Boolean>, confirmDialog: MutableState<Boolean>, scope: CoroutineScope) =
    TextButton(enabled = !busy.value, onClick = {
        busy.value = true
        scope.launch { logoutCoroutine(container, context, strings, go, asFunction(busy), asFunction(confirmDialog)) }
    }) { Text(strings.deleteAccount, color = MaterialTheme.colorScheme.error) }

/**
 * Like the confirm button, this one is disabled while busy, so the dialog cannot be closed while
 * the deletion is running.
 */
@Composable
fun ServerDialogDismiss(busy: MutableState<Boolean>, confirmDialog: MutableState<Boolean>, strings: ErrorMessages) =
    TextButton(enabled = !busy.value, onClick = { confirmDialog.value = false }) { Text(strings.cancel) }

/**
 * Title and warning text are the dialog's remaining slots.
 */
@Composable
fun ServerDialogTitle(strings: ErrorMessages) = Text(strings.deleteAccount)

@Composable
fun ServerDialogText(strings: ErrorMessages) = Text(strings.deleteAccountWarning)
