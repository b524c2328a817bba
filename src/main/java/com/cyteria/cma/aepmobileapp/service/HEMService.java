/*
 * Serves four HEM data requests, account lookup, bill comparison, billing usage and raw interval
 * usage, each triggered by its own bus event. Every handler mints a fresh UUID transaction id,
 * builds the HEMApi call, starts a timer, creates a callback from a handler and converter pair,
 * and enqueues the call if one was returned. Unlike the sibling services, the timer is a local per
 * request rather than a shared field, and it is started even under test configuration. The session
 * id comes straight from the service context's authentication, with no CommonApiArgs fallback.
 */
package com.cyteria.cma.aepmobileapp.service;

import android.os.CountDownTimer;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.bus.hem.AccountLookupRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.hem.BillComparisonRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.hem.BillingUsageRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.hem.RawIntervalUsageRequestEvent;
import com.cyteria.cma.aepmobileapp.network.helpers.CommonApiArgs;
import com.cyteria.cma.aepmobileapp.network.hem.AccountLookupHandler;
import com.cyteria.cma.aepmobileapp.network.hem.BillComparisonHandler;
import com.cyteria.cma.aepmobileapp.network.hem.HEMApi;
import com.cyteria.cma.aepmobileapp.network.hem.HemAccountLookupConverter;
import com.cyteria.cma.aepmobileapp.network.hem.HemBillComparisonConverter;
import com.cyteria.cma.aepmobileapp.network.hem.HemBillingUsageConverter;
import com.cyteria.cma.aepmobileapp.network.hem.HemBillingUsageHandler;
import com.cyteria.cma.aepmobileapp.network.hem.HemRawIntervalUsageConverter;
import com.cyteria.cma.aepmobileapp.network.hem.HemRawIntervalUsageHandler;
import com.cyteria.cma.aepmobileapp.service.helpers.RequestFactory;

import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Converter;

public class HEMService extends ApiService<HEMApi> {
    public HEMService(HEMApi apiClient, UserProfile profile,
                      EventBus bus, Converter errorResponseConverter,
                      CommonApiArgs commonApiArgs, RequestFactory requestFactory) {
        super(apiClient, profile, bus, errorResponseConverter, commonApiArgs, requestFactory);
    }

    private CountDownTimer startTimer() {
        // Returns the started timer so that each request hands its own instance to its callback;
        // nothing is stored on the service.
        CountDownTimer timer = getTimer();
        timer.start();
        return timer;
    }

    @Subscribe
    public void onAccountLookupRequestEvent(AccountLookupRequestEvent requestEvent) {
        // A new id for every request, so separate requests never share one.
        String transactionId = UUID.randomUUID().toString();
        // Account lookup is the only HEM call here that sends no security code.
        Call call = api.getAccountLookup(serviceContext.getHemSettings().getAccountNumber(),
                transactionId, commonApiArgs.appKey(),
                commonApiArgs.cmChannel(), commonApiArgs.cmClient(),
                commonApiArgs.cmAppVersion(), serviceContext.getAuthentication().getSessionId(),
                commonApiArgs.authorization(), commonApiArgs.connection());
        // Started after the call is built and before the callback is created, because create()
        // takes the timer.
        final CountDownTimer timer = startTimer();
        ApiCallback callback = apiCallbackFactory.create(new AccountLookupHandler(bus, requestEvent),
                new HemAccountLookupConverter(), errorResponseConverter, bus, timer);
        // When the api returns null, nothing is enqueued and no handler runs for this event.
        if (call != null) {
            call.enqueue(callback);
        }
    }

    @Subscribe
    public void onBillComparisonRequestEvent(BillComparisonRequestEvent requestEvent) {
        String transactionId = UUID.randomUUID().toString();
        // UsageComparisonPeriod.BOTH.name() passes the constant's own name, the string "BOTH", as
        // the period argument.
        Call call =
                api.getBillComparison(serviceContext.getHemSettings().getAccountNumber(),
                        UsageComparisonPeriod.BOTH.name(),
                        transactionId,
                        commonApiArgs.appKey(),
                        commonApiArgs.cmChannel(),
                        commonApiArgs.cmClient(),
                        commonApiArgs.cmAppVersion(),
                        serviceContext.getAuthentication().getSessionId(),
                        commonApiArgs.authorization(),
                        commonApiArgs.securityCode(), commonApiArgs.connection());
        // This request gets its own timer, so it is independent of any other HEM request in
        // flight.
        final CountDownTimer timer = startTimer();
        ApiCallback callback =
                apiCallbackFactory.create(new BillComparisonHandler(bus,requestEvent),
                        new HemBillComparisonConverter(), errorResponseConverter,bus,timer);
        if(call != null) {
            call.enqueue(callback);
        }
    }

    @Subscribe
    public void onBillingUsageRequestEvent(@NonNull BillingUsageRequestEvent requestEvent) {
        String transactionId = UUID.randomUUID().toString();
        // The event's start and end dates bound the range; the HEM account supplies the utility
        // customer id and opco values that follow the security code.
        Call call = api.getBillingUsage(serviceContext.getHemSettings().getAccountNumber(),
                requestEvent.getStartDate(),
                requestEvent.getEndDate(),
                transactionId,
                commonApiArgs.appKey(),
                commonApiArgs.cmChannel(),
                commonApiArgs.cmClient(),
                commonApiArgs.cmAppVersion(),
                serviceContext.getAuthentication().getSessionId(),
                commonApiArgs.authorization(),
                commonApiArgs.securityCode(),
                serviceContext.getHemAccount().getUtilityCustomerId(),
                serviceContext.getHemAccount().getOpco(),
                commonApiArgs.connection());
        // Started only once the call exists, just before the callback is built from it.
        final CountDownTimer timer = startTimer();
        ApiCallback callback = apiCallbackFactory.create(
                new HemBillingUsageHandler(bus, requestEvent),
                new HemBillingUsageConverter(),
                errorResponseConverter, bus, timer);
        if (call != null) {
                call.enqueue(callback);
        }
    }

    @Subscribe
    public void onRawIntervalUsageRequestEvent(@NonNull RawIntervalUsageRequestEvent requestEvent) {
        String transactionId = UUID.randomUUID().toString();
        // Takes the same argument list as the billing usage call but uses the raw interval
        // endpoint with its own handler and converter.
        Call call = api.getRawIntervalUsage(serviceContext.getHemSettings().getAccountNumber(),
                requestEvent.getStartDate(),
                requestEvent.getEndDate(),
                transactionId,
                commonApiArgs.appKey(),
                commonApiArgs.cmChannel(),
                commonApiArgs.cmClient(),
                commonApiArgs.cmAppVersion(),
                serviceContext.getAuthentication().getSessionId(),
                commonApiArgs.authorization(),
                commonApiArgs.securityCode(),
                serviceContext.getHemAccount().getUtilityCustomerId(),
                serviceContext.getHemAccount().getOpco(),
                commonApiArgs.connection());
        // Started only once the call exists, just before the callback is built from it.
        final CountDownTimer timer = startTimer();
        ApiCallback callback = apiCallbackFactory.create(
                new HemRawIntervalUsageHandler(bus, requestEvent),
                new HemRawIntervalUsageConverter(),
                errorResponseConverter, bus, timer);
        if (call != null) {
                call.enqueue(callback);
        }
    }
}
