package com.cyteria.cma.aepmobileapp.okta

import com.cyteria.cma.aepmobileapp.Screens
import com.cyteria.cma.aepmobileapp.StartApplication
import com.cyteria.cma.aepmobileapp.network.UiState
import com.cyteria.customerapp.im.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J26: Okta registration's email check, find account by account number, confirm access, the profile
 * (user ID and password) and email as the second factor; the new user then signs in with it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class OktaRegistrationJobTest {

    @Test
    fun emailCheckFindAccountAndConfirmAccess() {
        val okta = OktaScreens.start()
        val viewModel = okta.oktaViewModel

        viewModel.validateEmail("john.smith@example.com")
        Screens.settle(okta)
        assertTrue(viewModel.userIdState.value.toString(), viewModel.userIdState.value is UiState.FailureState)

        viewModel.validateEmail("new.customer@example.com")
        Screens.settle(okta)
        assertEquals(UiState.DismissedState, viewModel.userIdState.value)
        assertEquals("new.customer@example.com", viewModel.emailAddress.value)

        viewModel.onAccountNumberEntered("04012345682")
        Screens.settle(okta)
        assertEquals(UiState.DismissedState, viewModel.findAccountState.value)
        assertEquals("0401234568", viewModel.accountList.single().accountNumber)

        viewModel.selectAccount(viewModel.accountList.single())
        viewModel.verifyAccount(mapOf("ssn" to "0000"), null)
        Screens.settle(okta)
        assertTrue(viewModel.verifyAccountState.value.toString(), viewModel.verifyAccountState.value is UiState.ErrorState)
        viewModel.verifyAccount(mapOf("ssn" to "1234", "billAmount" to "64.90"), null)
        Screens.settle(okta)
        assertEquals(UiState.DismissedState, viewModel.verifyAccountState.value)

        // the profile (a short password is refused), then the emailed code sets up the second factor
        Screens.settle(okta)
        var step = viewModel.remediation.value!!
        assertEquals("enroll-profile", step.name)
        val profile = arrayOf("firstName" to "Nora", "lastName" to "Newman", "email" to "new.customer@example.com", "login" to "nnewman")
        step = OktaScreens.submit(okta, step, *profile, "passcode" to "short")!!
        assertTrue(viewModel.oktaUiState.value.toString(), viewModel.oktaUiState.value is UiState.ErrorState)
        assertEquals("select-authenticator-enroll", OktaScreens.submit(okta, step, *profile, "passcode" to "Meadow#2025")!!.name)
        OktaScreens.click(okta, "Email")
        OktaScreens.submit(okta, viewModel.remediation.value!!, "passcode" to StartApplication.server().sentCode("new.customer@example.com")!!)
        val token = viewModel.token.value!!.accessToken
        OktaScreens.click(okta, okta.getString(R.string.my_account))
        assertTrue(OktaScreens.shownText(okta).contains("accessToken: $token"))

        // the new user signs in again and is asked for the second factor
        viewModel.logout()
        Screens.settle(okta)
        val password = OktaScreens.submit(okta, viewModel.remediation.value!!, "identifier" to "nnewman")!!
        assertEquals("select-authenticator-authenticate", OktaScreens.submit(okta, password, "passcode" to "Meadow#2025")!!.name)
    }
}
