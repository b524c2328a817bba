/*
 * Loads an account over an event bus and reports the result to an AccountHooks callback. Each load
 * method stores its launch parameters, swaps the loading indicator and posts a GetAccountEvent.
 * The response handler resolves the deeplink destination, then reports the account, asks
 * ApiRequestRouter for more data, or does both. The payment activity handlers report the account
 * held in UserProfile, and every report also posts an outage status request whose response is
 * forwarded to the hooks. With the HEM feature on, weather history is requested, and each weather
 * response is merged without duplicates into the stored interval list and posted back on the bus.
 */
package com.cyteria.cma.aepmobileapp;

import android.content.Context;

import androidx.annotation.NonNull;

import app.errors.SessionExpiredDialog;
import payment.PaymentItem;
import app.usage.models.WeatherObject;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.bus.account.GetAccountErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.account.GetAccountEvent;
import com.cyteria.cma.aepmobileapp.bus.account.GetAccountResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.energy.SetHEMWeatherIntervalEvent;
import com.cyteria.cma.aepmobileapp.bus.energy.WeatherErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.energy.WeatherSuccessResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.bus.outage.OutageStatusRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.outage.OutageStatusResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.paymentactivity.PaymentActivityErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.paymentactivity.PaymentActivityOracleResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.paymentactivity.PaymentActivityResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.security.InvalidAuthorizationTokenErrorEvent;
import com.cyteria.cma.aepmobileapp.deeplinking.DeeplinkDestination;
import com.cyteria.cma.aepmobileapp.deeplinking.LaunchParameters;
import com.cyteria.cma.aepmobileapp.deeplinking.DeeplinkRouter;
import com.cyteria.cma.aepmobileapp.network.hem.WeatherRequester;
import com.cyteria.cma.aepmobileapp.network.hem.HemDailyWeatherIntervals;
import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;
import com.cyteria.cma.aepmobileapp.service.Account;
import com.cyteria.cma.aepmobileapp.service.OutageStateResponse;
import com.cyteria.cma.aepmobileapp.service.WeatherServiceResponse;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.service.helpers.ApiRequestRouter;
import com.cyteria.cma.aepmobileapp.view.securitycode.SecurityCodeCommand;
import com.cyteria.customerapp.im.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AccountPresenter extends BasePresenter implements AccountPresenterContract {

  /**
   * Its Texas check decides which branch the account response takes, and it is also passed to
   * deeplink resolution.
   */
  private final Opco opco;
  /**
   * Source of the current account, the HEM flag, the account class code and the stored weather
   * intervals. The payment handlers report its account, not the one carried by the account
   * response.
   */
  private final UserProfile serviceContext;
  private final EventBus bus;
  private final AccountHooks hooks;
  private Context context;
  /**
   * Null until ensureWeatherDataManager creates it, on the first account response with HEM enabled
   * or on the first weather success. It is reused after that.
   */
  WeatherRequester weatherDataManager;
  /**
   * Written by each load method and read when the account response arrives. A second load issued
   * before the first response replaces the parameters that the first response will use.
   */
  LaunchParameters launchParameters;
  /**
   * Recomputed on each account response and passed with every onAccountLoaded call, including
   * calls made later from the payment handlers. It is null before the first response.
   */
  private DeeplinkDestination deeplinkDestination;
  ApiRequestRouter apiRequestRouter;

  DeeplinkRouter router = new DeeplinkRouter();

  public AccountPresenter(final Opco opco,
                          final EventBus bus,
                          final AccountHooks hooks,
                          final UserProfile serviceContext,
                          Context context) {
    super(bus);
    this.hooks = hooks;
    this.opco = opco;
    this.bus = bus;
    this.context = context;

    this.serviceContext = serviceContext;
    apiRequestRouter = new ApiRequestRouter(bus);
  }

  /**
   * Appends, in response order, each response object that the stored list does not already
   * contain, using the list's contains check (equals), and changes the list in place. Example:
   * stored [A, B] and response [B, C, C] give [A, B, C], because the second C is found once the
   * first has been added.
   */
  private void mergeWeatherIntervals(@NonNull WeatherServiceResponse weatherServiceResponse, final HemDailyWeatherIntervals weatherHistoryData) {

    final int weatherObjectsCount = weatherServiceResponse.getWeatherObjects().size();

    for (int i = 0; i < weatherObjectsCount; i++) {

      if (!weatherHistoryData.getData().contains(weatherServiceResponse.getWeatherObjects().get(i))) {

        weatherHistoryData.getData().add((WeatherObject) weatherServiceResponse.getWeatherObjects().get(i));

      }

    }

  }

  /**
   * Returns the intervals kept in the user profile, or a new empty holder when none exist. The new
   * holder is not saved to the profile here; it reaches others only through the event the caller
   * posts.
   */
  private HemDailyWeatherIntervals getWeatherIntervals() {

    HemDailyWeatherIntervals weatherHistoryData = serviceContext.getHemDailyWeatherIntervals();

    if (weatherHistoryData == null) {

      weatherHistoryData = new HemDailyWeatherIntervals(new ArrayList<>());

    }
    return weatherHistoryData;
  }

  private void showAccountLoading() {
    // The hide is posted first so that it acts on any indicator already showing rather than on the
    // account-loading one that follows.
    bus.post(new HideLoadingIndicatorEvent());
    bus.post(new ShowLoadingIndicatorEvent(R.string.loading_account_information));
  }

  @Override
  public void loadAccount(final String accountId, LaunchParameters launchParameters) {
    this.launchParameters = launchParameters;
    showAccountLoading();
    // Sends only the id, with no security code command and no switching flag set here.
    bus.post(new GetAccountEvent(accountId));
  }

  @Override
  public void loadAccountWithSwitch(final String accountId,
                                    final SecurityCodeCommand securityCodeCommand,
                                    final LaunchParameters launchParameters,
                                    final boolean shouldForceSwitch) {
    this.launchParameters = launchParameters;
    showAccountLoading();
    GetAccountEvent event = new GetAccountEvent(accountId, securityCodeCommand);
    // The caller's shouldForceSwitch becomes the event's switching flag.
    // loadAccountWithSecurityCode sends the same event with the flag fixed at false.
    event.setSwitchingAccounts(shouldForceSwitch);
    bus.post(event);
  }

  @Override
  public void loadAccountWithSecurityCode(final String accountId,
                                          final SecurityCodeCommand securityCodeCommand,
                                          final LaunchParameters launchParameters) {

    this.launchParameters = launchParameters;
    showAccountLoading();
    GetAccountEvent event = new GetAccountEvent(accountId, securityCodeCommand);
    event.setSwitchingAccounts(false);
    bus.post(event);
  }

  @Subscribe
  public void onGetAccountResponseEvent(@NonNull GetAccountResponseEvent event) {
    Account account = event.getResponse();
    // Resolved before any notify call, because notifyAccountReady passes this field to the hooks.
    this.deeplinkDestination = router.resolveDestination(this.launchParameters, opco, account);
    if (account.isComplete() || opco.isTexasCustomer()) {
      notifyAccountReady(account);
      // Non-Texas accounts still request account data after being reported ready.
      if (!opco.isTexasCustomer()) {
        requestAccountData();
      }
    } else {
      requestAccountData();
    }

    // Weather is checked on every account response while HEM is on, but needsWeatherData stops the
    // request once intervals are stored.
    if (serviceContext.isHemFeatureEnabled()) {
      ensureWeatherDataManager();
      loadWeatherIfNeeded();
    }
  }

  @Subscribe
  public void onGetAccountErrorEvent(GetAccountErrorEvent errorEvent) {
    hooks.onAccountError();
  }

  @Subscribe
  public void onInvalidAuthorizationTokenErrorEvent(InvalidAuthorizationTokenErrorEvent event) {
    // Any invalid-token error becomes a session-expired dialog notification; the hooks are not
    // called.
    bus.post(new NotificationEvent(new SessionExpiredDialog()));
  }

  @Subscribe
  public void onPaymentActivityErrorEvent(PaymentActivityErrorEvent paymentActivityErrorEvent) {
    // A payment failure still reports the profile's account to the hooks and posts an outage
    // request.
    notifyAccountReady(this.serviceContext.getAccount());
  }

  @Subscribe
  public void onPaymentActivityOracleResponseEvent(
      @NonNull PaymentActivityOracleResponseEvent paymentActivityOracleResponseEvent) {

    // Both payment response types take the same path into onPaymentsLoaded.
    this.onPaymentsLoaded(paymentActivityOracleResponseEvent.getResponse().getPayments());
  }

  @Subscribe
  public void onPaymentActivityResponseEvent(
      @NonNull PaymentActivityResponseEvent paymentActivityResponseEvent) {

    this.onPaymentsLoaded(paymentActivityResponseEvent.getResponse().getPayments());
  }

  @Subscribe
  public void onWeatherErrorEvent(WeatherErrorEvent weatherErrorEvent) {
    // Weather failures are ignored.
  }

  @Subscribe
  public void onWeatherSuccessResponseEvent(@NonNull WeatherSuccessResponseEvent weatherSuccessResponseEvent) {
    ensureWeatherDataManager();

    final WeatherServiceResponse weatherServiceResponse = weatherSuccessResponseEvent.getResponse();

    // A null response, or one with no weather objects, posts nothing and leaves the stored
    // intervals untouched.
    if (weatherServiceResponse != null
        && !weatherServiceResponse.getWeatherObjects().isEmpty()) {

      final HemDailyWeatherIntervals weatherHistoryData = getWeatherIntervals();

      mergeWeatherIntervals(weatherServiceResponse, weatherHistoryData);

      // Posts the merged holder. When the profile had none, this is the new holder returned by
      // getWeatherIntervals.
      bus.post(new SetHEMWeatherIntervalEvent(weatherHistoryData));
    }
  }

  @Subscribe
  public void onOutageStatusResponseEvent(@NonNull OutageStatusResponseEvent outageStatusResponseEvent) {
    OutageStateResponse ear = outageStatusResponseEvent.getResponse();

    // Forwards the response and its timestamp unchanged.
    hooks.onOutageStatusResponse(ear, outageStatusResponseEvent.getLastOutageResponseTimestamp());
  }

  private void ensureWeatherDataManager() {
    // Creates the requester once and keeps it for the life of the presenter.
    if (weatherDataManager == null) {
      weatherDataManager = new WeatherRequester(bus, serviceContext);
    }
  }

  private void requestAccountData() {
    // Every account data request from this presenter uses the lenient validation mode.
    this.apiRequestRouter.route(ValidationMode.LENIENT);
  }

  private void onPaymentsLoaded(@NonNull List<PaymentItem> paymentItems) {

    // Reports the account held in the user profile.
    notifyAccountReady(serviceContext.getAccount());
  }

  private void loadWeatherIfNeeded() {
    if (needsWeatherData()) {
      // weatherDataManager is non-null here because the only caller runs ensureWeatherDataManager
      // first.
      weatherDataManager.requestWeatherHistory();
    }
  }

  private boolean needsWeatherData() {
    // True only when the account class code equals "R" and no weather intervals are stored or the
    // stored list is empty.
    return serviceContext.getAccountClassCode().equals("R") && (serviceContext.getHemDailyWeatherIntervals() == null || serviceContext.getHemDailyWeatherIntervals().getData().isEmpty());
  }

  private void notifyAccountReady(Account account) {
    // Every ready report is followed by an outage status request with false, whose response
    // reaches the hooks through onOutageStatusResponseEvent.
    hooks.onAccountLoaded(account, deeplinkDestination);
    bus.post(new OutageStatusRequestEvent(false));
  }
}
