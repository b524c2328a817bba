/*
 * Drives the outages landing screen from the shared DrawerState over the event bus.
 * loadOutageStatus posts an ExecutionRequestEvent whose callback reads the stored outage response
 * and sorts it as unavailable, resolved, current or other. It then tells the view which section to
 * show and records the matching ServiceStatusEvent for analytics. When an
 * OutageStatusResponseEvent arrives, the response is first posted for storage in DrawerState
 * through a sender and then reloaded as a refresh. The nested view interface and factory let the
 * fragment impl supply itself and create the presenter.
 */
package com.cyteria.cma.aepmobileapp.outages;

import androidx.annotation.NonNull;

import analytics.ServiceStatusEvent;

import com.cyteria.cma.aepmobileapp.bus.analytics.OutageStatusPage;
import com.cyteria.cma.aepmobileapp.bus.analytics.ViewMultipleAccounts;
import com.cyteria.cma.aepmobileapp.bus.flow.ExecutionRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.NavigationUpdateEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.StartNewActivityEvent;
import com.cyteria.cma.aepmobileapp.bus.network.HideModalErrorViewEvent;
import com.cyteria.cma.aepmobileapp.bus.outage.OutageStatusRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.outage.OutageStatusResponseEvent;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.myaccount.AccountRefreshEvent;
import com.cyteria.cma.aepmobileapp.outages.loggedin.OutagesLoggedInActivityQtn;
import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;
import com.cyteria.cma.aepmobileapp.service.OutageStateResponse;
import com.cyteria.cma.aepmobileapp.service.OutageStatus2;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.CalendarFactory;

import java.util.Date;

import drawerstate.DrawerState;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OutagesLandingPresenter extends BasePresenter {

  /**
   * Package-visible collaborators, so other code in the package can replace them. This factory
   * builds the sender that writes responses into DrawerState.
   */
  OutageStatusCommandFactory outagesUpdateOutageStatusCommandFactory = new OutageStatusCommandFactory();

  CalendarFactory calendarFactory = new CalendarFactory();

  BuildConfigWrapper buildConfigWrapper = new BuildConfigWrapper();

  private OutagesLandingView view;

  private UserProfile serviceContext;
  /**
   * Classification from the latest load callback. It is null until the first one runs, and the
   * fragment impl reads it to tag analytics events.
   */
  private ServiceStatusEvent outageType;

  public OutagesLandingPresenter(EventBus bus, OutagesLandingView view,
      UserProfile serviceContext) {
    super(bus);
    this.view = view;
    this.serviceContext = serviceContext;
  }

  /**
   * Dereferences the response, so DrawerState must already hold one when a load callback runs.
   */
  private boolean isOutageUnavailable(@NonNull OutageStateResponse outageStateResponse) {
    return outageStateResponse.getCurrentOutageStatus() == OutageStatus2.UNAVAILABLE;
  }

  /**
   * Page-view analytics fire only for first loads. A resume logs once, while the reload after each
   * response passes true and logs nothing.
   */
  private void sendOutageStatusPage(boolean isRefresh) {
    if (!isRefresh) {
      postAnalyticsEvent(new OutageStatusPage(outageType, serviceContext.isScb()));
    }
  }

  /**
   * UNAVAILABLE is filtered out by the caller, so any status other than RESOLVED_OUTAGE or
   * CURRENT_OUTAGE ends up in the no-outage branch as INACTIVE. outageType is set before
   * sendOutageStatusPage so the event carries the new type.
   */
  private void handleOutageStatus(@NonNull OutageStateResponse outageStateResponse,
      Date lastOutageResponseTimestamp, boolean isRefresh) {
    OutageStatus2 outageStatus = outageStateResponse.getCurrentOutageStatus();
    if (OutageStatus2.RESOLVED_OUTAGE == outageStatus) {
      view.showResolvedOutages(outageStateResponse);
      outageType = ServiceStatusEvent.RESTORED;
    } else if (OutageStatus2.CURRENT_OUTAGE == outageStatus) {
      view.showActiveOutages(outageStateResponse);
      outageType = ServiceStatusEvent.ACTIVE;
    } else {
      view.showNoOutages();
      outageType = ServiceStatusEvent.INACTIVE;
    }
    sendOutageStatusPage(isRefresh);
    view.showLastRefreshed(lastOutageResponseTimestamp);
  }

  public ServiceStatusEvent getOutageType() {
    return outageType;
  }

  @Subscribe
  public void onHideModalErrorViewEvent(HideModalErrorViewEvent hideModalErrorViewEvent) {
    view.hideRefreshing();
  }

  @Subscribe
  public void onOutageStatusResponseEvent(
      @NonNull OutageStatusResponseEvent outageStatusResponseEvent) {
    view.hideRefreshing();
    outagesUpdateOutageStatusCommandFactory.create(bus)
        .postOutageStatus(outageStatusResponseEvent.getResponse(),
            outageStatusResponseEvent.getLastOutageResponseTimestamp());
    loadOutageStatus(true, true);
    bus.post(new HideLoadingIndicatorEvent());
  }

  public void openLoggedInOutages() {
    bus.post(new StartNewActivityEvent(OutagesLoggedInActivityQtn.class, null, null));
  }

  public void navigateToOutageLanding() {
    bus.post(new NavigationUpdateEvent(ViewMultipleAccounts.NavigationMessage.OUTAGE_LANDING));
  }

  /**
   * Only posts the request. The result comes back as an OutageStatusResponseEvent, handled above.
   */
  public void requestOutageStatus() {
    bus.post(new OutageStatusRequestEvent());
  }

  /**
   * UNAVAILABLE shows the failure section stamped with the current calendarFactory time and
   * records ERROR. Every other status goes to handleOutageStatus with the stored timestamp.
   */
  public void loadOutageStatus(boolean isRefresh, boolean hasDataBeenLoaded) {
    bus.post(new ExecutionRequestEvent<DrawerState>() {
      @Override
      public void execute(DrawerState state) {
        OutageStateResponse outageStateResponse = state.getOutageStateResponse();
        if (isOutageUnavailable(outageStateResponse)) {
          view.showOutageFailure(calendarFactory.getInstance().getTime());
          outageType = ServiceStatusEvent.ERROR;
          sendOutageStatusPage(isRefresh);
        } else {
          Date lastOutageResponseTimestamp = state.getLastOutageResponseTimestamp();
          handleOutageStatus(outageStateResponse, lastOutageResponseTimestamp, isRefresh);
        }
      }
    });
    // Runs right after posting, whether or not the callback has run. The view's flag makes later
    // calls from the fragment pass true, so the account refresh happens once per impl.
    if (!hasDataBeenLoaded) {
      bus.post(new AccountRefreshEvent());
      view.onDataLoaded();
    }
  }

  public interface OutagesLandingView {

    void showNoOutages();

    void showActiveOutages(OutageStateResponse outageState);

    void onDataLoaded();

    void showLastRefreshed(Date lastRefresh);

    void showResolvedOutages(OutageStateResponse outageState);

    void showOutageFailure(Date lastOutageResponseTimestamp);

    void hideRefreshing();
  }

  /**
   * The fragment impl receives this factory through injection and calls create once in initView.
   */
  public static class OutagesLandingPresenterFactory {

    public OutagesLandingPresenter create(EventBus eventBus, OutagesLandingView fragmentImpl,
        UserProfile serviceContext) {
      return new OutagesLandingPresenter(eventBus, fragmentImpl, serviceContext);
    }
  }
}
