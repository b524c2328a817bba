/*
 * Turns a successful add-bank-account reply into a confirmation event and publishes it on the
 * event bus. The static CONVERTER builds a PaymentAccount from the reply and wraps it in the
 * event, and handleSuccess then posts that event unchanged. onStart registers the error conditions
 * for this call. As a BaseSessionService, the class also posts session info on success.
 */
package com.cyteria.cma.aepmobileapp.service;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.bus.bankaccount.AddBankAccountEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.AddBankAccountConfirmationEvent;

import app.bankaccount.AddBankAccountOracleApiResponse;
import app.errorconditions.AddBankAccountAccountBlockedErrorCondition;
import app.errorconditions.InvalidAuthorizationTokenErrorCondition;
import com.cyteria.cma.aepmobileapp.paybill.autopay.PaymentAccount;

import org.greenrobot.eventbus.EventBus;

/**
 * Adding a bank account.
 */
class AddBankAccountService
        extends BaseSessionService<AddBankAccountOracleApiResponse, AddBankAccountConfirmationEvent> {

    public static final ApiCallback.ResponseConverter<AddBankAccountOracleApiResponse, AddBankAccountConfirmationEvent>
            CONVERTER = new ApiCallback.ResponseConverter<AddBankAccountOracleApiResponse, AddBankAccountConfirmationEvent>() {

        @NonNull
        @Override
        public AddBankAccountConfirmationEvent convert(
                @NonNull AddBankAccountOracleApiResponse response) {
            // Copies eight fields one to one from the reply into a new PaymentAccount. No field is
            // checked or transformed, so nulls in the reply pass straight through to the event.
            PaymentAccount paymentAccount = PaymentAccount.builder()
                    .nameOnAccount(response.getNameOnAccount())
                    .description(response.getDescription())
                    .isBusiness(response.getIsBusiness())
                    .isDefault(response.getIsDefault())
                    .display(response.getDisplay())
                    .paymentAccountOID(response.getPaymentAccountOID())
                    .rtn(response.getRtn())
                    .type(response.getType())
                    .build();
            return new AddBankAccountConfirmationEvent(paymentAccount);
        }
    };

    public AddBankAccountService(EventBus bus, AddBankAccountEvent request) {
        super(bus, request);
    }

    @Override
    public void onStart() {
        // The token condition receives the original request event as well as the bus, while the
        // blocked-account condition receives only the bus.
        rules.add(new InvalidAuthorizationTokenErrorCondition(bus, getNetworkRequestEvent()));
        rules.add(new AddBankAccountAccountBlockedErrorCondition(bus));
    }

    @Override
    public void onRawSuccess(AddBankAccountOracleApiResponse oracleResponse) {
    }

    @Override
    public void handleSuccess(AddBankAccountConfirmationEvent event) {
        bus.post(event);
    }
}
