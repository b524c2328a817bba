/*
 * Ties EventBus main-thread delivery to the Android main looper.
 */
package app.eventbus;

import android.os.Looper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.HandlerPoster;
import org.greenrobot.eventbus.MainThreadSupport;
import org.greenrobot.eventbus.Poster;

public class AndroidMainThreadSupport implements MainThreadSupport {

    @Override
    public Poster createPoster(EventBus eventBus) {
        // The 10 is the number of milliseconds the poster may spend delivering events in one
        // handler message before rescheduling itself.
        return new HandlerPoster(eventBus, Looper.getMainLooper(), 10);
    }

    @Override
    public boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
