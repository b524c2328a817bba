/*
 * Turns add, delete and update bank-account events from the EventBus into asynchronous
 * BankAccountApi calls. Each @Subscribe handler first refreshes the shared transaction id if the
 * event is a retry, then starts a timeout timer, builds the request from the event plus
 * CommonApiArgs and the service context, and enqueues it. The callback comes from
 * apiCallbackFactory, which pairs a per-operation handler and converter with the error converter,
 * the bus and the timer. The uuid and timer fields are shared by all three handlers, so each
 * request overwrites what the previous one left.
 */
package com.cyteria.cma.aepmobileapp.service;

import android.os.CountDownTimer;

import androidx.annotation.NonNull;

import app.bankaccount.AddBankAccountOracleRequestBody;
import app.bankaccount.UpdatePaymentAccountOracleRequestBody;
import com.cyteria.cma.aepmobileapp.bus.bankaccount.AddBankAccountEvent;
import com.cyteria.cma.aepmobileapp.bus.bankaccount.UpdateBankAccountEvent;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.managebankaccounts.DeleteBankAccountRequest;
import com.cyteria.cma.aepmobileapp.network.bankaccount.BankAccountApi;
import com.cyteria.cma.aepmobileapp.network.helpers.CommonApiArgs;
import com.cyteria.cma.aepmobileapp.service.helpers.AccountCodeFormatter;
import com.cyteria.cma.aepmobileapp.service.helpers.RequestFactory;

import com.cyteria.cma.aepmobileapp.paybill.autopay.PaymentAccount;

import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Converter;

public class BankAccountService extends ApiService<BankAccountApi> {

    /**
     * Derives the account type code and account flag values from serviceContext; every request in
     * this class sends both as its last arguments before the connection value.
     */
    AccountCodeFormatter apiFieldConverter;
    BuildConfigWrapper buildConfigWrapper;
    /**
     * Transaction id sent with each request. It is set once in the constructor and replaced only
     * for a retried event, so consecutive first-attempt requests send the same value.
     */
    String uuid;
    /**
     * Most recently started timer, handed to each callback when it is created. Under test
     * configuration it is not replaced, so it keeps its previous value, which is null if no timer
     * has been started yet.
     */
    CountDownTimer timer;

    public BankAccountService(BankAccountApi apiClient, UserProfile profile, EventBus bus, Converter errorResponseConverter, CommonApiArgs commonApiArgs, RequestFactory requestFactory) {
        super(apiClient, profile, bus, errorResponseConverter, commonApiArgs, requestFactory);
        apiFieldConverter = new AccountCodeFormatter();
        buildConfigWrapper = new BuildConfigWrapper();
        // Seeds the transaction id so that a first, non-retried request already has one.
        uuid = generateTransactionId();
    }

    @NonNull
    private String generateTransactionId() {
        // A random UUID in its standard 36-character hyphenated string form.
        return UUID.randomUUID().toString();
    }

    private String getAccountNumber() {
        // This account number from the HEM settings is the first argument of every bank-account
        // call.
        return serviceContext.getHemSettings().getAccountNumber();
    }

    private String getSessionId(){
        // Prefers the session id from CommonApiArgs and falls back to the service context's only
        // when that returns null.
        return commonApiArgs.cmSessionId() != null ? commonApiArgs.cmSessionId() : serviceContext.getSessionId();
    }

    // A retried request is sent with a fresh transaction id.
    private void regenerateUuidDForRetry(boolean isRetry) {
        // A first attempt keeps the current uuid, so it carries whatever id the constructor or the
        // last retry set.
        if (isRetry) {
            uuid = generateTransactionId();
        }
    }

    private void startTimer() {
        // Under test configuration no timer is created, and the callback receives the timer field
        // unchanged.
        if (!isTestConfigured()) {
            timer = getTimer();
            timer.start();
        }
    }

