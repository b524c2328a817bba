/*
 * Immutable request to start an activity for a result. It holds the target class, animation,
 * serializable parameters and request code, plus finishActivity and startsTask flags.
 */
package com.cyteria.cma.aepmobileapp.bus;

import com.cyteria.cma.aepmobileapp.activity.ActivityAnimation;
import com.cyteria.cma.aepmobileapp.activity.BaseActivity;

import java.io.Serializable;

import lombok.Data;

@Data
public class StartNewActivityForResultEvent implements BaseStartActivityEvent {
    private final Class<? extends BaseActivity> activityClassToStart;
    private final ActivityAnimation activityAnimation;
    private final Serializable parameterBlock;
    private boolean finishActivity;
    private boolean startsTask;
    private final int requestCode;


    public StartNewActivityForResultEvent(Class<? extends BaseActivity> activityClassToStart, ActivityAnimation activityAnimation, Serializable parameterBlock, boolean finishActivity, boolean startsTask, int requestCode) {
        this.activityClassToStart = activityClassToStart;
        this.activityAnimation = activityAnimation;
        this.parameterBlock = parameterBlock;
        this.finishActivity = finishActivity;
        this.startsTask = startsTask;
        this.requestCode = requestCode;
    }

    /**
     * Shorter form that sets finishActivity and startsTask to false and keeps the other four
     * values as given.
     */
    public StartNewActivityForResultEvent(Class<? extends BaseActivity> activityClassToStart, ActivityAnimation activityAnimation, Serializable parameterBlock, int requestCode) {
        this.finishActivity = false;
        this.startsTask = false;
        this.activityClassToStart = activityClassToStart;
        this.activityAnimation = activityAnimation;
        this.parameterBlock = parameterBlock;
        this.requestCode = requestCode;
    }
}
