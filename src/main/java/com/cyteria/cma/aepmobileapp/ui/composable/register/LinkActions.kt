/*
 * Three link-click actions, each a function object that takes the tapped address, so each can be
 * passed wherever a (String) -> Unit handler is expected. One forwards the address to the Compose
 * UriHandler. The other two start LoginHelpActivityQtn from the context they were given.
 */
package com.cyteria.cma.aepmobileapp.ui.composable.register

import android.content.Context
import android.content.Intent
import androidx.compose.ui.platform.UriHandler
import com.cyteria.cma.aepmobileapp.loginhelp.LoginHelpActivityQtn

/** Opens a tapped link's address with the platform's handler for it (the browser for web pages). */
class LinkClickHandler(private val uriHandler: UriHandler) : (String) -> Unit {
    override fun invoke(url: String) {
        uriHandler.openUri(url)
    }
}

/** Opens login help, where the password can be reset. */
class ResetPasswordAction(private val context: Context) : (String) -> Unit {
    override fun invoke(url: String) {
        // The intent carries no extra flags, so the context should be an activity: Android needs
        // FLAG_ACTIVITY_NEW_TASK to start an activity from any other context.
        context.startActivity(Intent(context, LoginHelpActivityQtn::class.java))
    }
}

/** Opens login help, where the user ID can be retrieved. */
class RetrieveUserIdAction(private val context: Context) : (String) -> Unit {
    override fun invoke(url: String) {
        context.startActivity(Intent(context, LoginHelpActivityQtn::class.java))
    }
}
