package app.login

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.dice.ErrorResult
import app.dice.LoadedState
import app.network.AppContainer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import stubs.server.ApiStandIn
import tm.market.BUYER_PASSWORD
import tm.market.BUYER_PHONE
import tm.market.startApp
import tm.market.data.PendingSmsLogin

/** The admin's SMS sign-ins: the pending list, confirm (ConfirmSmsLoginCall), reject, and a non-admin refused. */
@RunWith(AndroidJUnit4::class)
class AdminSmsTest {
    private val standIn = ApiStandIn()

    @After
    fun stop() = standIn.stop()

    /** A buyer's "sms_in" sign-in, started and waiting for the SMS. */
    private fun startSmsLogin(container: AppContainer): AuthViewModel {
        val buyer = AuthViewModel(container)
        untilTrue { buyer.state.value.methods.size == 4 }
        buyer.state.value = buyer.state.value.copy(method = "sms_in")
        buyer.submitPhone("61000001")
        untilTrue { buyer.state.value.step == 3 }
        return buyer
    }

    @Suppress("UNCHECKED_CAST")
    private fun pending(admin: LoginViewModel): List<PendingSmsLogin> {
        admin.load()
        untilTrue { admin.stateAlias.value is LoadedState<*> }
        return (admin.stateAlias.value as LoadedState<List<PendingSmsLogin>>).data
    }

    @Test
    fun aConfirmedSmsSignsTheUserIn() {
        val container = startApp(standIn.url, ADMIN_PHONE, ADMIN_PASSWORD).container
        val buyer = startSmsLogin(container)
        val admin = LoginViewModel(container)
        val login = pending(admin).single()
        assertEquals(BUYER_PHONE, login.phone)
        admin.dismissPendingLogin(login, true)
        untilTrue { buyer.state.value.done }
        assertEquals(BUYER_PHONE, container.sessionStore.current.user?.phone)
    }

    @Test
    fun aRejectedSmsExpiresTheSignIn() {
        val container = startApp(standIn.url, ADMIN_PHONE, ADMIN_PASSWORD).container
        val buyer = startSmsLogin(container)
        val admin = LoginViewModel(container)
        admin.dismissPendingLogin(pending(admin).single(), false)
        untilTrue { buyer.state.value.expired }
        assertFalse(buyer.state.value.done)
        assertEquals(emptyList<PendingSmsLogin>(), pending(admin))
    }

    @Test
    fun aBuyerMayNotSeeThePendingList() {
        val admin = LoginViewModel(startApp(standIn.url, BUYER_PHONE, BUYER_PASSWORD).container)
        admin.load()
        untilTrue { admin.stateAlias.value is ErrorResult }
        assertEquals("forbidden", (admin.stateAlias.value as ErrorResult).error.code)
    }
}
