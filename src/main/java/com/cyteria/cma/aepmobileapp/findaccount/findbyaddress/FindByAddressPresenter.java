/*
 * Presenter for the address search. searchByAddress packs the street, city, state code and zip
 * into a FindAccountByAddressEvent and posts it on the EventBus held by FindAccountPresenter.
 * PresenterFactory wraps the constructor for FindByAddressFragmentImpl.
 */
package com.cyteria.cma.aepmobileapp.findaccount.findbyaddress;

import com.cyteria.cma.aepmobileapp.bus.account.findaccount.FindAccountByAddressEvent;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.findaccount.FindAccountPresenter;
import com.cyteria.cma.aepmobileapp.utils.DeviceInfo;

import org.greenrobot.eventbus.EventBus;

public class FindByAddressPresenter extends FindAccountPresenter {

    public FindByAddressPresenter(EventBus bus, BuildConfigWrapper buildConfigWrapper, DeviceInfo deviceInfo) {
        super(bus, buildConfigWrapper, deviceInfo);
    }

    /**
     * The four strings enter the event in the order given and unchanged. AddressClickListener
     * passes raw field text and the spinner's selected item.
     */
    public void searchByAddress(String addressLine1, String city, String state, String zipCode) {
        final FindAccountByAddressEvent findAccountEvent = new FindAccountByAddressEvent(
                addressLine1, city, state, zipCode);
        bus.post(findAccountEvent);
    }

    /**
     * Package-visible factory that FindByAddressFragmentImpl keeps in a field, so another factory
     * can replace it.
     */
    static class PresenterFactory {

        public FindByAddressPresenter create(
                EventBus bus, BuildConfigWrapper buildConfigWrapper, DeviceInfo deviceInfo) {
            return new FindByAddressPresenter(bus, buildConfigWrapper, deviceInfo);
        }
    }

}
