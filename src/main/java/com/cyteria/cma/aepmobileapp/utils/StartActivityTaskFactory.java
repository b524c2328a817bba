/*
 * Creates a new StartActivityTask on each call and passes the arguments through unchanged; the raw
 * return type carries no activity type parameter.
 */
package com.cyteria.cma.aepmobileapp.utils;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;

public class StartActivityTaskFactory<T> {
    public StartActivityTask createTask(Class<T> myActivityClass,
                                        EventBus bus,
                                        boolean startsTask,
                                        Serializable parameterBlock) {
        return new StartActivityTask(myActivityClass, bus, startsTask, parameterBlock);
    }
}
