package com.cyteria.cma.aepmobileapp.okta

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.cyteria.cma.aepmobileapp.Screens
import com.cyteria.cma.aepmobileapp.featureflags.data.FeatureFlagsRepository
import com.cyteria.cma.aepmobileapp.okta.service.model.Remediation
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment

/** Test helper for the Okta path: the flag as the Feature-flags screen stores it, then the launcher. */
object OktaScreens {

    /** Turns the Okta login flag on, starts the app from its launcher and returns the Okta screen reached. */
    fun start(): OktaActivity {
        val app = RuntimeEnvironment.getApplication()
        runBlocking { FeatureFlagsRepository(app).updateOktaLogin(true) }
        Thread.sleep(200)
        return Screens.follow(app.packageManager.getLaunchIntentForPackage(app.packageName)) as OktaActivity
    }

    /** As a step's Continue button does: the entered values go into its fields, then the step is handed on. */
    fun submit(activity: OktaActivity, step: Remediation, vararg values: Pair<String, String>): Remediation? {
        values.forEach { (name, value) -> step.findField(name).updateValue(value) }
        activity.oktaViewModel.handleRemediation(step, activity)
        Screens.settle(activity)
        return activity.oktaViewModel.remediation.value
    }

    /** The texts the Compose screen shows (its semantics tree), one per line. */
    fun shownText(activity: Activity): String {
        val out = StringBuilder()
        fun collect(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out.append(it.text).append('\n') }
            node.children.forEach { collect(it) }
        }
        fun walk(view: View) {
            if (view is RootForTest) collect(view.semanticsOwner.unmergedRootSemanticsNode)
            if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        walk(activity.window.decorView)
        return out.toString()
    }
}
