/*
 * Deletes a payment account within a session. The API reply is converted to an empty
 * DeleteBankAccountConfirmationEvent, which handleSuccess posts, and any exception is reported as
 * a DeleteBankAccountErrorEvent. The registered rules cover an invalid authorization token and an
 * account still tied to payments.
 */
package com.cyteria.cma.aepmobileapp.service;

import app.bankaccount.DeletePaymentAccountResponse;

import com.cyteria.cma.aepmobileapp.bus.bankaccount.DeleteBankAccountConfirmationEvent;
import com.cyteria.cma.aepmobileapp.bus.bankaccount.DeleteBankAccountErrorEvent;
import com.cyteria.cma.aepmobileapp.managebankaccounts.DeleteBankAccountRequest;

import app.errorconditions.DeleteBankAccountPaymentAssociationErrorCondition;
import app.errorconditions.InvalidAuthorizationTokenErrorCondition;

import org.greenrobot.eventbus.EventBus;

class DeleteBankAccountService extends BaseSessionService<DeletePaymentAccountResponse, DeleteBankAccountConfirmationEvent> {
    public static ApiCallback.ResponseConverter<DeletePaymentAccountResponse, DeleteBankAccountConfirmationEvent> CONVERTER = response -> convertResult(response);

    public DeleteBankAccountService(EventBus bus, DeleteBankAccountRequest networkRequestEvent) {
        super(bus, networkRequestEvent);
    }

    private static DeleteBankAccountConfirmationEvent convertResult(DeletePaymentAccountResponse response) {
        // Nothing from the API response is copied into the confirmation event.
        return new DeleteBankAccountConfirmationEvent();
    }

    @Override
    public void onStart() {
        // The condition receives the original request event along with the bus.
        rules.register(new InvalidAuthorizationTokenErrorCondition(bus, getNetworkRequestEvent()));
        rules.register(new DeleteBankAccountPaymentAssociationErrorCondition(bus));
    }

    @Override
    public void onException(Exception e) {
        // Posted for every exception, whatever its type, with no detail attached.
        bus.post(new DeleteBankAccountErrorEvent());
    }

    @Override
    public void handleSuccess(DeleteBankAccountConfirmationEvent response) {
        bus.post(response);
    }

    @Override
    public void onRawSuccess(DeletePaymentAccountResponse response) {}
}
