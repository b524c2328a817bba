/*
 * Helpers that drive the Compose sign-in screens without Compose test rules. start sets the flag
 * and follows the launcher intent to OktaActivity, and submit fills a Remediation's fields and
 * hands it to the view model. click, type and shownText act on a flat list of semantics nodes
 * gathered from the activity's view tree, plus the latest dialog if it is showing. Every action
 * ends with Screens.settle, so the next call sees the resulting state.
 */
package com.cyteria.cma.aepmobileapp.okta

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.cyteria.cma.aepmobileapp.Screens
import com.cyteria.cma.aepmobileapp.featureflags.data.FeatureFlagsRepository
import com.cyteria.cma.aepmobileapp.okta.service.model.Remediation
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Test helper for the Okta path: the flag as the Feature-flags screen stores it, then the launcher. */
object OktaScreens {

    /** Turns the Okta login flag on, starts the app from its launcher and returns the Okta screen reached. */
    fun start(): OktaActivity {
        val app = RuntimeEnvironment.getApplication()
        runBlocking { FeatureFlagsRepository(app).updateOktaLogin(true) }
        Thread.sleep(200)
        // The cast throws ClassCastException, failing the test, if the chain of starts ends on a
        // screen other than OktaActivity.
        return Screens.follow(app.packageManager.getLaunchIntentForPackage(app.packageName)) as OktaActivity
    }

    /** As a step's Continue button does: the entered values go into its fields, then the step is handed on. */
    fun submit(activity: OktaActivity, step: Remediation, vararg values: Pair<String, String>): Remediation? {
        // Fields are looked up by name in the order given. A repeated name is set again, so its
        // last value wins.
        values.forEach { (name, value) -> step.findField(name).updateValue(value) }
        activity.oktaViewModel.handleRemediation(step, activity)
        Screens.settle(activity)
        // After settling, the view model's remediation is the next step, or null if there is none.
        return activity.oktaViewModel.remediation.value
    }

    /** The texts the Compose screen shows (its semantics tree, then a dialog shown over it), one per line. */
    fun shownText(activity: Activity): String =
        nodes(activity).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.joinToString("\n") { it.text }

    /** Clicks the clickable node that shows the text (or holds a node showing it), as a tap does. */
    fun click(activity: Activity, text: String) {
        // first throws NoSuchElementException when no clickable node shows the text. shows also
        // searches children, because in the unmerged tree a clickable's label sits in a child
        // node.
        nodes(activity).first { it.config.getOrNull(SemanticsActions.OnClick) != null && shows(it, text) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        Screens.settle(activity)
    }

    /** Types into the first text field of the screen. */
    fun type(activity: Activity, text: String) {
        // Only the first node with a SetText action is used, so on a screen with several fields
        // only the first can be typed into.
        nodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        Screens.settle(activity)
    }

    /**
     * True when the node or any descendant shows exactly this text; a partial match does not
     * count.
     */
    private fun shows(node: SemanticsNode, text: String): Boolean =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } || node.children.any { shows(it, text) }

    private fun nodes(activity: Activity): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun collect(node: SemanticsNode) {
            out.add(node)
            node.children.forEach { collect(it) }
        }
        fun walk(view: View) {
            // Compose roots contribute their unmerged semantics tree, so texts and click actions
            // are seen node by node rather than merged into their clickable parent.
            if (view is RootForTest) collect(view.semanticsOwner.unmergedRootSemanticsNode)
            if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        walk(activity.window.decorView)
        // Only the latest dialog is walked, and only while it is showing; nodes of an earlier
        // dialog are not included.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { walk(it.window!!.decorView) }
        return out
    }
}
