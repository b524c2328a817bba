package app.eventbus;

import android.os.Looper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.d_2;
import org.greenrobot.eventbus.f_2;
import org.greenrobot.eventbus.j_2;

public class AndroidMainThreadSupport implements f_2 {

    @Override
    public j_2 a(EventBus eventBus) {
        return new d_2(eventBus, Looper.getMainLooper(), 10);
    }

    @Override
    public boolean b() {
        // Compares looper identity, so this is true only on the thread that runs the main looper.
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
