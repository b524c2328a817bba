/*
 * Presenter for the account-number search. searchByAccountNumber wraps the given number in a
 * FindAccountByAccountNumberEvent and posts it on the EventBus held by FindAccountPresenter.
 * Whatever subscribes to that event does the lookup, and PresenterFactory only wraps the
 * constructor.
 */
package com.cyteria.cma.aepmobileapp.findaccount.findbyaccountnumber;

import com.cyteria.cma.aepmobileapp.bus.account.findaccount.FindAccountByAccountNumberEvent;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.findaccount.FindAccountPresenter;
import com.cyteria.cma.aepmobileapp.utils.DeviceInfo;

import org.greenrobot.eventbus.EventBus;

/**
 * Presenter that posts account number searches to the event bus.
 */
public class FindByAccountNumberPresenter extends FindAccountPresenter {

    public FindByAccountNumberPresenter(
            EventBus bus, BuildConfigWrapper buildConfigWrapper, DeviceInfo deviceInfo) {
        super(bus, buildConfigWrapper, deviceInfo);
    }

    /**
     * The number goes into the event exactly as received. The click listener supplies the raw
     * field text, with no trimming or checking here.
     */
    public void searchByAccountNumber( String accountNumber ) {
        final FindAccountByAccountNumberEvent findAccountEvent =
                        new FindAccountByAccountNumberEvent(accountNumber);
        bus.post(findAccountEvent);
    }

    /**
     * Package-visible factory that the fragment delegate keeps as a field, so another factory can
     * be set in its place.
     */
    static class PresenterFactory {

        public FindByAccountNumberPresenter create(
                EventBus bus, BuildConfigWrapper buildConfigWrapper, DeviceInfo deviceInfo) {
            return new FindByAccountNumberPresenter(bus, buildConfigWrapper, deviceInfo);
        }
    }

}
