/*
 * Session-backed service for updating a payment account. CONVERTER reduces the raw response to an
 * empty UpdateBankAccountConfirmationEvent. handleSuccess posts that event on the bus as is.
 * onStart adds two error rules: the invalid-authorization-token rule first, then the
 * update-failure rule.
 */
package com.cyteria.cma.aepmobileapp.service;

import app.bankaccount.UpdatePaymentAccountResponse;
import app.errorconditions.InvalidAuthorizationTokenErrorCondition;
import app.errorconditions.UpdatePaymentAccountFailureErrorCondition;

import com.cyteria.cma.aepmobileapp.bus.bankaccount.UpdateBankAccountConfirmationEvent;
import com.cyteria.cma.aepmobileapp.bus.bankaccount.UpdateBankAccountEvent;
import com.cyteria.cma.aepmobileapp.service.ApiCallback.ResponseConverter;

import org.greenrobot.eventbus.EventBus;

class UpdateBankAccountService extends BaseSessionService<UpdatePaymentAccountResponse, UpdateBankAccountConfirmationEvent> {

    public static final ResponseConverter<UpdatePaymentAccountResponse, UpdateBankAccountConfirmationEvent> CONVERTER =
            apiResponse-> toConfirmation(apiResponse);

    /**
     * The confirmation carries no data, so subscribers learn only that the update succeeded.
     */
    private static UpdateBankAccountConfirmationEvent toConfirmation(UpdatePaymentAccountResponse apiResponse) {
        return new UpdateBankAccountConfirmationEvent();
    }

    public UpdateBankAccountService(EventBus bus, UpdateBankAccountEvent requestEvent) {
        super(bus, requestEvent);
    }

    /**
     * Overridden with no body, so no work is done on the raw response in this class.
     */
    @Override
    public void onRawSuccess(UpdatePaymentAccountResponse response) {
        // intentionally empty
    }

    @Override
    public void onStart() {
        // The token rule takes the request event along with the bus.
        rules.addRule(new InvalidAuthorizationTokenErrorCondition(bus, getNetworkRequestEvent()));
        rules.addRule(new UpdatePaymentAccountFailureErrorCondition(bus));
    }

    @Override
    public void handleSuccess(UpdateBankAccountConfirmationEvent response) {
        bus.post(response);
    }
}
