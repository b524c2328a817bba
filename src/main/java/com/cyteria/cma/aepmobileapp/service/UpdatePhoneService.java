/*
 * Updates the alert phone contact. onStart registers the failure rule. On success, the converter
 * reduces the response to a single phone number wrapped in an UpdatePhoneResponseEvent, which is
 * posted to the bus.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.bus.preferences.UpdatePhoneResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.settings.UpdatePhoneRequestEvent;
import com.cyteria.cma.aepmobileapp.service.errorrules.UpdateAlertPhoneContactFailedErrorCondition;

import org.greenrobot.eventbus.EventBus;

class UpdatePhoneService
        extends SecurityCodeAwareService<UpdateAlertPhoneContactApiResponse, UpdatePhoneResponseEvent> {

    public static final ApiCallback.ResponseConverter<UpdateAlertPhoneContactApiResponse, UpdatePhoneResponseEvent> CONVERTER =
            new UpdatePhoneResponseConverter();

    public UpdatePhoneService(EventBus bus, UpdatePhoneRequestEvent requestEvent) {
        super(bus, requestEvent);
    }

    @Override
    public void onStart() {
        rules.addRule(new UpdateAlertPhoneContactFailedErrorCondition(bus));
    }

    @Override
    public void handleSuccess(UpdatePhoneResponseEvent event) {
        bus.post(event);
    }

    public static class UpdatePhoneResponseConverter implements
            ApiCallback.ResponseConverter<UpdateAlertPhoneContactApiResponse, UpdatePhoneResponseEvent> {

        @Override
        public UpdatePhoneResponseEvent convert(UpdateAlertPhoneContactApiResponse response) {
            // Takes only the first phone; any others are ignored. An empty phone list throws
            // IndexOutOfBoundsException here.
            String phoneNumber = response.getPhones().get(0).getNumber();
            return new UpdatePhoneResponseEvent(phoneNumber);
        }
    }

}
