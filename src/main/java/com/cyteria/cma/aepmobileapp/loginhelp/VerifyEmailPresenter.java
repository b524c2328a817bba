/*
 * Turns the verify-email screen's actions into bus events: finishing the activity, hiding
 * navigation up, and setting the header to the success string.
 */
package com.cyteria.cma.aepmobileapp.loginhelp;

import com.cyteria.cma.aepmobileapp.bus.HideNavigationUpEvent;
import com.cyteria.cma.aepmobileapp.bus.flow.HeaderTextUpdateEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.FinishActivityEvent;
import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;
import com.cyteria.customerapp.im.R;

import org.greenrobot.eventbus.EventBus;

public class VerifyEmailPresenter extends BasePresenter {

    public VerifyEmailPresenter(EventBus bus) {
        super(bus);
    }

    public void finishActivity() {
        bus.post(new FinishActivityEvent());
    }

    public void hideNavigationUp() {
        bus.post(new HideNavigationUpEvent());
    }

    public void showSuccessHeader() {
        bus.post(new HeaderTextUpdateEvent(R.string.success));
    }

    @Override
    public void open() {}

    /**
     * Used by VerifyEmailDelegate to create its presenter after the bus has been injected.
     */
    public static class PresenterFactory {
        public VerifyEmailPresenter create(EventBus bus) {
            return new VerifyEmailPresenter(bus);
        }
    }
}
