/*
 * Turns navigation events into explicit intents and starts them from a given activity, either
 * plainly or for a result. Both public start methods follow the same order: build the intent
 * through the injected IntentFactory, start it, apply the event's optional transition, then finish
 * the source activity if the event asks for it. The event's parameter block travels in the intent
 * under the "ACTIVITY_PARAMETER_KEY" extra.
 */
package com.cyteria.cma.aepmobileapp.utils;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.activity.ActivityAnimation;
import com.cyteria.cma.aepmobileapp.bus.BaseStartActivityEvent;
import com.cyteria.cma.aepmobileapp.bus.StartNewActivityForResultEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.StartNewActivityEvent;

public class ActivityNavigator {

    /**
     * Builds every intent this navigator starts, so the way intents are created can be replaced.
     */
    IntentFactory intentFactory;

    public ActivityNavigator(IntentFactory intentFactory) {
        this.intentFactory = intentFactory;
    }

    private void finishActivityIf(Activity activity, boolean finishActivity) {
        if(finishActivity) {
            activity.finish();
        }
    }

    @NonNull
    private Intent createIntent(Activity activity, @NonNull BaseStartActivityEvent navigationEvent) {
        Intent i = intentFactory.newExplicitIntent(activity, navigationEvent.getActivityClassToStart());
        // The receiving activity must read its parameters back under this same key.
        i.putExtra("ACTIVITY_PARAMETER_KEY", navigationEvent.getParameterBlock());
        if (navigationEvent.isStartsTask()) {
            // NEW_TASK with CLEAR_TASK makes the started activity the root of a new task and
            // discards any activities already in that task.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return i;
    }

    private void applyTransition(Activity activity, ActivityAnimation activityAnimation) {
        if (activityAnimation != null) {
            // Called right after the start call so the transition applies to this launch; a null
            // animation leaves the system default transition.
            activity.overridePendingTransition(activityAnimation.getEnterAnimation(), activityAnimation.getExitAnimation());
        }
    }

    @SuppressWarnings("unused, WeakerAccess")
    public void startForResult(Activity activity, StartNewActivityForResultEvent navigationEvent) {
        Intent intent = createIntent(activity, navigationEvent);
        // The request code from the event comes back with the result so the caller can match it.
        activity.startActivityForResult(intent, navigationEvent.getRequestCode());
        applyTransition(activity, navigationEvent.getActivityAnimation());
        finishActivityIf(activity, navigationEvent.isFinishActivity());
    }

    public void startNewActivity(Activity fromActivity, StartNewActivityEvent navigationEvent) {
        Intent intent = createIntent(fromActivity, navigationEvent);
        fromActivity.startActivity(intent);
        applyTransition(fromActivity, navigationEvent.getActivityAnimation());
        // The source activity is finished only after the new one has been started and its
        // transition set.
        finishActivityIf(fromActivity, navigationEvent.isFinishActivity());
    }
}
