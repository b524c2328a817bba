/*
 * Hosts the feature flag screen by injecting its view model from the application's component and
 * handing it to FeatureFlagsScreen as the Compose content.
 */
package com.cyteria.cma.aepmobileapp.featureflags.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.cyteria.cma.aepmobileapp.application.CmaApplication
import javax.inject.Inject

class FeatureFlagsActivity : ComponentActivity() {
    @Inject
    lateinit var viewModel: FeatureFlagsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        (applicationContext as CmaApplication).applicationComponent.inject(this)
        super.onCreate(savedInstanceState)

        setContent {
            FeatureFlagsScreen(viewModel)
        }
    }
}
