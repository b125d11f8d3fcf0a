/*
 * Compose screens for the app's start, sign-in, profile and server settings, plus two helpers that
 * open a web page and fetch an ID token for sign in with Google. Each screen reads shared state
 * from the AppContainer: the view models are built from it, and the profile and server screens
 * collect the session store's state directly. Navigation always goes through the AppRouter passed
 * in. Dialogs are driven by local Boolean holders that the screen flips and that the dialog's
 * buttons reset. Heavier content is delegated to separate composables that receive these holders
 * and a coroutine scope.
 */
package app.home.ui

import androidx.compose.runtime.currentComposer
import app.checkout.LoginScreenContent
import x0.V_2
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.PhotoCamera
import androidx.compose.material.icons.outlined.Storefront
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.lifecycle.viewmodel.compose.viewModel
import app.cart.ui.AppLogo
import app.cart.ui.Avatar
import app.dice.ErrorMessages
import app.dice.LocalAppStrings
import app.login.AuthViewModel
import app.login.LoginViewModel
import app.network.AppContainer
import app.chat.ui.AppRouter
import app.productdetail.ScreenReference
import app.theme.AppColors
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import kotlinx.coroutines.launch
import app.home.ui.A4_2
import app.home.ui.E4_2
import app.home.ui.I2_2
import app.home.ui.J2_2
import app.home.ui.K2_2
import app.home.ui.O4_2
import app.home.ui.U3
import app.home.ui.e4_2
import app.home.ui.i4_2
import app.home.ui.v4_2
import y.c_2

@Composable
fun showStartScreen(container: AppContainer, go: AppRouter) {
    val strings = LocalAppStrings.current
    // The factory lambda runs only when no LoginViewModel exists yet for the current owner, so the
    // same instance survives recompositions and keeps its loaded state.
    val viewModel: LoginViewModel = viewModel { LoginViewModel(container) }
    // Keyed on Unit, so load() runs once each time this screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.load()
    }
    val state = viewModel.stateAlias.collectAsState()
    Scaffold(
        topBar = { StartTopBar(strings, go) },
        content = { padding -> StartContent(padding, viewModel, strings, state) }
    )
}

@Composable
fun AuthScreen(container: AppContainer, go: AppRouter) {
    val strings = LocalAppStrings.current
    val context = LocalContext.current
    val viewModel: AuthViewModel = viewModel { AuthViewModel(container) }
    val state = viewModel.state.collectAsState()
    // These holders live for as long as the screen stays composed and are handed to
    // LoginScreenContent, which reads and writes them. The screen itself reads only
    // confirmPassword.
    val name = remember { mutableStateOf("") }
    val email = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val confirmPassword = remember { mutableStateOf("") }
    // Passed to the form along with the other holders; this screen never reads or writes it.
    val submitting = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    // Whenever the view model's email changes, it replaces the form's e-mail field, overwriting
    // anything typed there. The form takes that field as its first holder (confirmPassword); the
    // last one (email) is its code field, which must stay empty for the code.
    LaunchedEffect(state.value.email) {
        confirmPassword.value = state.value.email
    }
    // done is compared with true, so a null or false value does nothing. Because the effect is
    // keyed on done, go.back() fires once per change to true rather than on every recomposition.
    LaunchedEffect(state.value.done) {
        if (state.value.done == true) {
            go.back()
        }
    }
    Scaffold(
        topBar = { AuthTopBar(strings, go) },
        content = { padding ->
            // LoginScreenContent kind 1, the sign-in form.
            LoginScreenContent(
                strings, scope, context, viewModel, state as V_2, container,
                confirmPassword as V_2, name as V_2, password as V_2, submitting as V_2, email as V_2
            ).invoke(padding, currentComposer, 0)
        }
    )
}

