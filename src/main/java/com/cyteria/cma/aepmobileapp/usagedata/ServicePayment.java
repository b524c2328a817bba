/*
 * Adds nothing to BasePresenter beyond constructing it with the bus. The nested factory wraps
 * construction in an instance call, which can be substituted where the presenter is created.
 */
package com.cyteria.cma.aepmobileapp.usagedata;

import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;

import org.greenrobot.eventbus.EventBus;

/**
 * Presenter of the full-screen usage error. The screen's only action, going back, is posted on
 * the same bus.
 */
public class ServicePayment extends BasePresenter {

    public ServicePayment(EventBus bus) {
        super(bus);
    }

    static class PresenterFactory {
        ServicePayment create(EventBus bus) {
            return new ServicePayment(bus);
        }
    }
}
