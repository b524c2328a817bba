/*
 * Robolectric test of a two-factor sign-in. After the password, the step must be
 * select-authenticator-authenticate, and methods are chosen by their shown labels. The one-time
 * codes are read from what StartApplication.server() recorded for the phone number or mailbox.
 * Handing the step's select remediation to startReenrollment goes back to the method choice, where
 * email is picked, and a wrong code must be refused before the right one signs in.
 */
package com.cyteria.cma.aepmobileapp.okta

import com.cyteria.cma.aepmobileapp.Screens
import com.cyteria.cma.aepmobileapp.StartApplication
import com.cyteria.cma.aepmobileapp.network.UiState
import com.cyteria.customerapp.im.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A user with a second factor picks SMS, has the code sent again, switches to email, and signs in with the code. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class OktaMfaJobTest {

    @Test
    fun signInWithAOneTimeCode() {
        val okta = OktaScreens.start()
        val viewModel = okta.oktaViewModel
        val server = StartApplication.server()
        val password = OktaScreens.submit(okta, viewModel.remediation.value!!, "identifier" to "twostep")!!
        assertEquals("select-authenticator-authenticate", OktaScreens.submit(okta, password, "passcode" to "Harbor#2024")!!.name)
        assertTrue(OktaScreens.shownText(okta).contains(okta.getString(R.string.verify_mfa_message)))

        // the phone's SMS method: a code goes to the phone; "Resend code" sends a new one
        OktaScreens.click(okta, "Receive a push notification")
        assertTrue(OktaScreens.shownText(okta).contains(okta.getString(R.string.verify_using_confirmation_code_phone)))
        val first = server.sentCode("6145550123")
        assertNotNull(first)
        OktaScreens.click(okta, okta.getString(R.string.registration_resend_code_link))
        // Resending must leave the state idle, not an error, and keep the phone code screen.
        assertEquals(UiState.IdleState, viewModel.oktaUiState.value)
        assertTrue(OktaScreens.shownText(okta).contains(okta.getString(R.string.verify_using_confirmation_code_phone)))

        // another method: email; a wrong code is refused, the sent one signs in
        val code = viewModel.remediation.value!!
        // The select remediation of the current step goes to startReenrollment to return to the
        // method choice; settle lets that work finish before the click.
        viewModel.startReenrollment(code.remediations.first { it.name == "select-authenticator-authenticate" })
        Screens.settle(okta)
        OktaScreens.click(okta, "Sign in via a verification link")
        assertTrue(OktaScreens.shownText(okta).contains(okta.getString(R.string.verify_using_confirmation_code_email)))
        val emailed = server.sentCode("pat.twostep@example.com")!!
        // Adding 1 modulo 1,000,000 and padding to six digits always differs from the sent code:
        // 999999 becomes 000000. The code must be numeric for toInt.
        val wrong = String.format("%06d", (emailed.toInt() + 1) % 1_000_000)
        val again = OktaScreens.submit(okta, viewModel.remediation.value!!, "passcode" to wrong)!!
        assertTrue(OktaScreens.shownText(okta).contains(okta.getString(R.string.invalid_passcode)))
        // The wrong code keeps the challenge step, which the next submit reuses with the right
        // code.
        assertEquals("challenge-authenticator", again.name)
        OktaScreens.submit(okta, again, "passcode" to emailed)
        assertEquals(UiState.DismissedState, viewModel.oktaUiState.value)
        assertNotNull(viewModel.token.value?.accessToken)
    }
}