@Composable
fun MenuRow(icon: ImageVector, title: String, subtitle: String? = null, onClick: () -> Unit) {
    // The whole row, padding included, is the click target, so taps anywhere on it call onClick.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(icon, contentDescription = null, tint = AppColors.textSecondary())
        Spacer(Modifier.width(16.dp))
        // weight(1f) makes the text column take the leftover width, which pushes the trailing icon
        // to the far end whatever the title's length.
        Column(Modifier.weight(1f)) {
            Text(title)
            if (subtitle != null) {
                Text(
                    subtitle,
                    color = AppColors.textSecondary(),
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
        // Both icons pass a null contentDescription, so accessibility services read only the title
        // and subtitle.
        Icon(J2_2.a(), contentDescription = null, tint = AppColors.textSecondary())
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileScreen(container: AppContainer, go: AppRouter) {
    val strings = LocalAppStrings.current
    val session = container.sessionStore.state.collectAsState()
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val editNameDialog = remember { mutableStateOf(false) }
    val passwordDialog = remember { mutableStateOf(false) }
    val uploadingAvatar = remember { mutableStateOf(false) }
    // refreshSession runs once each time the profile enters composition. The screen then updates
    // only through the collected session state.
    LaunchedEffect(Unit) {
        refreshSession(container)
    }
    // GetContent hands back a null Uri when the picker is cancelled, and that null is still passed
    // on to onAvatarPicked.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        onAvatarPicked(uri, scope, uploadingAvatar, container, context)
    }
    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        Column(
            Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surface)
                .statusBarsPadding()
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Avatar with a camera badge; tapping it picks a new photo when signed in.
                Box(contentAlignment = Alignment.BottomEnd) {
                    // The first non-null of name, phone or email is used. An empty or blank name
                    // still counts as present, since the chain checks only for null.
                    val avatarName = session.value.user?.name
                        ?: session.value.user?.phone
                        ?: session.value.user?.email
                        ?: strings.guestName
                    Box(
                        Modifier
                            .clip(CircleShape)
                            .clickable(enabled = session.value.isLoggedIn) { launcher.launch("image/*") }
                    ) {
                        Avatar(session.value.user?.avatar, avatarName, 64.dp)
                    }
                    if (session.value.isLoggedIn) {
                        Box(
                            modifier = Modifier
                                .size(22.dp)
                                .clip(CircleShape)
                                .background(MaterialTheme.colorScheme.surface)
                                .border(1.dp, AppColors.divider(), CircleShape),
                            contentAlignment = Alignment.Center
                        ) {
                            // The badge shows a spinner while uploadingAvatar is true; the camera
                            // icon returns once that holder is cleared again.
                            if (uploadingAvatar.value) {
                                CircularProgressIndicator(
                                    modifier = Modifier.size(14.dp),
                                    color = AppColors.accent(),
                                    strokeWidth = 2.dp
                                )
                            } else {
                                Icon(
                                    Icons.Outlined.PhotoCamera,
                                    contentDescription = strings.changePhoto,
                                    modifier = Modifier.size(14.dp),
                                    tint = AppColors.icon()
                                )
                            }
                        }
                    }
                }
                Spacer(Modifier.width(16.dp))
                Column(Modifier.weight(1f)) {
                    // The title falls back differently for guests and users. For example, a
                    // signed-in user with no name and no phone but an email sees the email, and a
                    // signed-in user with none of the three sees an empty title.
                    Text(
                        text = session.value.user?.name
                            ?: if (session.value.isLoggedIn) {
                                session.value.user?.phone ?: session.value.user?.email ?: ""
                            } else {
                                strings.guestName
                            },
                        style = MaterialTheme.typography.titleLarge
                    )
                    if (session.value.isLoggedIn) {
                        val userName = session.value.user?.name
                        // The contact line is shown only when the name already occupies the title.
                        if (userName != null && !userName.isBlank()) {
                            Text(
                                session.value.user?.phone ?: session.value.user?.email ?: "",
                                color = AppColors.textSecondary()
                            )
                        }
                    }
                }
                if (session.value.isLoggedIn) {
                    IconButton(onClick = { editNameDialog.value = true }) {
                        EditNameIcon(strings)
                    }
                }
            }
            HorizontalDivider(color = AppColors.divider())
        }
        // Guests see only the sign-in button here; every account row below needs a signed-in
        // session.
        if (!session.value.isLoggedIn) {
            Spacer(Modifier.height(16.dp))
            Button(
                onClick = { go.openLogin() },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .height(48.dp)
            ) {
                SignInButtonText(strings)
            }
            Spacer(Modifier.height(8.dp))
        } else {
            MenuRow(v4_2.a(), strings.myOrders, onClick = { go.openOrders() })
            MenuRow(I2_2.a(), strings.favorites, onClick = { go.openFavorites() })
            // Unlike its neighbours, this row builds a ScreenReference over go and openFollowing
            // and invokes it on each click.
            MenuRow(Icons.Outlined.Storefront, strings.followedShops, onClick = { ScreenReference(0, go, AppRouter::class.java, "openFollowing", "openFollowing()V", 0, 25).invoke() })
            MenuRow(U3.a(), strings.addresses, onClick = { go.openAddresses() })
            MenuRow(c_2.a(), strings.notifications, onClick = { go.openNotifications() })
            HorizontalDivider(thickness = 8.dp, color = AppColors.sectionBackground())
            // Exactly one of the two store rows appears: the store entry for sellers, or the
            // become-seller entry with its hint for everyone else.
            if (session.value.isSeller) {
                MenuRow(O4_2.a(), strings.myStore, onClick = { go.openMyStore() })
            } else {
                MenuRow(
                    O4_2.a(),
                    strings.becomeSeller,
                    strings.becomeSellerHint,
                    onClick = { go.openBecomeSeller() }
                )
            }
            // The role must equal the exact string "admin"; any other case or spelling hides the
            // row.
            if (session.value.user?.role == "admin") {
                MenuRow(E4_2.a(), strings.adminPanel, onClick = { go.openAdmin() })
            }
            // The password row needs a phone number. A null hasPassword counts as false, so it
            // then shows the set-password label with its hint.
            if (session.value.user?.phone != null) {
                MenuRow(
                    i4_2.a(),
                    if (session.value.user?.hasPassword == true) strings.changePassword else strings.setPassword,
                    if (session.value.user?.hasPassword == true) null else strings.setPasswordHint,
                    onClick = { passwordDialog.value = true }
                )
            }
        }
        HorizontalDivider(thickness = 8.dp, color = AppColors.sectionBackground())
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(e4_2.a(), contentDescription = strings.language, tint = AppColors.textSecondary())
            Spacer(Modifier.width(16.dp))
            // space = 0.dp lets the segments touch. LanguageButtons gets the scope, container and
            // session so it can apply a choice and mark the current one.
            SingleChoiceSegmentedButtonRow(Modifier.weight(1f), space = 0.dp) {
                LanguageButtons(scope, container, session)
            }
        }
        MenuRow(A4_2.a(), strings.about, onClick = { go.openAbout() })
        if (session.value.isLoggedIn) {
            MenuRow(
                K2_2.a(),
                strings.logout,
                onClick = { scope.launch { container.sessionStore.logout() } }
            )
        }
        Spacer(Modifier.height(24.dp))
        Row(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AppLogo(Modifier.size(22.dp))
            Spacer(Modifier.width(8.dp))
            // The logo label is a hard-coded string, not read from the build.
            Text("TM Market 1.0.10", color = AppColors.textSecondary())
        }
        Spacer(Modifier.height(24.dp))
    }
    if (editNameDialog.value) {
        // Because it is remembered inside the if block, the field is dropped when the dialog
        // closes. Each opening starts again from the current name, or empty when there is none.
        val nameInput = remember { mutableStateOf(session.value.user?.name ?: "") }
        AlertDialog(
            onDismissRequest = { editNameDialog.value = false },
            confirmButton = { EditNameConfirmButton(scope, container, nameInput, editNameDialog, strings) },
            dismissButton = { CancelButton(editNameDialog, strings) },
            title = { EditNameTitle(strings) },
            text = { NameField(nameInput, strings) }
        )
    }
    if (passwordDialog.value) {
        // These values are taken fresh each time the dialog opens. Both fields and the error start
        // empty, and hasPassword decides which fields and title appear.
        val hasPassword = session.value.user?.hasPassword == true
        val currentPassword = remember { mutableStateOf("") }
        val newPassword = remember { mutableStateOf("") }
        val passwordError = remember { mutableStateOf<String?>(null) }
        val savingPassword = remember { mutableStateOf(false) }
        AlertDialog(
            onDismissRequest = { passwordDialog.value = false },
            confirmButton = {
                PasswordConfirmButton(
                    context, container, strings, scope, newPassword, savingPassword,
                    currentPassword, passwordDialog, passwordError, hasPassword
                )
            },
            dismissButton = { CancelButton(passwordDialog, strings) },
            title = { PasswordDialogTitle(strings, hasPassword) },
            text = { PasswordFields(hasPassword, strings, currentPassword, newPassword, passwordError) }
        )
    }
}

