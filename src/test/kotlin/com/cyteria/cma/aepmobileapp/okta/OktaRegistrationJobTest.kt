package com.cyteria.cma.aepmobileapp.okta

import com.cyteria.cma.aepmobileapp.Screens
import com.cyteria.cma.aepmobileapp.StartApplication
import com.cyteria.cma.aepmobileapp.network.UiState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J26: Okta registration's email check, find account by account number and confirm access. */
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
        assertEquals("04012345682", viewModel.accountList.single().accountNumber)

        viewModel.selectAccount(viewModel.accountList.single())
        viewModel.verifyAccount(mapOf("ssn" to "0000"), null)
        Screens.settle(okta)
        assertTrue(viewModel.verifyAccountState.value.toString(), viewModel.verifyAccountState.value is UiState.ErrorState)
        viewModel.verifyAccount(mapOf("ssn" to "1234", "billAmount" to "64.90"), null)
        Screens.settle(okta)
        assertEquals(UiState.DismissedState, viewModel.verifyAccountState.value)
    }
}
