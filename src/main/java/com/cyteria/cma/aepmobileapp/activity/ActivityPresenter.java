/*
 * Routes application events from a greenrobot EventBus to a view. Each @Subscribe handler unwraps
 * its event and calls one or two View2 methods, and many of them hide the loading indicator first
 * so it is cleared before the next screen, dialog or view appears. A few handlers post back to the
 * bus instead of calling the view, which chains events. Leaving the app shows a spinner and
 * requests token authorization, and the response event hides it and completes login. An unknown
 * host becomes a NotificationEvent carrying a connection-lost dialog. The bus comes from
 * BasePresenter, and the context and view fields are shared with subclasses; every handler that
 * calls the view needs it to be non-null.
 */
package com.cyteria.cma.aepmobileapp.activity;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.cyteria.cma.aepmobileapp.bus.BackPressedEvent;
import com.cyteria.cma.aepmobileapp.bus.DefaultErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.DisplayStaticInfoBottomSheetEvent;
import com.cyteria.cma.aepmobileapp.bus.FinishActivityForResultEvent;
import com.cyteria.cma.aepmobileapp.bus.StartNewActivityForResultEvent;
import com.cyteria.cma.aepmobileapp.bus.biometric.BiometricDialogEvent;
import com.cyteria.cma.aepmobileapp.bus.dialer.ShowDialerEvent;
import com.cyteria.cma.aepmobileapp.bus.energy.SetHEMWeatherIntervalEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.login.LogoutMessaging;
import com.cyteria.cma.aepmobileapp.bus.login.LogoutNavigation;
import com.cyteria.cma.aepmobileapp.bus.login.TokenExpiredErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.logout.LogoutEvent;
import com.cyteria.cma.aepmobileapp.bus.logout.NavigateToLoginEvent;
import com.cyteria.cma.aepmobileapp.bus.modal.InputDialogEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.BrowseToUrlEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.FinishActivityEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.LeavingAppEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.LeavingAppUnauthenticatedEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.StartIntentEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.StartNewActivityEvent;
import com.cyteria.cma.aepmobileapp.bus.network.HideNetworkErrorViewEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NetworkErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NetworkResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.bus.network.UnknownHostErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.paperless.DisplayPaperlessTermsEvent;
import com.cyteria.cma.aepmobileapp.bus.paperless.HidePaperlessTermsEvent;
import com.cyteria.cma.aepmobileapp.bus.security.DismissSecurityCodeViewEvent;
import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeRequiredEvent;
import com.cyteria.cma.aepmobileapp.bus.temporary.ShowTemporaryToastEvent;
import com.cyteria.customerapp.im.R;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;

import alerts.GlobalErrorDialog;
import alerts.ConnectionLostDialog;

import app.errors.SessionExpiredDialog;
import app.tokenauth.TokenAuthorizationRequestEvent;
import app.tokenauth.TokenAuthorizationResponseEvent;

import paperlessterms.PaperlessTermsConfiguration;

