/*
 * Contract for start-activity requests: the BaseActivity subclass, a serializable parameter block,
 * and whether it starts a task.
 */
package com.cyteria.cma.aepmobileapp.bus;

import com.cyteria.cma.aepmobileapp.activity.BaseActivity;

import java.io.Serializable;

/**
 * What every request to start an activity carries.
 */
public interface BaseStartActivityEvent {
    Class<? extends BaseActivity> getActivityClassToStart();

    Serializable getParameterBlock();

    boolean isStartsTask();
}
