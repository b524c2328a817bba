package com.cyteria.cma.aepmobileapp.okta

import com.cyteria.cma.aepmobileapp.Screens
import com.cyteria.cma.aepmobileapp.StartApplication
import com.cyteria.cma.aepmobileapp.application.CmaApplication
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper
import com.cyteria.cma.aepmobileapp.network.UiState
import com.cyteria.customerapp.im.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Okta registration's email check, find account by phone, confirm access, the profile
 * (user ID and password) and email as the second factor; the new user then signs in with it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class OktaRegistrationJobTest {

    @Test
    fun emailCheckFindAccountAndConfirmAccess() {
        val okta = OktaScreens.start()
        val viewModel = okta.oktaViewModel

        OktaScreens.click(okta, okta.getString(R.string.register_now))
        OktaScreens.type(okta, "john.smith@example.com")
        OktaScreens.click(okta, okta.getString(R.string.continue_button))
        assertTrue(viewModel.userIdState.value.toString(), viewModel.userIdState.value is UiState.FailureState)
        OktaScreens.click(okta, okta.getString(R.string.try_again))

        OktaScreens.type(okta, "new.customer@example.com")
        OktaScreens.click(okta, okta.getString(R.string.continue_button))
        assertEquals("new.customer@example.com", viewModel.emailAddress.value)

        // find account by phone: the rows of the two accounts found show the number; the first row goes on to confirm access
        OktaScreens.type(okta, "6145550101")
        OktaScreens.click(okta, okta.getString(R.string.continue_button))
        assertEquals(2, OktaScreens.shownText(okta).lines().count { it == "6145550101" })
        OktaScreens.click(okta, "6145550101")
        assertEquals("0401234567", viewModel.selectedAccount.value.accountNumber)
        assertTrue(OktaScreens.shownText(okta).contains(okta.getString(R.string.registration_confirm_account)))

        viewModel.verifyAccount(mapOf("ssn" to "0000"), null)
        Screens.settle(okta)
        assertTrue(viewModel.verifyAccountState.value.toString(), viewModel.verifyAccountState.value is UiState.ErrorState)
        viewModel.verifyAccount(mapOf("ssn" to "1234", "billAmount" to "142.18"), null)

        // the profile (a taken user ID and a short password are refused), then the emailed code sets up the second factor
        Screens.settle(okta)
        var step = viewModel.remediation.value!!
        assertEquals("enroll-profile", step.name)
        val profile = arrayOf("firstName" to "Nora", "lastName" to "Newman", "email" to "new.customer@example.com", "login" to "nnewman")
        step = OktaScreens.submit(okta, step, *profile, "login" to "jsmith", "passcode" to "Meadow#2025")!!
        assertTrue(OktaScreens.shownText(okta).contains(okta.getString(R.string.userid_not_available_title)))
        step = OktaScreens.submit(okta, step, *profile, "passcode" to "short")!!
        assertTrue(OktaScreens.shownText(okta).contains(okta.getString(R.string.password_requirements_error)))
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

    @Test
    fun refusedSecurityCodeLeavesTheSelectedEnvironment() {
        val okta = OktaScreens.start()
        val viewModel = okta.oktaViewModel
        val app = okta.application as CmaApplication
        app.cmaPreferences.setString("SELECTED_ENVIRONMENT", "internal")
        OktaScreens.click(okta, okta.getString(R.string.register_now))
        OktaScreens.type(okta, "farm.owner@example.com")
        OktaScreens.click(okta, okta.getString(R.string.continue_button))
        OktaScreens.type(okta, "6065550177")
        OktaScreens.click(okta, okta.getString(R.string.continue_button))
        OktaScreens.click(okta, "6065550177")
        viewModel.verifyAccount(mapOf("ssn" to "9876", "billAmount" to "210.45"), "0000")
        Screens.settle(okta)
        // The farm account's security code is refused.
        assertTrue(viewModel.verifyAccountState.value.toString(), viewModel.verifyAccountState.value is UiState.ErrorState)

        // Reading the CXI address sets the key of the environment picked, not of the account's number.
        app.cxiEnvironmentUrl
        assertEquals(BuildConfigWrapper().internalOracleKey, app.cmaPreferences.getString("CXI_APP_KEY"))
    }
}
