/*
 * Maps four automatic-payment bus events (fetch, enroll, update, cancel) onto AutoPayApi calls.
 * Each handler starts a timer first so the callback built afterwards carries it, fills the
 * standard headers from commonApiArgs and enqueues the call with a result handler and its
 * converter. The account id comes from HEM settings, the account code and number come through
 * ServiceContextAccessor, and the email comes from the profile. Enroll and update share one body
 * shape and one result handler.
 */
package com.cyteria.cma.aepmobileapp.service;

import android.os.CountDownTimer;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.bus.autopay.AutomaticPaymentPlanCancelRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.autopay.AutomaticPaymentPlanEnrollRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.autopay.AutomaticPaymentPlanRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.autopay.AutomaticPaymentPlanUpdateRequestEvent;
import com.cyteria.cma.aepmobileapp.network.helpers.CommonApiArgs;
import com.cyteria.cma.aepmobileapp.network.payment.autopay.AutoPayApi;
import com.cyteria.cma.aepmobileapp.service.helpers.RequestFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Converter;

// calls the AutoPayApi using the API callback and builds a relevant response service
public class AutoPayService extends ApiService<AutoPayApi> {
    public AutoPayService(
            AutoPayApi api,
            UserProfile serviceContext,
            EventBus bus,
            Converter errorResponseConverter,
            CommonApiArgs commonApiArgs,
            RequestFactory requestFactory) {
        super(api, serviceContext, bus, errorResponseConverter, commonApiArgs, requestFactory);
    }

    /**
     * Prefers a non-null session id from commonApiArgs and otherwise falls back to the profile's
     * session id.
     */
    private String getSessionId() {
        return commonApiArgs.cmSessionId() != null ? commonApiArgs.cmSessionId() : serviceContext.getSessionId();
    }

    private void startTimer() {
        if (!isTestConfigured()) {
            timer = getTimer();
            timer.start();
        }
    }

    @Subscribe
    public void onAutomaticPaymentPlanCancelRequestEvent(@NonNull AutomaticPaymentPlanCancelRequestEvent event) {
        startTimer();

        // Cancel is the only request in this class that sends the FiServ session token. It builds
        // no body: the plan OID and email go as separate arguments.
        Call call = api.paymentPlanCancel(
            serviceContext.getHemSettings().getAccountId(),
            event.getPaymentPlanOID(),
            serviceContext.getFiServSessionToken(),
            serviceContext.getEmail(),
            commonApiArgs.cmChannel(),
            commonApiArgs.cmClient(),
            commonApiArgs.cmAppVersion(),
            getSessionId(),
            commonApiArgs.authorization(),
            commonApiArgs.securityCode(),
            commonApiArgs.connection());

        call.enqueue(apiCallbackFactory.create(
            new AutomaticPaymentPlanCancelService(bus, event),
            AutomaticPaymentPlanCancelService.CONVERTER,
            errorResponseConverter,
            bus,
            timer));
    }

    @Subscribe
    public void onAutomaticPaymentPlanEnrollRequestEvent(@NonNull AutomaticPaymentPlanEnrollRequestEvent event) {
        startTimer();

        ServiceContextAccessor accessor = new ServiceContextAccessor(serviceContext);
        // The timing choice is converted to its service value before sending; the payment account
        // OID and limit come straight from the event.
        AutoPayApi.PaymentPlanEnrollUpdateBody body = new AutoPayApi.PaymentPlanEnrollUpdateBody(
            accessor.getAccountCode(),
            serviceContext.getEmail(),
            accessor.getAccountNumber(),
            event.getPaymentAccountOID(),
            event.getPaymentLimit(),
            event.getWhenToPay().getServiceValue());

        // Enroll creates a plan, so it sends no plan OID; update targets an existing plan by OID.
        Call call = api.paymentPlanEnroll(
            serviceContext.getHemSettings().getAccountId(),
            body,
            commonApiArgs.cmChannel(),
            commonApiArgs.cmClient(),
            commonApiArgs.cmAppVersion(),
            getSessionId(),
            commonApiArgs.authorization(),
            commonApiArgs.securityCode(),
            commonApiArgs.connection());

        call.enqueue(apiCallbackFactory.create(
            new AutomaticPaymentPlanEnrollUpdateService(bus, event),
            AutomaticPaymentPlanEnrollUpdateService.CONVERTER,
            errorResponseConverter,
            bus,
            timer));
    }

    @Subscribe
    public void onAutomaticPaymentPlanRequestEvent(AutomaticPaymentPlanRequestEvent walletRequestEvent) {
        startTimer();

        ServiceContextAccessor accessor = new ServiceContextAccessor(serviceContext);
        // The fetch sends email, account code and account number as separate arguments rather than
        // in a body, and its result goes to AutomaticPaymentPlanHandler.
        Call call = api.paymentPlan(
            serviceContext.getHemSettings().getAccountId(),
            serviceContext.getEmail(),
            accessor.getAccountCode(),
            accessor.getAccountNumber(),
            commonApiArgs.cmChannel(),
            commonApiArgs.cmClient(),
            commonApiArgs.cmAppVersion(),
            getSessionId(),
            commonApiArgs.authorization(),
            commonApiArgs.securityCode(),
            commonApiArgs.connection());

        call.enqueue(apiCallbackFactory.create(
            new AutomaticPaymentPlanHandler(bus, walletRequestEvent),
            AutomaticPaymentPlanHandler.CONVERTER,
            errorResponseConverter,
            bus,
            timer));
    }

    @Subscribe
    public void onAutomaticPaymentPlanUpdateRequestEvent(@NonNull AutomaticPaymentPlanUpdateRequestEvent event) {
        startTimer();

        ServiceContextAccessor accessor = new ServiceContextAccessor(serviceContext);
        // Same body type and sources as enroll; only the plan OID passed to paymentPlanUpdate
        // differs between the two requests.
        AutoPayApi.PaymentPlanEnrollUpdateBody body = new AutoPayApi.PaymentPlanEnrollUpdateBody(
            accessor.getAccountCode(),
            serviceContext.getEmail(),
            accessor.getAccountNumber(),
            event.getPaymentAccountOID(),
            event.getPaymentLimit(),
            event.getWhenToPay().getServiceValue());

        Call call = api.paymentPlanUpdate(
            serviceContext.getHemSettings().getAccountId(),
            event.getPaymentPlanOID(),
            body,
            commonApiArgs.cmChannel(),
            commonApiArgs.cmClient(),
            commonApiArgs.cmAppVersion(),
            getSessionId(),
            commonApiArgs.authorization(),
            commonApiArgs.securityCode(),
            commonApiArgs.connection());

        // Shares the enroll result handler and converter, so both flows report through the same
        // service type.
        call.enqueue(apiCallbackFactory.create(
            new AutomaticPaymentPlanEnrollUpdateService(bus, event),
            AutomaticPaymentPlanEnrollUpdateService.CONVERTER,
            errorResponseConverter,
            bus,
            timer));
    }

    /**
     * Each startTimer call outside tests replaces this; callbacks keep the instance they were
     * created with.
     */
    CountDownTimer timer;
}
