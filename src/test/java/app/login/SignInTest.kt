package app.login

import androidx.lifecycle.viewModelScope
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.network.AppContainer
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowContextImpl
import stubs.google.GoogleSignInStandIn
import stubs.server.ApiStandIn
import tm.market.BUYER_PHONE
import tm.market.startApp

/** Sign-in by password, e-mail code, SMS code and an SMS sent by the user, through AuthViewModel and its flows. */
@RunWith(AndroidJUnit4::class)
class SignInTest {
    private val standIn = ApiStandIn()
    private lateinit var container: AppContainer
    private lateinit var vm: AuthViewModel

    @Before
    fun start() {
        // No credentials, so the app starts signed out.
        container = startApp(standIn.url).container
        vm = AuthViewModel(container)
        untilTrue { vm.state.value.methods.size == 4 }
    }

    @After
    fun stop() {
        vm.viewModelScope.cancel() // ends the SMS status poll, which would outlive the test on the main thread
        standIn.stop()
    }

    /**
     * Launching in viewModelScope lets the teardown's cancel end every flow a test started.
     */
    private fun run(block: suspend () -> Unit) = vm.viewModelScope.launch { block() }

    private fun signedIn() = container.sessionStore.current.isLoggedIn

    @Test
    fun thePasswordSignsIn() {
        // Password is the method selected when the screen loads.
        assertEquals("password", vm.state.value.method)
        run(PasswordLoginFlow(vm, BUYER_PHONE, "buyer123")::invoke)
        untilTrue { vm.state.value.done }
        assertEquals("Aýna", container.sessionStore.current.user?.name)
    }

    @Test
    fun aWrongPasswordIsShownAndKeepsTheScreen() {
        // loading is set to true first, so the test can show that the failed flow clears it.
        vm.state.value = vm.state.value.copy(loading = true)
        run(PasswordLoginFlow(vm, BUYER_PHONE, "nope")::invoke)
        untilTrue { vm.state.value.error != null }
        assertEquals("wrong_password", vm.state.value.error?.code)
        assertFalse(vm.state.value.loading || vm.state.value.done || signedIn())
    }

    @Test
    fun anEmailCodeSignsInANewAccount() {
        run(EmailRequestStarter(vm, "new@mail.example"))
        untilTrue { vm.state.value.step == 2 }
        vm.state.value = vm.state.value.copy(method = "email")
        // A code made of "0000" and the first two characters of devCode, expected to be rejected
        // with otp_invalid.
        run(LoginFlow(vm, "0000" + vm.state.value.devCode!!.take(2))::invoke)
        untilTrue { vm.state.value.error != null }
        assertEquals("otp_invalid", vm.state.value.error?.code)
        // The real code then signs in and creates an account for the new e-mail.
        run(LoginFlow(vm, vm.state.value.devCode!!)::invoke)
        untilTrue { vm.state.value.done }
        assertEquals("new@mail.example", container.sessionStore.current.user?.email)
    }

    @Test
    fun anSmsCodeSignsIn() {
        vm.state.value = vm.state.value.copy(method = "otp")
        // The spaced, dashed local number is normalised to BUYER_PHONE; submission is
        // asynchronous, so nothing is done yet.
        vm.submitPhone("61 00-00 01")
        assertFalse(vm.state.value.done)
        untilTrue { vm.state.value.step == 2 }
        assertEquals(BUYER_PHONE, vm.state.value.phone)
        run(LoginFlow(vm, vm.state.value.devCode!!)::invoke)
        untilTrue { vm.state.value.done }
        assertEquals(1L, container.sessionStore.current.user?.id)
    }

    @Test
    fun anSmsSentByTheUserSignsInOnceTheTestServerSimulatesIt() {
        vm.state.value = vm.state.value.copy(method = "sms_in")
        vm.submitPhone("61000001")
        untilTrue { vm.state.value.step == 3 }
        // At step 3 the state names "0800" as the number the user texts.
        assertEquals("0800", vm.state.value.smsStart?.smsTo)
        assertNull(vm.state.value.error)
        vm.simulate()
        untilTrue { vm.state.value.done }
        assertEquals(BUYER_PHONE, container.sessionStore.current.user?.phone)
    }

    @Test
    fun googleSignsInWithTheDevicesAccountAndWithoutOneShowsItUnavailable() {
        val context = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        // a device without the framework's credential service, so the Credential Manager asks the provider the
        // app's manifest names (the stand-in), as it does before Android 14
        Shadow.extract<ShadowContextImpl>(context.baseContext).removeSystemService("credential")
        val clientId = vm.state.value.clientId!!
        GoogleSignInStandIn.account = null
        run(GoogleSignInFlow(context, clientId, vm)::run)
        untilTrue { vm.state.value.error != null }
        assertEquals("google_unavailable", vm.state.value.error?.code)
        // With an account set, the same flow signs in as user 1.
        GoogleSignInStandIn.account = "buyer@mail.example"
        run(GoogleSignInFlow(context, clientId, vm)::run)
        untilTrue { vm.state.value.done }
        assertEquals(1L, container.sessionStore.current.user?.id)
    }
}
