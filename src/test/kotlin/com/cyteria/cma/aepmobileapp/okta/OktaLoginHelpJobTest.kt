/*
 * Robolectric tests of the login-help flows, driven through the Compose screen with OktaScreens.
 * The first test registers itself with the default EventBus around the forgot-user-ID steps and
 * checks that RecoverUserIdSuccessResponseEvent was posted, which sets sent. The second locks a
 * user out with three wrong passwords and cancels. It then unlocks the account with the code that
 * StartApplication.server() recorded for the mailbox. Finally it resets the password with another
 * emailed code and must end signed in with an access token.
 */
package com.cyteria.cma.aepmobileapp.okta

import com.cyteria.cma.aepmobileapp.Screens
import com.cyteria.cma.aepmobileapp.StartApplication
import com.cyteria.cma.aepmobileapp.bus.loginhelp.RecoverUserIdSuccessResponseEvent
import com.cyteria.cma.aepmobileapp.network.UiState
import com.cyteria.customerapp.im.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Okta login help - forgot user ID sends the user ID to the entered email; a user locked by wrong
 * passwords unlocks the account and resets the password with emailed one-time codes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class OktaLoginHelpJobTest {
    /**
     * Set by onSent and read only after unregistering, so it reflects events posted while the help
     * steps ran.
     */
    private var sent = false

    /**
     * EventBus calls this when the event is posted while the test is registered; with no thread
     * mode given, it runs on the posting thread.
     */
    @Subscribe
    fun onSent(event: RecoverUserIdSuccessResponseEvent) {
        sent = true
    }

    @Test
    fun forgotUserIdSendsItByEmail() {
        val okta = OktaScreens.start()
        // Registration comes after start, so only events from the help steps count. EventBus
        // accepts the registration because onSent is a @Subscribe method.
        EventBus.getDefault().register(this)
        OktaScreens.click(okta, okta.getString(R.string.login_help))
        assertTrue(OktaScreens.shownText(okta).contains(okta.getString(R.string.login_help_recover_userid_txt)))
        OktaScreens.click(okta, okta.getString(R.string.login_help_recover_userid_txt))
        OktaScreens.type(okta, "john.smith@example.com")
        OktaScreens.click(okta, okta.getString(R.string.continue_button))
        // Unregistering before the assert keeps the default bus from holding this instance, even
        // when the assert then fails.
        EventBus.getDefault().unregister(this)
        assertTrue(sent)
    }

    @Test
    fun unlockAccountThenResetPassword() {
        val okta = OktaScreens.start()
        val viewModel = okta.oktaViewModel
        val mailbox = "maria.garcia@example.com"
        var step = OktaScreens.submit(okta, viewModel.remediation.value!!, "identifier" to "mgarcia")!!
        // Three wrong passwords, each submit feeding the returned step into the next; afterwards
        // the state must be an error.
        repeat(3) { step = OktaScreens.submit(okta, step, "passcode" to "Wrong-pass1")!! }
        assertTrue(viewModel.oktaUiState.value.toString(), viewModel.oktaUiState.value is UiState.ErrorState)
        // The cancel remediation is picked by name from the current step's list and handed on, so
        // the login-help link can be clicked next.
        OktaScreens.submit(okta, step.remediations.first { it.name == "cancel" })

        // unlock: by email, a code, then the sign-in form again
        OktaScreens.click(okta, okta.getString(R.string.login_help))
        OktaScreens.click(okta, okta.getString(R.string.login_help_unlock_account_txt))
        OktaScreens.click(okta, okta.getString(R.string.login_help_unlock_account_email))
        OktaScreens.type(okta, "mgarcia")
        OktaScreens.click(okta, okta.getString(R.string.continue_button))
        assertTrue(OktaScreens.shownText(okta).contains(okta.getString(R.string.login_help_unlock_account_code_message_email)))
        // The code is read from what the server recorded for the mailbox; a successful unlock must
        // lead back to the identify step.
        assertEquals("identify", OktaScreens.submit(okta, viewModel.remediation.value!!, "passcode" to StartApplication.server().sentCode(mailbox)!!)!!.name)

        // reset password: user ID, recover, email, code, new password (a short one is refused), signed in
        OktaScreens.click(okta, okta.getString(R.string.login_help))
        OktaScreens.click(okta, okta.getString(R.string.login_help_reset_password_txt))
        OktaScreens.type(okta, "mgarcia")
        OktaScreens.click(okta, okta.getString(R.string.continue_button))
        // A second Continue goes on from the step the first one led to.
        OktaScreens.click(okta, okta.getString(R.string.continue_button))
        // The email method is chosen by its shown label, which must match exactly; the code is
        // then read from the mailbox.
        OktaScreens.click(okta, "Sign in via a verification link")
        step = OktaScreens.submit(okta, viewModel.remediation.value!!, "passcode" to StartApplication.server().sentCode(mailbox)!!)!!
        assertEquals("reset-authenticator", step.name)
        // A short password must give an error but leave the step in place, and the next submit
        // reuses it.
        step = OktaScreens.submit(okta, step, "passcode" to "short")!!
        assertTrue(viewModel.oktaUiState.value.toString(), viewModel.oktaUiState.value is UiState.ErrorState)
        OktaScreens.submit(okta, step, "passcode" to "Bluegrass#2025")
        // DismissedState together with an access token means the reset ended signed in.
        assertEquals(UiState.DismissedState, viewModel.oktaUiState.value)
        assertNotNull(viewModel.token.value?.accessToken)
    }
}
