/*
 * Presenter that only keeps the bus; its analytics go through the inherited post methods. The
 * nested factory does nothing but construct one for a given bus.
 */
package com.cyteria.cma.aepmobileapp.paybill.autopay;

import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;

import org.greenrobot.eventbus.EventBus;

/**
 * Presenter of the auto pay confirmation screen; it tracks the confirmation's analytics event.
 */
public class AutoPayConfirmationPresenter extends BasePresenter {

    public AutoPayConfirmationPresenter(EventBus bus) {
        super(bus);
    }

    public static class AutoPayConfirmationPresenterFactory {
        public AutoPayConfirmationPresenter create(EventBus bus) {
            return new AutoPayConfirmationPresenter(bus);
        }
    }
}
