/*
 * Describes a request to launch another activity: the class to start, an optional animation and
 * serializable parameters, and flags for finishing the current activity and starting a new task.
 * Four constructors accept progressively fuller sets of arguments. @Data adds getters, setters for
 * the three non-final fields, and equality.
 */
package com.cyteria.cma.aepmobileapp.bus.navigation;

import com.cyteria.cma.aepmobileapp.activity.ActivityAnimation;
import com.cyteria.cma.aepmobileapp.activity.BaseActivity;
import com.cyteria.cma.aepmobileapp.bus.BaseStartActivityEvent;

import java.io.Serializable;

import lombok.Data;

@Data
public class StartNewActivityEvent<A extends BaseActivity> implements BaseStartActivityEvent {

    private final Class<? extends BaseActivity> activityClassToStart;
    private final ActivityAnimation activityAnimation;

    private Serializable parameterBlock;

    /**
     * Both flags start as false, and only the five-argument constructor sets them.
     */
    private boolean finishActivity = false;

    private boolean startsTask = false;

    public StartNewActivityEvent(Class<? extends BaseActivity> activityClassToStart,
                                 ActivityAnimation activityAnimation,
                                 Serializable parameterBlock,
                                 boolean finishActivity,
                                 boolean startsTask) {
        this.activityClassToStart = activityClassToStart;
        this.activityAnimation = activityAnimation;
        this.parameterBlock = parameterBlock;
        this.finishActivity = finishActivity;
        this.startsTask = startsTask;
    }

    /**
     * Leaves parameterBlock null and both flags false.
     */
    public StartNewActivityEvent(Class<? extends BaseActivity> activityClassToStart,
                                 ActivityAnimation activityAnimation) {
        this.activityClassToStart = activityClassToStart;
        this.activityAnimation = activityAnimation;
    }

    /**
     * The explicit nulls match the field defaults, so this differs from the two-argument form only
     * in also leaving the animation null.
     */
    public StartNewActivityEvent(Class<? extends BaseActivity> activityClassToStart) {

        this.activityClassToStart = activityClassToStart;
        this.activityAnimation = null;
        this.parameterBlock = null;
    }

    /**
     * Sets parameters without the flags, which stay false.
     */
    public StartNewActivityEvent(Class<? extends BaseActivity> activityClassToStart,
                                 ActivityAnimation activityAnimation,
                                 Serializable parameterBlock) {
        this.activityClassToStart = activityClassToStart;
        this.activityAnimation = activityAnimation;
        this.parameterBlock = parameterBlock;
    }
}
