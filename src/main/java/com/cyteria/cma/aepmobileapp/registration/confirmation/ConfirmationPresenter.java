/*
 * Posts bus events for the confirmation screen: one hides the up navigation control and one sets
 * the flow header to the success string. The only state it holds is the bus it passes to
 * BasePresenter.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmation;

import com.cyteria.cma.aepmobileapp.bus.HideNavigationUpEvent;
import com.cyteria.cma.aepmobileapp.bus.flow.HeaderTextUpdateEvent;
import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;
import com.cyteria.customerapp.im.R;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ConfirmationPresenter extends BasePresenter {
    @Inject
    public ConfirmationPresenter(EventBus bus) {
        super(bus);
    }

    public void hideNavigationUp() {
        bus.post(new HideNavigationUpEvent());
    }

    public void showSuccessHeader() {
        bus.post(new HeaderTextUpdateEvent(R.string.success));
    }
}