    @Subscribe
    public void onAddBankAccountEvent(@NonNull AddBankAccountEvent addBankAccountEvent) {
        // The id must be refreshed before the call is built, because uuid is read when the call's
        // arguments are evaluated.
        regenerateUuidDForRetry(addBankAccountEvent.isRetried());
        // Started before the callback is created so that the callback is handed this new timer
        // rather than one from an earlier request.
        startTimer();

        // Copies the event's fields into the body in constructor order: name, account number,
        // description, business flag, default flag, routing number, account type,
        // save-for-future-use flag.
        AddBankAccountOracleRequestBody body = new AddBankAccountOracleRequestBody(addBankAccountEvent.getNameOnAccount(),
                addBankAccountEvent.getBankAccountNumber(),
                addBankAccountEvent.getDescription(),
                addBankAccountEvent.getIsBusiness(),
                addBankAccountEvent.isDefault(),
                addBankAccountEvent.getRoutingNumber(),
                addBankAccountEvent.getBankAccountType(),
                addBankAccountEvent.getIsSaveForFutureUse());

        // Retrofit only builds the call here; nothing is sent until enqueue runs.
        Call call = api.addPaymentAccount(
                getAccountNumber(),
                body,
                uuid,
                commonApiArgs.appKey(),
                commonApiArgs.cmChannel(),
                commonApiArgs.cmClient(),
                commonApiArgs.cmAppVersion(),
                getSessionId(),
                commonApiArgs.authorization(),
                commonApiArgs.securityCode(),
                apiFieldConverter.getAccountTypeCode(serviceContext),
                apiFieldConverter.getAccountFlag(serviceContext),
                commonApiArgs.connection());

        // Enqueues asynchronously; the AddBankAccountService handler is built from the bus and the
        // original event.
        call.enqueue(apiCallbackFactory.create(
                        new AddBankAccountService(bus, addBankAccountEvent),
                        AddBankAccountService.CONVERTER,
                        errorResponseConverter, bus, timer));
    }

    @Subscribe
    public void onDeleteBankAccountRequestEvent(@NonNull DeleteBankAccountRequest deleteBankAccountRequest) {
        regenerateUuidDForRetry(deleteBankAccountRequest.isRetried());
        startTimer();

        // Takes the same header set as the add call, with the payment account OID from the request
        // as the second argument and no body.
        Call call = api.deletePaymentAccount( getAccountNumber(),
                deleteBankAccountRequest.getPaymentAccountOID(),
                uuid,
                commonApiArgs.appKey(),
                commonApiArgs.cmChannel(),
                commonApiArgs.cmClient(),
                commonApiArgs.cmAppVersion(),
                getSessionId(),
                commonApiArgs.authorization(),
                commonApiArgs.securityCode(),
                apiFieldConverter.getAccountTypeCode(serviceContext),
                apiFieldConverter.getAccountFlag(serviceContext),
                commonApiArgs.connection());

        call.enqueue(apiCallbackFactory.create(
                        new DeleteBankAccountService(bus, deleteBankAccountRequest),
                        DeleteBankAccountService.CONVERTER,
                        errorResponseConverter, bus, timer));
    }

    @Subscribe
    public void onUpdateBankAccountEvent(@NonNull UpdateBankAccountEvent updateBankAccountEvent) {
        // The payment account supplies both the OID argument and the value for the body.
        PaymentAccount paymentAccount = updateBankAccountEvent.getPaymentAccount();

        regenerateUuidDForRetry(updateBankAccountEvent.isRetried());
        startTimer();

        // Only the account's update value goes into the body; the PaymentAccount's other fields
        // are not sent.
        UpdatePaymentAccountOracleRequestBody body = new UpdatePaymentAccountOracleRequestBody(paymentAccount.getUpdateValue());
        Call call = api.updatePaymentAccount( getAccountNumber(),
                paymentAccount.getPaymentAccountOID(),
                body,
                uuid,
                commonApiArgs.appKey(),
                commonApiArgs.cmChannel(),
                commonApiArgs.cmClient(),
                commonApiArgs.cmAppVersion(),
                getSessionId(),
                commonApiArgs.authorization(),
                commonApiArgs.securityCode(),
                apiFieldConverter.getAccountTypeCode(serviceContext),
                apiFieldConverter.getAccountFlag(serviceContext),
                commonApiArgs.connection());

        call.enqueue(apiCallbackFactory.create(
                new UpdateBankAccountService(bus, updateBankAccountEvent),
                UpdateBankAccountService.CONVERTER,
                errorResponseConverter, bus, timer));
    }
}
