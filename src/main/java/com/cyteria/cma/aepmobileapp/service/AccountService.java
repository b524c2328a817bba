/*
 * Turns account-related bus events into asynchronous AccountApi requests. Each subscriber takes
 * header values from commonApiArgs, picks a session id, starts a fresh countdown timer and
 * enqueues the call with a callback that pairs a per-request result service with a converter.
 * Searches by account number, address, meter or phone share one path that builds a key/value query
 * map. The isSwitchingAccounts flag and the timer are instance state shared across requests; only
 * a selected-account request sets the flag, and every later search carries it.
 */
package com.cyteria.cma.aepmobileapp.service;

import android.os.CountDownTimer;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.bus.account.GetAccountEvent;
import com.cyteria.cma.aepmobileapp.bus.account.GetElectricAccountDetailsEvent;
import com.cyteria.cma.aepmobileapp.bus.account.GetSelectedAccountEvent;
import com.cyteria.cma.aepmobileapp.bus.account.addaccount.AddElectricAccountRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.account.findaccount.BaseFindAccountByEvent;
import com.cyteria.cma.aepmobileapp.bus.account.findaccount.FindAccountByAccountNumberEvent;
import com.cyteria.cma.aepmobileapp.bus.account.findaccount.FindAccountByAddressEvent;
import com.cyteria.cma.aepmobileapp.bus.account.findaccount.FindAccountByMeterNumberEvent;
import com.cyteria.cma.aepmobileapp.bus.account.findaccount.FindAccountByPhoneNumberEvent;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.network.account.AccountApi;
import com.cyteria.cma.aepmobileapp.network.account.AccountResponse;
import com.cyteria.cma.aepmobileapp.network.account.AddAccountRequest;
import com.cyteria.cma.aepmobileapp.network.helpers.CommonApiArgs;
import com.cyteria.cma.aepmobileapp.service.helpers.RequestFactory;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Converter;

// subscribes to various account events, calls the AccountApi using the API callback and builds a relevant response service
public class AccountService extends ApiService<AccountApi> {
    /**
     * Holds the switching flag from the most recent GetSelectedAccountEvent. It starts false and
     * is never reset, so a find-account search passes whatever value the last selected-account
     * request left.
     */
    private boolean isSwitchingAccounts;

    public AccountService(
            AccountApi accountApi,
            UserProfile serviceContext,
            EventBus bus,
            Converter errorResponseConverter,
            CommonApiArgs commonApiArgs,
            RequestFactory requestFactory) {
        super(accountApi, serviceContext, bus, errorResponseConverter, commonApiArgs,
                requestFactory);
    }

    private void enqueueServiceCallForFindAccounts(
            Map<String, String> params,
            BaseFindAccountByEvent event,
            @NonNull CommonApiArgs commonApiArgs) {

        // startTimer runs before the callback is created so that the callback receives the newly
        // started timer.
        startTimer();
        Call call = api.findAccounts(
            params,
            commonApiArgs.cmChannel(),
            commonApiArgs.cmClient(),
            commonApiArgs.cmAppVersion(),
            getSessionId(),
            commonApiArgs.connection());

        // The result handler takes the search type and value from the event and the current
        // switching flag from the field.
        FindAccountService findAccountService = new FindAccountService(
                bus,
                event,
                event.getFindByType(),
                event.getFindByValue(),
                isSwitchingAccounts);

        call.enqueue(apiCallbackFactory.create(findAccountService, FindAccountService.CONVERTER, errorResponseConverter, bus, timer));
    }

    private void findAccounts(Map<String, String> params, BaseFindAccountByEvent event) {
        enqueueServiceCallForFindAccounts(params, event, commonApiArgs);
    }

    private void getAccount(GetAccountEvent event) {
        startTimer();
        getAccountApiResponseCall(event, commonApiArgs).enqueue(
            apiCallbackFactory.create(
                new GetAccountService(bus, event),
                new AccountConverter(),
                errorResponseConverter,
                bus,
                timer));
    }

    /**
     * The security code comes from the account being switched to when one is set, otherwise from
     * the account number. The request path always uses the account number cut to its first 10
     * characters, so 1234567890123 becomes 1234567890. An account number shorter than 10
     * characters makes substring throw StringIndexOutOfBoundsException.
     */
    private Call<AccountResponse> getAccountApiResponseCall(@NonNull GetAccountEvent getAccountEvent, @NonNull CommonApiArgs commonApiArgs) {
        String dataToEncryptAsCode = getAccountEvent.getAccountToSwitchTo() != null ? getAccountEvent.getAccountToSwitchTo() : getAccountEvent.getAccountNumber();

        String securityCode = commonApiArgs.securityCode(dataToEncryptAsCode);

        return api.getAccount(
            getAccountEvent.getAccountNumber().substring(0, 10),
            commonApiArgs.cmChannel(),
            commonApiArgs.cmClient(),
            commonApiArgs.cmAppVersion(),
            getSessionId(),
            commonApiArgs.authorization(),
            securityCode,
            commonApiArgs.connection());
    }

