/*
 * Runnable that, each time it runs, posts a StartNewActivityEvent to its EventBus. The event
 * carries the target activity class, a fade-out animation and an optional serializable parameter
 * block. The startsTask flag is forwarded on the first run only and then cleared. Equality and
 * hashing compare the flag, the class, the bus and the parameter block, and two nulls count as
 * equal.
 */
package com.cyteria.cma.aepmobileapp.utils;

import com.cyteria.cma.aepmobileapp.activity.ActivityAnimation;
import com.cyteria.cma.aepmobileapp.activity.BaseActivity;
import com.cyteria.cma.aepmobileapp.bus.navigation.StartNewActivityEvent;
import com.cyteria.customerapp.im.R;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts an event that starts the given activity with a fade-out animation.
 * @param <T> the activity type to start
 */
public class StartActivityTask<T extends BaseActivity> implements Runnable {

    Class<T> classInstance;
    private EventBus bus;
    private boolean startsTask;
    private Serializable parameterBlock;

    public StartActivityTask(Class<T> classInstance,
                             EventBus bus,
                             boolean startsTask,
                             Serializable parameterBlock) {
        this.classInstance = classInstance;
        this.bus = bus;
        this.startsTask = startsTask;
        // Stored as given and passed to the event on every run. It may be null, which equals and
        // hashCode both accept.
        this.parameterBlock = parameterBlock;
    }

    @Override
    public void run() {
        bus.post(new StartNewActivityEvent(
                classInstance, new ActivityAnimation(0, R.anim.cma_fade_out),
                parameterBlock, true, startsTask));
        // Cleared once posted, so only the first run starts a new task. This changes the task's
        // equals and hashCode after the first run.
        startsTask = false;
    }

    /**
     * A subclass can override this to refuse equality with plain StartActivityTask instances.
     * equals calls it on the other object, which keeps the relation symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof StartActivityTask;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof StartActivityTask)) return false;
        StartActivityTask other = (StartActivityTask) o;
        if (!other.canEqual((Object)this)) return false;
        if (this.startsTask != other.startsTask) return false;
        Class<T> this$classInstance = this.classInstance;
        Class other$classInstance = other.classInstance;
        if (this$classInstance == null ? other$classInstance != null : !this$classInstance.equals(other$classInstance)) return false;
        EventBus this$bus = this.bus;
        EventBus other$bus = other.bus;
        if (this$bus == null ? other$bus != null : !this$bus.equals(other$bus)) return false;
        Serializable this$parameterBlock = this.parameterBlock;
        Serializable other$parameterBlock = other.parameterBlock;
        if (this$parameterBlock == null ? other$parameterBlock != null : !this$parameterBlock.equals(other$parameterBlock)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as result * 59 + part, using 79 or 97 for the flag and 43 for a
        // null. A task with startsTask true and all fields null gives 138, then 8185, then 482958,
        // and finally 28494565.
        int PRIME = 59;
        int result = 1;
        result = result * PRIME + (this.startsTask ? 79 : 97);
        Class<T> $classInstance = this.classInstance;
        result = result * PRIME + ($classInstance == null ? 43 : $classInstance.hashCode());
        EventBus $bus = this.bus;
        result = result * PRIME + ($bus == null ? 43 : $bus.hashCode());
        Serializable $parameterBlock = this.parameterBlock;
        result = result * PRIME + ($parameterBlock == null ? 43 : $parameterBlock.hashCode());
        return result;
    }
}
