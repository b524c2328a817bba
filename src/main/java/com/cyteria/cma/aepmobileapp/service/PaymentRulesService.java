/*
 * Answers payment-rules requests from the bus with one asynchronous call per event. The call
 * carries the account number, a transaction id, an account type code, a Y/N flag and the shared
 * headers, and PaymentRulesOracleService handles the result. The transaction id is made at
 * construction and replaced only when an event is marked as retried. Because of this, the retry
 * check must run before the call that reads the id.
 */
package com.cyteria.cma.aepmobileapp.service;

import android.os.CountDownTimer;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.bus.payment.PaymentRulesOracleRequestEvent;
import com.cyteria.cma.aepmobileapp.network.ErrorResponse;
import com.cyteria.cma.aepmobileapp.network.helpers.CommonApiArgs;
import com.cyteria.cma.aepmobileapp.network.payment.PaymentRulesApi;
import com.cyteria.cma.aepmobileapp.service.helpers.RequestFactory;

import java.util.UUID;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Converter;

public class PaymentRulesService
        extends
        ApiService<PaymentRulesApi>
{

    CountDownTimer timer;
    /**
     * Sent with each request. Non-retried events reuse whatever id is current, either the one from
     * construction or the one from the latest retry.
     */
    String uuid ;


    public PaymentRulesService(
            final PaymentRulesApi apiServices,
            final UserProfile serviceContext,
            final EventBus bus,
            final Converter<ResponseBody, ErrorResponse> errorResponseConverter,
            final CommonApiArgs apiCommonArgs,
            final RequestFactory requestFactory) {
        super(apiServices,
                serviceContext, bus,
                errorResponseConverter,
                apiCommonArgs, requestFactory);
        this.uuid = generateTransactionId();
    }

    @NonNull
    private String generateTransactionId() {
        return UUID.randomUUID().toString();
    }

    /**
     * Maps serviceContext.isMfa() to the one-letter flag parameter: true gives "Y", false gives
     * "N".
     */
    @NonNull
    private String getPaperlessFlagAsStringYorN() {
        return serviceContext.isMfa() ? "Y" : "N";
    }

    /**
     * Uses the shared-argument session id unless it is null, in which case the profile's session
     * id is used.
     */
    private String getSessionId() {
        return commonApiArgs.cmSessionId() != null
                ? commonApiArgs.cmSessionId()
                : serviceContext.getSessionId();
    }

    private void regenerateUUIDForRetry(final boolean isRetried){
        if (isRetried) {
            uuid = generateTransactionId();
        }
    }

    /**
     * Under test configuration no timer is made, and the callback gets the field's earlier value,
     * initially null.
     */
    private void startTimer() {
        if(!isTestConfigured()) {

            this.timer = getTimer();
            timer.start();
        }
    }


    @Subscribe
    public void onPaymentRulesOracleRequestEvent(
            @NonNull final PaymentRulesOracleRequestEvent event) {
        startTimer();
        // Must come before the request below, which reads uuid. For example, a retried event sends
        // a freshly generated id, while a plain one sends the current id.
        regenerateUUIDForRetry(event.isRetried());
        // A new AccountCodeFormatter built from the profile supplies the account type code, and
        // PaymentRulesOracleService.CONVERTER maps the response.
        api.requestOraclePaymentRules(
                serviceContext.getAccount().getAccountNumber(),
                uuid,
                new com.cyteria.cma.aepmobileapp.service.helpers.AccountCodeFormatter().getAccountTypeCode(serviceContext),
                getPaperlessFlagAsStringYorN(),
                commonApiArgs.appKey(),
                commonApiArgs.cmChannel(),
                commonApiArgs.cmClient(),
                commonApiArgs.cmAppVersion(),
                getSessionId(),
                commonApiArgs.authorization(),
                commonApiArgs.securityCode(),
                commonApiArgs.connection())
                .enqueue(
                        apiCallbackFactory.createCallback(
                                new PaymentRulesOracleService(bus, event),
                                PaymentRulesOracleService.CONVERTER,
                                errorResponseConverter,
                                bus,
                                timer));
    }
}