@Composable
fun InfoCard(text: String, onClick: () -> Unit) {
    // The Surface carries both the click and the 12dp rounded background, so the whole card is
    // tappable.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(12.dp),
        color = AppColors.sectionBackground(),
        content = { InfoCardContent(text) }
    )
}

@Composable
fun ServerSettingsScreen(container: AppContainer, go: AppRouter) {
    val store = container.sessionStore
    val strings = LocalAppStrings.current
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val session = store.state.collectAsState()
    // The field is seeded once from store.current.baseUrl. Later session changes do not overwrite
    // what the user has typed.
    val baseUrl = remember { mutableStateOf(store.current.baseUrl) }
    val confirmDialog = remember { mutableStateOf(false) }
    val busy = remember { mutableStateOf(false) }
    // Every trailing slash is removed, so "host/" and "host//" both become "host" before being
    // handed to the content.
    val site = session.value.baseUrl.trimEnd('/')
    if (confirmDialog.value) {
        AlertDialog(
            onDismissRequest = {
                if (!busy.value) {
                    confirmDialog.value = false
                }
            },
            confirmButton = { ServerDialogConfirm(context, container, go, strings, busy, confirmDialog, scope) },
            dismissButton = { ServerDialogDismiss(busy, confirmDialog, strings) },
            title = { ServerDialogTitle(strings) },
            text = { ServerDialogText(strings) }
        )
    }
    Scaffold(
        topBar = { ServerTopBar(strings, go) },
        content = { padding ->
            ServerSettingsContent(padding, container, strings, context, site, scope, session, confirmDialog, baseUrl)
        }
    )
}

