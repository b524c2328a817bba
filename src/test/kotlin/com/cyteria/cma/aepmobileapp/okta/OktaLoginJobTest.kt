/*
 * Robolectric test of password sign-in through OktaScreens. It submits identify, then a wrong
 * password, which must bring back the password step with the invalid-credentials dialog, then
 * remember me and the right password. It then builds OktaActivity again from an explicit intent
 * and expects it to sign in at once from what the first sign-in stored.
 */
package com.cyteria.cma.aepmobileapp.okta

import android.content.Intent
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Okta sign-in (identify, password, remember me), then the remembered session when the screen is made again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class OktaLoginJobTest {

    @Test
    fun signInWithRememberMeAndRestoreTheSession() {
        val okta = OktaScreens.start()
        val viewModel = okta.oktaViewModel
        val identify = viewModel.remediation.value!!
        assertEquals("identify", identify.name)

        // wrong password: the password step again, with the invalid-credentials dialog
        var password = OktaScreens.submit(okta, identify, "identifier" to "jsmith")!!
        assertEquals("challenge-authenticator", password.name)
        password = OktaScreens.submit(okta, password, "passcode" to "Wrong-pass1")!!
        assertTrue(OktaScreens.shownText(okta).contains(okta.getString(R.string.invalid_credentials_title)))

        // Remember me is set both on the identify step's field and in the view model before the
        // right password, so the session outlives this screen for the new one below.
        identify.findRememberMeField("rememberMe").updateValue(true)
        viewModel.updateRememberMe(true)
        OktaScreens.submit(okta, password, "passcode" to "Summer2024!")
        assertEquals(UiState.DismissedState, viewModel.oktaUiState.value)
        assertNotNull(viewModel.token.value?.accessToken)

        // the Okta screen made again (as Android restores it): the stored refresh token signs in without the form
        val app = RuntimeEnvironment.getApplication()
        val again = Screens.follow(Intent(app, OktaActivity::class.java)) as OktaActivity
        // The new activity's view model must already be dismissed with a token, without any
        // submit.
        assertEquals(UiState.DismissedState, again.oktaViewModel.oktaUiState.value)
        assertNotNull(again.oktaViewModel.token.value?.accessToken)
    }
}