    /**
     * A non-null session id from commonApiArgs wins; otherwise the one stored in the user profile
     * is used.
     */
    private String getSessionId() {
        return commonApiArgs.cmSessionId() != null ? commonApiArgs.cmSessionId() : serviceContext.getSessionId();
    }

    /**
     * Reads args as key, value pairs: ("searchBy", "meter", "meterNumber", v) gives
     * {searchBy=meter, meterNumber=v}. An odd count throws ArrayIndexOutOfBoundsException on the
     * last key, and a repeated key keeps its later value.
     */
    @NonNull
    private Map<String, String> makeParams(@NonNull String... args) {
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < args.length; i += 2) {
            params.put(args[i], args[i + 1]);
        }
        return params;
    }

    /**
     * In a test configuration no timer is created or started, and timer keeps its previous value,
     * which the next callback then receives.
     */
    private void startTimer() {
        if (!isTestConfigured()) {
            timer = getTimer();
            timer.start();
        }
    }

    @Subscribe
    public void findAccountsByAccountNumber(FindAccountByAccountNumberEvent findAccountByAccountNumberEvent) {
        findAccounts(makeParams(
            "searchBy",
            "account",
            "accountNumber",
            findAccountByAccountNumberEvent.getFindByValue()),
            findAccountByAccountNumberEvent);
    }

    @Subscribe
    public void findAccountsByAddress(FindAccountByAddressEvent findAccountByAddressEvent) {
        findAccounts(makeParams(
            "searchBy",
            "address",
            "addressLine1",
            findAccountByAddressEvent.getFindByValue(),
            "city",
            findAccountByAddressEvent.getCity(),
            "stateCode",
            findAccountByAddressEvent.getStateCode(),
            "zip",
            findAccountByAddressEvent.getZip()),
            findAccountByAddressEvent);
    }

    @Subscribe
    public void findAccountsByMeterNumber(FindAccountByMeterNumberEvent findAccountByMeterNumberEvent) {
        findAccounts(makeParams(
            "searchBy",
            "meter",
            "meterNumber",
            findAccountByMeterNumberEvent.getFindByValue()),
            findAccountByMeterNumberEvent);
    }

    @Subscribe
    public void findAccountsByPhoneNumber(FindAccountByPhoneNumberEvent findAccountByPhoneNumberEvent) {
        // The phone number is stripped to its digits before it goes into the query; the other
        // search values are sent as given.
        findAccounts(makeParams(
            "searchBy",
            "phone",
            "phoneNumber",
            UiUtils.digitsOnly(findAccountByPhoneNumberEvent.getFindByValue())),
            findAccountByPhoneNumberEvent);
    }

    @Subscribe
    public void onAddElectricAccountRequestEvent(@NonNull AddElectricAccountRequestEvent event) {
        startTimer();
        Call call = api.addAccount(
            new AddAccountRequest(event.getAccessKey()),
            commonApiArgs.cmChannel(),
            commonApiArgs.cmClient(),
            commonApiArgs.cmAppVersion(),
            getSessionId(),
            commonApiArgs.authorization(),
            commonApiArgs.connection());

        call.enqueue(apiCallbackFactory.create(
            new AddElectricAccountService(bus, event),
            AddElectricAccountService.CONVERTER,
            errorResponseConverter,
            bus,
            timer));
    }

    @Subscribe
    public void onGetAccountEvent(GetAccountEvent getAccountEvent) {
        getAccount(getAccountEvent);
    }

    @Subscribe
    public void onGetElectricAccountDetailsEvent(@NonNull GetElectricAccountDetailsEvent getElectricAccountDetailsEvent) {
        // Unlike onGetAccountEvent, this path sends the full account number without truncation and
        // derives the security code from that same number.
        startTimer();

        api.getAccount(
                getElectricAccountDetailsEvent.getAccountNumber(),
                commonApiArgs.cmChannel(),
                commonApiArgs.cmClient(),
                commonApiArgs.cmAppVersion(),
                getSessionId(),
                commonApiArgs.authorization(),
                commonApiArgs.securityCode(getElectricAccountDetailsEvent.getAccountNumber()),
                commonApiArgs.connection())
            .enqueue(apiCallbackFactory.create(
                new GetElectricAccountDetailsService(bus, getElectricAccountDetailsEvent),
                new AccountConverter(),
                errorResponseConverter,
                bus,
                timer));
    }

    @Subscribe
    public void onGetSelectedAccountEvent(@NonNull GetSelectedAccountEvent getSelectedAccountEvent) {
        // The account number comes from the stored HEM settings.
        String selectedAccountId = serviceContext.getHemSettings().getAccountNumber();
        GetAccountEvent event = new GetAccountEvent(selectedAccountId);
        event.setSwitchingAccounts(getSelectedAccountEvent.isSwitchingAccounts());
        // The switching flag is copied into both the new event and the isSwitchingAccounts field,
        // so later find-account searches see it too.
        isSwitchingAccounts = getSelectedAccountEvent.isSwitchingAccounts();
        getAccount(event);
    }

    /**
     * Each startTimer call outside tests replaces this; callbacks already created keep the timer
     * they were given.
     */
    CountDownTimer timer;
    BuildConfigWrapper buildConfigWrapper = new BuildConfigWrapper();
}
