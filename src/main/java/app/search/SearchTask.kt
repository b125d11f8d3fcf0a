/*
 * The id set at construction picks which branch runs: camera capture, price filter apply, query
 * submit or login submit. Each branch reads the six untyped fields through unchecked casts. The
 * second and third constructors fix the id and put their arguments into fields whose names only
 * fit id 0, so what a field holds depends on the branch that reads it. If the stored objects do
 * not match the id, a ClassCastException is thrown when invoke runs, not at construction.
 */
package app.search

import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.core.content.ContextCompat
import L1.FileProvider
import androidx.lifecycle.viewModelScope
import app.cart.ui.parsePrice
import app.chat.ui.AppRouter
import app.home.ui.saveSearch
import app.login.AuthViewModel
import app.login.EmailRequestStarter
import app.login.LoginState
import app.login.PasswordLoginFlow
import app.network.AppContainer
import kotlinx.coroutines.launch
import java.io.File
import java.io.IOException
import java.util.Locale

// Click handler shared by several screens; id selects which action runs.
class SearchTask : () -> Unit {

    /**
     * Ids 0 and 1 come only through the first constructor; any id other than 0, 1 or 2 runs the
     * login branch.
     */
    val id: Int
    val context: Any
    val permissionLauncher: Any
    val inScan: MutableState<*>
    val cameraImageUri: Any
    val cameraLauncher: Any

    constructor(
        context: Any,
        permissionLauncher: Any,
        inScan: MutableState<*>,
        cameraImageUri: MutableState<*>,
        cameraLauncher: Any,
        id: Int,
    ) {
        this.id = id
        this.context = context
        this.permissionLauncher = permissionLauncher
        this.inScan = inScan
        this.cameraImageUri = cameraImageUri
        this.cameraLauncher = cameraLauncher
    }

    constructor(
        query: String,
        queryState: MutableState<*>,
        controller: SoftwareKeyboardController,
        container: AppContainer,
        router: AppRouter,
    ) {
        this.id = 2
        this.context = query
        this.inScan = queryState
        this.permissionLauncher = controller
        this.cameraLauncher = container
        this.cameraImageUri = router
    }