import com.cyteria.cma.aepmobileapp.dialogs.ModalDialogDefinition;
import com.cyteria.cma.aepmobileapp.network.account.Account;
import com.cyteria.cma.aepmobileapp.network.hem.HemDailyWeatherIntervals;
import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;
import com.cyteria.cma.aepmobileapp.utils.ConnectionType;
import com.cyteria.cma.aepmobileapp.utils.ConnectivityChecker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ActivityPresenter extends BasePresenter {

  /**
   * Both stay null when the single-argument constructor is used. Within this class, only setView
   * assigns view afterwards, and nothing assigns context.
   */
  protected Context context;
  protected View2 view;

  public ActivityPresenter(EventBus bus, Context context, View2 view) {
    super(bus);
    this.view = view;
    this.context = context;
  }

  /**
   * Builds a new ConnectivityChecker on each call, so the result reflects connectivity at the
   * moment of the call rather than a cached value.
   */
  public ConnectionType createNetworkInfo() {
    return new ConnectivityChecker(context).getConnectionType();
  }

  /**
   * Shows the generic GlobalErrorDialog. It is public and non-final, so a subclass can override it
   * and change what the final onDefaultErrorEvent displays.
   */
  public void showDialog() {
    view.showDialog(new GlobalErrorDialog());
  }

  public void hideLoading()
  {
    view.hideLoadingIndicator();
  }

  /**
   * Replaces the view that all handlers below call. It is required after the single-argument
   * constructor before any such handler runs.
   */
  public void setView(View2 view) {
    this.view = view;
  }

  /**
   * Contract the presenter drives. PresenterFactory passes an ActivityDelegate as this view, so
   * ActivityDelegate must implement every method here.
   */
  public interface View2 {
    void startActivityForResult(StartNewActivityForResultEvent event);

    void showDialer(String phoneNumber);

    void showNetworkError(NetworkErrorEvent event, ConnectionType connectionType);

    void hideNetworkErrorView();

    void hideLoadingIndicator();

    void showLoadingIndicator(ShowLoadingIndicatorEvent event);

    /**
     * account may be null. The checked exceptions declared here pass out through
     * onCMATokenAuthorizationResponse, which declares the same two.
     */
    void completeCmaLogin(String targetUrl, @Nullable Account account)
        throws UnsupportedEncodingException, URISyntaxException;

    void finishActivity();

    void finishActivityForResult(int resultCode, Serializable parameterBlock);

    void onBackPressed();

    void startIntent(Intent intent);

    void startNewActivity(StartNewActivityEvent event);

    void navigateToFragment(Class<? extends Fragment> fragmentClass);

    boolean isFragmentShowing(Class<? extends Fragment> fragmentClass);

    void dismissSecurityCodeView();

    void showSecurityCodeView(SecurityCodeRequiredEvent event);

    void showToast(String message);

    void logout(LogoutMessaging logoutMessaging, LogoutNavigation logoutNavigation);

    void showDialog(ModalDialogDefinition dialog);

    void showStaticInfoBottomSheet(String message);

    void showInputDialog(InputDialogEvent event);

    void leaveAppUnauthenticated(String url);

    void showWeatherInterval(HemDailyWeatherIntervals intervals);

    void showPaperlessTerms(PaperlessTermsConfiguration configuration);

    void hidePaperlessTerms();

    void openWebsiteResource(@StringRes int urlResId);

    void showBiometricDialog(ModalDialogDefinition dialog);
  }

  @Subscribe
  public void onBackPressedEvent(BackPressedEvent event) {
    view.onBackPressed();
  }

  @Subscribe
  public void onBrowseToUrlEvent(@NonNull BrowseToUrlEvent event) {
    view.openWebsiteResource(event.getUrlKey());
  }

  @Subscribe
  public void onCMATokenAuthorizationResponse(@NonNull TokenAuthorizationResponseEvent response)
      throws UnsupportedEncodingException, URISyntaxException {
    // Hides the indicator by posting to the bus instead of calling the view, so every subscriber
    // to HideLoadingIndicatorEvent receives it. This is what clears the spinner posted by
    // onLeavingAppEvent once the authorization response arrives.
    bus.post(new HideLoadingIndicatorEvent());
    view.completeCmaLogin(response.getTargetUrl(), response.getFoundAccount());
  }

  @Subscribe
  public final void onDefaultErrorEvent(DefaultErrorEvent event) {
    view.hideLoadingIndicator();
    showDialog();
  }

  @Subscribe
  public void onDismissSecurityCodeViewEvent(DismissSecurityCodeViewEvent event) {
    view.dismissSecurityCodeView();
  }

  @Subscribe
  public void onDisplayPaperlessTermsEvent(@NonNull DisplayPaperlessTermsEvent event) {
    // The indicator is hidden before the terms from the event's configuration appear, and
    // onHidePaperlessTermsEvent likewise hides it before removing them.
    view.hideLoadingIndicator();
    view.showPaperlessTerms(event.getConfiguration());
  }

  @Subscribe
  public void onDisplayStaticInfoBottomSheetEvent(@NonNull DisplayStaticInfoBottomSheetEvent event) {
    view.showStaticInfoBottomSheet(event.getMessage());
  }

  @Subscribe
  public void onFinishActivityEvent(FinishActivityEvent event) {
    view.finishActivity();
  }

  @Subscribe
  public void onFinishActivityForResultEvent(@NonNull FinishActivityForResultEvent event) {
    view.finishActivityForResult(event.getResultCode(), event.getParameterBlock());
  }

  @Subscribe
  public void onHideLoadingIndicatorEvent(HideLoadingIndicatorEvent event) {
    view.hideLoadingIndicator();
  }

  @Subscribe
  public void onHideNetworkErrorViewEvent(HideNetworkErrorViewEvent event) {
    view.hideNetworkErrorView();
  }

  @Subscribe
  public void onHidePaperlessTermsEvent(HidePaperlessTermsEvent event) {
    view.hideLoadingIndicator();
    view.hidePaperlessTerms();
  }

  @Subscribe
  public void onInputDialogEvent(InputDialogEvent event) {
    view.showInputDialog(event);
  }

  @Subscribe
  public void onLeavingAppEvent(@NonNull LeavingAppEvent event) {
    // The spinner event is posted before the authorization request, so the validating message is
    // requested first. The spinner is cleared when a TokenAuthorizationResponseEvent reaches
    // onCMATokenAuthorizationResponse, not here.
    bus.post(new ShowLoadingIndicatorEvent(R.string.validating_your_account));
    bus.post(new TokenAuthorizationRequestEvent(event.getUrl(), event.getOpcoAccount()));
  }

  @Subscribe
  public void onLeavingAppUnauthenticatedEvent(@NonNull LeavingAppUnauthenticatedEvent event) {
    view.leaveAppUnauthenticated(event.getUrl());
  }

  @Subscribe
  public void onLogoutEvent(@NonNull LogoutEvent event) {
    // Logout hides the indicator first, while onNavigateToLoginEvent below calls logout without
    // hiding it. Both pass the event's messaging and navigation values straight through.
    view.hideLoadingIndicator();
    view.logout(event.getMessaging(), event.getNavigation());
  }

  @Subscribe
  public void onNavigateToLoginEvent(@NonNull NavigateToLoginEvent event) {
    view.logout(event.getMessaging(), event.getNavigation());
  }

  @Subscribe
  public void onNetworkErrorEvent(NetworkErrorEvent event) {
    // The indicator is hidden first. The connection type is then read when the error is handled
    // and passed to the view together with the event.
    view.hideLoadingIndicator();
    ConnectionType connectionType = createNetworkInfo();
    view.showNetworkError(event, connectionType);
  }

  @Subscribe
  public void onNetworkResponseEvent(NetworkResponseEvent event) {
    // Every NetworkResponseEvent clears the network error view without looking at the event's
    // content.
    view.hideNetworkErrorView();
  }

  @Subscribe
  public void onNotificationEvent(@NonNull NotificationEvent event) {
    // Shows whatever dialog the event carries. onUnknownHostErrorEvent relies on this handler to
    // display its connection-lost dialog.
    view.hideLoadingIndicator();
    view.showDialog(event.getDialog());
  }

  @Subscribe
  public void onSecurityCodeRequiredEvent(SecurityCodeRequiredEvent event) {
    view.hideLoadingIndicator();
    view.showSecurityCodeView(event);
  }

  @Subscribe
  public void onSetHEMWeatherIntervalEvent(@NonNull SetHEMWeatherIntervalEvent event) {
    view.showWeatherInterval(event.getIntervals());
  }

  @Subscribe
  public void onShowDialerEvent(@NonNull ShowDialerEvent event) {
    view.showDialer(event.getPhoneNumber());
  }

  @Subscribe
  public void onShowLoadingIndicatorEvent(ShowLoadingIndicatorEvent event) {
    view.showLoadingIndicator(event);
  }

  @Subscribe
  public void onShowTemporaryToastEvent(@NonNull ShowTemporaryToastEvent event) {
    view.showToast(event.getMessage());
  }

  @Subscribe
  public void onStartIntentEvent(@NonNull StartIntentEvent event) {
    view.startIntent(event.getIntent());
  }

  @Subscribe
  public void onStartNewActivityEvent(StartNewActivityEvent event) {
    // Launches the next activity only after the indicator is hidden.
    // onStartNewActivityForResultEvent follows the same order for result-returning launches.
    view.hideLoadingIndicator();
    view.startNewActivity(event);
  }
  
  @Subscribe
  public void onStartNewActivityForResultEvent(StartNewActivityForResultEvent event) {
    view.hideLoadingIndicator();
    view.startActivityForResult(event);
  }

  @Subscribe
  public void onTokenExpiredErrorEvent(TokenExpiredErrorEvent event) {
    view.hideLoadingIndicator();
    // The event's content is ignored, and it always leads to the session-expired dialog.
    view.showDialog(new SessionExpiredDialog());
  }

  @Subscribe
  public void onUnknownHostErrorEvent(UnknownHostErrorEvent event) {
    view.hideLoadingIndicator();
    // The event is converted into a NotificationEvent rather than shown directly, so the
    // connection-lost dialog is displayed by onNotificationEvent, which also hides the indicator
    // before showing it.
    bus.post(new NotificationEvent(new ConnectionLostDialog()));
  }

  @Subscribe
  public void onBiometricDialogEvent(@NonNull BiometricDialogEvent event) {
    view.showBiometricDialog(event.getDialog());
  }

  /**
   * Leaves context and view null. setView must be called before any handler that uses the view
   * runs, or that handler throws a NullPointerException. createNetworkInfo would also be handed a
   * null context.
   */
  public ActivityPresenter(EventBus bus) {
    super(bus);
  }

  /**
   * Wraps the three-argument constructor. The ActivityDelegate argument becomes the View2, and the
   * context is passed separately.
   */
  static class PresenterFactory {

    public ActivityPresenter create(EventBus bus, Context context, ActivityDelegate activity) {
      return new ActivityPresenter(bus, context, activity);
    }
  }
}
