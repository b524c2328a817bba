/*
 * Hosts the Okta login flow by injecting an analytics service and an OktaLoginViewModel, then
 * rendering AppNavigation with analytics exposed through LocalAnalyticsService. Redirect intents
 * delivered to a running instance are passed, by URI, to the listener UriListenerHolder currently
 * holds.
 */
package com.cyteria.cma.aepmobileapp.okta

import analytics.compose.LocalAnalyticsService
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import com.cyteria.cma.aepmobileapp.analytics.IAnalyticsService
import com.cyteria.cma.aepmobileapp.application.CmaApplication
import com.cyteria.cma.aepmobileapp.navigation.AppNavigation
import javax.inject.Inject

class OktaActivity : ComponentActivity() {

    @Inject
    lateinit var analyticsService: IAnalyticsService

    @Inject
    lateinit var oktaViewModel: OktaLoginViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        (applicationContext as CmaApplication).applicationComponent.inject(this)

        super.onCreate(savedInstanceState)

        setContent {
            // Make the analytics service available to the composables below
            CompositionLocalProvider(
                LocalAnalyticsService provides analyticsService
            ) {
                AppNavigation(
                    oktaLoginViewModel = oktaViewModel
                )
            }

        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // A null intent or any other action is ignored; a redirect without data, or with no
        // registered listener, is silently dropped.
        if (intent?.action == SOCIAL_REDIRECT_ACTION) {
            val redirectUri: Uri? = intent.data
            redirectUri?.let {
                UriListenerHolder.listener?.invoke(it)
            }
        }
    }
    companion object {
        const val SOCIAL_REDIRECT_ACTION = "SocialRedirect"
    }
}
