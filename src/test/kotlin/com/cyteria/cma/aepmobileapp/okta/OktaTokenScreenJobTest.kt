/*
 * Robolectric test of the signed-in token screen. After password sign-in it must show the access
 * token and the Refresh Token control. A refresh with the stored refresh token must give a new
 * access token, and logout must clear the token and return to identify. A social-login redirect
 * intent delivered to the running activity must end in an error state.
 */
package com.cyteria.cma.aepmobileapp.okta

import android.content.Intent
import android.net.Uri
import com.cyteria.cma.aepmobileapp.Screens
import com.cyteria.cma.aepmobileapp.StartApplication
import com.cyteria.cma.aepmobileapp.network.UiState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/** The screen after Okta sign-in shows the tokens; refresh, log out, and a social-login redirect. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class OktaTokenScreenJobTest {

    @Test
    fun tokensRefreshLogoutAndRedirect() {
        val okta = OktaScreens.start()
        val viewModel = okta.oktaViewModel
        val password = OktaScreens.submit(okta, viewModel.remediation.value!!, "identifier" to "jsmith")!!
        OktaScreens.submit(okta, password, "passcode" to "Summer2024!")
        val first = viewModel.token.value!!
        var shown = OktaScreens.shownText(okta)
        assertTrue(shown, shown.contains("accessToken: " + first.accessToken) && shown.contains("Refresh Token"))

        // "Refresh Token"
        viewModel.loginWithRefreshToken(first.refreshToken)
        Screens.settle(okta)
        assertEquals(UiState.DismissedState, viewModel.oktaUiState.value)
        // The refresh must replace the access token, not return the same value.
        assertNotEquals(first.accessToken, viewModel.token.value!!.accessToken)

        // "Logout": back to the sign-in form
        viewModel.logout()
        Screens.settle(okta)
        assertNull(viewModel.token.value)
        assertEquals("identify", viewModel.remediation.value!!.name)

        // a social-login redirect reaches the view model; this sign-in has no such step, so it shows the error
        val redirect = Intent(OktaActivity.SOCIAL_REDIRECT_ACTION, Uri.parse("com.example:/callback?error=access_denied"))
        // onNewIntent is protected, so ReflectionHelpers calls it on the running activity to
        // deliver the redirect as a new intent.
        ReflectionHelpers.callInstanceMethod<Unit>(okta, "onNewIntent", ClassParameter.from(Intent::class.java, redirect))
        Screens.settle(okta)
        assertTrue(viewModel.oktaUiState.value.toString(), viewModel.oktaUiState.value is UiState.ErrorState)
    }
}