fun openPage(context: Context, baseUrl: String, strings: ErrorMessages, path: String) {
    runCatching {
        // The URL is a plain join: a path of "/terms" gives baseUrl + "/terms?lang=" + the
        // language code. The path is appended as given, and a query string already in it would end
        // up with a second "?". runCatching drops any failure, such as no app able to open the
        // link, so nothing happens.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(baseUrl + path + "?lang=" + strings.languageCode)))
    }
}

/**
 * The request asks only for the sign-in-with-Google option built for serverClientId. Any
 * exception, including one from a closed or cancelled credential prompt, becomes a failed Result
 * instead of propagating.
 */
suspend fun requestGoogleIdToken(context: Context, serverClientId: String): Result<String> = runCatching {
    val request = GetCredentialRequest.Builder()
        .addCredentialOption(GetSignInWithGoogleOption.Builder(serverClientId).build())
        .build()
    // getCredential suspends while the system shows its account prompt, so callers must run this
    // from a coroutine.
    val response = CredentialManager.create(context).getCredential(context, request)
    val credential = response.credential
    // Only a CustomCredential of the Google ID token type is accepted. Anything else fails with
    // the message "google_invalid", which callers can test for.
    if (credential !is CustomCredential ||
        credential.type != "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL"
    ) {
        throw IllegalStateException("google_invalid")
    }
    // The credential's data bundle is parsed into a GoogleIdTokenCredential, and only the raw ID
    // token string is returned for the server to verify.
    GoogleIdTokenCredential.createFrom(credential.data).idToken
}
