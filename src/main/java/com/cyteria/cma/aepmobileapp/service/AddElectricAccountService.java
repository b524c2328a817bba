/*
 * Handles the add-electric-account call: the converter turns any reply into an empty
 * AddElectricAccountResponseEvent, and handleSuccess posts it on the bus.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.bus.account.addaccount.AddElectricAccountRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.account.addaccount.AddElectricAccountResponseEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Handles api call to add electric account.
 */
public class AddElectricAccountService
        extends SecurityCodeAwareService<AddElectricAccountApiResponse, AddElectricAccountResponseEvent> {

    public AddElectricAccountService(EventBus bus,
            AddElectricAccountRequestEvent request) {
        super(bus, request);
    }

    /**
     * Ignores the reply, so the accountNumber it carries never reaches the event; each call
     * returns a new, empty event.
     */
    private static AddElectricAccountResponseEvent createAddResponse(
            AddElectricAccountApiResponse apiResponse) {
        return new AddElectricAccountResponseEvent();
    }

    public static final ApiCallback.ResponseConverter<AddElectricAccountApiResponse, AddElectricAccountResponseEvent>
            CONVERTER = AddElectricAccountService::createAddResponse;


    /**
     * Registers no error conditions, so this class adds nothing to rules.
     */
    @Override
    public void onStart() {
        // nothing
    }

    @Override
    public void handleSuccess(AddElectricAccountResponseEvent entity) {
        bus.post(entity);
    }
}
