package com.cyteria.cma.aepmobileapp.okta

import com.cyteria.cma.aepmobileapp.StartApplication
import com.cyteria.cma.aepmobileapp.bus.loginhelp.RecoverUserIdSuccessResponseEvent
import com.cyteria.customerapp.im.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J25: Okta login help - forgot user ID sends the user ID to the entered email. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class OktaLoginHelpJobTest {
    private var sent = false

    @Subscribe
    fun onSent(event: RecoverUserIdSuccessResponseEvent) {
        sent = true
    }

    @Test
    fun forgotUserIdSendsItByEmail() {
        val okta = OktaScreens.start()
        EventBus.getDefault().register(this)
        OktaScreens.click(okta, okta.getString(R.string.login_help))
        assertTrue(OktaScreens.shownText(okta).contains(okta.getString(R.string.login_help_recover_userid_txt)))
        OktaScreens.click(okta, okta.getString(R.string.login_help_recover_userid_txt))
        OktaScreens.type(okta, "john.smith@example.com")
        OktaScreens.click(okta, okta.getString(R.string.continue_button))
        EventBus.getDefault().unregister(this)
        assertTrue(sent)
    }
}
