/*
 * Presenter for the phone search. Besides the shared find-account behaviour it inherits, its own
 * step is posting a phone-number search event on the event bus, which PhoneNumberClickHandler
 * triggers. The nested factory lets the delegate create instances with the same three arguments
 * the constructor takes.
 */
package com.cyteria.cma.aepmobileapp.findaccount.findbyphone;

import com.cyteria.cma.aepmobileapp.bus.account.findaccount.FindAccountByPhoneNumberEvent;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.findaccount.FindAccountPresenter;
import com.cyteria.cma.aepmobileapp.utils.DeviceInfo;

import org.greenrobot.eventbus.EventBus;

public class PhonePresenter extends FindAccountPresenter {
    public PhonePresenter(EventBus bus, BuildConfigWrapper buildConfig, DeviceInfo deviceInfo) {
        super(bus, buildConfig, deviceInfo);
    }

    public void searchByPhone(String phoneNumber) {
        // Posts the number exactly as received; whatever subscribes to
        // FindAccountByPhoneNumberEvent on this bus does the lookup.
        bus.post(new FindAccountByPhoneNumberEvent(phoneNumber));
    }

    /**
     * Package-private, so only classes in this package, such as FindByPhoneFragmentDelegate, can
     * use it.
     */
    static class PhonePresenterFactory {

        public PhonePresenter create(EventBus bus, BuildConfigWrapper buildConfig, DeviceInfo deviceInfo) {
            return new PhonePresenter(bus, buildConfig, deviceInfo);
        }
    }
}