    constructor(
        store: AuthViewModel,
        loginState: MutableState<*>,
        phone: MutableState<*>,
        password: MutableState<*>,
        email: MutableState<*>,
    ) {
        this.id = 3
        this.context = store
        this.inScan = loginState
        this.cameraImageUri = phone
        this.permissionLauncher = password
        this.cameraLauncher = email
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (id) {
            0 -> {
                // Clears the scanning flag, prepares a cache file for the camera to write into and
                // stores its content Uri in cameraImageUri before either launcher is started.
                val context = this.context as Context
                val permissionLauncher = this.permissionLauncher as ActivityResultLauncher<String>
                val cameraImageUri = this.cameraImageUri as MutableState<Uri?>
                val cameraLauncher = this.cameraLauncher as ActivityResultLauncher<Uri>
                (inScan as MutableState<Boolean>).value = false
                val folder = File(context.cacheDir, "search")
                // The result of mkdirs is ignored, so an existing folder is fine; every capture
                // uses the same query.jpg path.
                folder.mkdirs()
                val file = File(folder, "query.jpg")
                val strategy = FileProvider.c(context, context.packageName + ".files")

                // build a content uri for the file from the provider's configured roots
                val canonicalPath = try {
                    file.canonicalPath
                } catch (e: IOException) {
                    throw IllegalArgumentException(
                        "Failed to resolve canonical path for $file"
                    )
                }

                var bestEntry: Map.Entry<*, *>? = null
                for (entry in (strategy.b as Map<*, *>).entries) {
                    val rootPath = (entry.value as File).path
                    val matches = L1.a_2.a(canonicalPath, rootPath)
                    if (!matches) continue

                    // Among matching roots, the one with the longest path wins, so a nested root
                    // beats its parent; on a tie the first entry seen is kept.
                    if (bestEntry == null
                            || rootPath.length > (bestEntry.value as File).path.length) {
                        bestEntry = entry
                    }
                }

                if (bestEntry == null) {
                    throw IllegalArgumentException(
                        "Failed to find configured root that contains $canonicalPath"
                    )
                }

                val configuredRootPath = (bestEntry.value as File).path
                // Strips the root and its separator. For example, root /a/cache with canonical
                // path /a/cache/search/query.jpg leaves search/query.jpg, and a root already
                // ending in / skips no extra character.
                val remaining = if (configuredRootPath.endsWith("/"))
                    canonicalPath.substring(configuredRootPath.length)
                else
                    canonicalPath.substring(configuredRootPath.length + 1)

                val encodedRootName = Uri.encode(bestEntry.key as String)
                // The root key is fully encoded, while slashes in the relative part stay literal,
                // giving for example cache/search/query.jpg under the authority taken from
                // strategy.a.
                val encodedRemaining = Uri.encode(remaining, "/")
                val encodedPath = encodedRootName + "/" + encodedRemaining

                val builder = Uri.Builder()
                    .scheme("content")
                    .authority(strategy.a)
                    .encodedPath(encodedPath)

                val uri = builder.build()
                cameraImageUri.value = uri

                // 0 is PackageManager.PERMISSION_GRANTED. Without the permission, this call only
                // requests it and does not start the camera.
                if (ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") == 0) {
                    // launches the camera; failures are ignored
                    runCatching {
                        cameraLauncher.launch(uri)
                    }
                } else {
                    permissionLauncher.launch("android.permission.CAMERA")
                }
            }

            1 -> {
                // Parses both price texts, then hands onApply a copy of the current filter with
                // discount, minPrice and maxPrice replaced; all other filter fields carry over.
                val onApply = context as (ListFilter) -> Unit
                val current = permissionLauncher as ListFilter
                val minPriceState = inScan
                val maxPriceState = cameraImageUri as MutableState<*>
                val discountState = cameraLauncher as MutableState<*>

                val minPrice = parsePrice(minPriceState.value as String)
                val maxPrice = parsePrice(maxPriceState.value as String)

                val updated = current.copy(
                    discount = discountState.value as Boolean,
                    minPrice = minPrice,
                    maxPrice = maxPrice,
                )

                onApply(updated)
            }

            2 -> {
                val query = context as String
                val controller = permissionLauncher as SoftwareKeyboardController
                val container = cameraLauncher as AppContainer
                val router = cameraImageUri as AppRouter

                val searchQueryState = inScan as MutableState<String>
                // The query is written into the search field state before saveSearch is called
                // with the controller, container and router.
                searchQueryState.value = query
                saveSearch(controller, container, router, query)
            }

            else -> {
                // Password and email logins set loading in the view model's state before launching
                // their flow on viewModelScope; any other method calls submitPhone directly
                // without setting loading.
                val authViewModel = context as AuthViewModel
                val uiState = authViewModel.state
                val phoneState = cameraImageUri as MutableState<*>
                val passwordState = permissionLauncher as MutableState<*>
                val emailState = cameraLauncher as MutableState<*>

                val method = (inScan.value as LoginState).method

                if (method == "password") {
                    val phone = phoneState.value as String
                    val password = passwordState.value as String

                    // keep only the digits of the entered phone
                    val digitsOnly = StringBuilder()
                    // For example, 8 (65) 12-34-56 gives the digits 865123456, and takeLast(8)
                    // keeps 65123456, so phoneFull is +99365123456; with fewer than eight digits,
                    // all of them are kept.
                    for (i in 0 until phone.length) {
                        val c = phone[i]
                        if (Character.isDigit(c)) {
                            digitsOnly.append(c)
                        }
                    }
                    val cleanDigits = digitsOnly.toString()

                    val subscriber = cleanDigits.takeLast(8)
                    // The fixed "+993" prefix goes on the result of takeLast, not on the raw digits.
                    val phoneFull = "+993" + subscriber

                    uiState.value = (uiState.value as LoginState).copy(loading = true)

                    val loginFlow = PasswordLoginFlow(authViewModel, phoneFull, password)
                    authViewModel.viewModelScope.launch {
                        loginFlow.invoke()
                    }
                } else if (method == "email") {
                    val rawEmail = emailState.value as String
                    val email = rawEmail.trim().toString().lowercase(Locale.ROOT)

                    uiState.value = (uiState.value as LoginState).copy(loading = true)

                    val emailRequest = EmailRequestStarter(authViewModel, email)
                    authViewModel.viewModelScope.launch {
                        emailRequest.invoke()
                    }
                } else {
                    // This path passes the raw phone text, not the digits-only form built for the
                    // password method.
                    authViewModel.submitPhone(phoneState.value as String)
                }
            }
        }
    }
}
