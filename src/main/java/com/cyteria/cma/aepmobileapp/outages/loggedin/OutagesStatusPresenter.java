package com.cyteria.cma.aepmobileapp.outages.loggedin;

import android.content.Context;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.AccountHooks;
import com.cyteria.cma.aepmobileapp.bus.billingdetails.BillingDetailsNavigationEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.menunavigation.MenuItemNavigationEvent;
import com.cyteria.cma.aepmobileapp.bus.outage.UpdateOutageStatusEvent;
import com.cyteria.cma.aepmobileapp.deeplinking.DeeplinkDestination;
import com.cyteria.cma.aepmobileapp.myaccount.MyAccountPlaceholder;
import com.cyteria.cma.aepmobileapp.myaccount.OutageSummaryPresenter;
import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;
import com.cyteria.cma.aepmobileapp.service.Account;
import com.cyteria.cma.aepmobileapp.service.OutageStateResponse;
import com.cyteria.cma.aepmobileapp.service.UserProfile;

import drawerstate.DrawerState;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Presenter that displays the outage summary.
 */
public class OutagesStatusPresenter extends BasePresenter implements AccountHooks{
    /**
     * Interface this class needs a UI to use to display a page.
     */
    public interface OutagesStatusPresenterView {
        void showOutageStatus(OutageStateResponse response);
        void showMenuItem(int menuItemResourceId);
    }

    /**
     * Factory for creating a {@link OutagesStatusPresenter}.
     */
    public static class OutagesStatusPresenterFactory {
        public OutagesStatusPresenter create(
                Context context,
                OutagesStatusPresenterView view,
                EventBus bus,
                DrawerState state,
                UserProfile serviceContext) {
            return new OutagesStatusPresenter(context, view, bus, state,serviceContext);
        }
    }

    private OutageSummaryPresenter updateOutageStatusCommand;
    private DrawerState state;
    private UserProfile serviceContext;

    /**
     * Constructor.
     * @param context Context for resources.
     * @param view View that this object will control.
     * @param bus Event bus messages are sent on.
     * @param state Outage and account state manager.
     * @param serviceContext Service context used for billing navigation.
     */
    public OutagesStatusPresenter(Context context, OutagesStatusPresenterView view,
                                  EventBus bus, @NonNull DrawerState state,UserProfile serviceContext) {
        super(bus);
        this.state = state;
        this.serviceContext = serviceContext;
        // The summary presenter must exist before the call below, which uses it.
        updateOutageStatusCommand = new OutageSummaryPresenter(bus, view);

        // state must be non-null because it is read here. The stored status is shown immediately,
        // and a HideLoadingIndicatorEvent is posted during construction, before any update event
        // arrives.
        onOutageStatusResponse(state.getOutageStateResponse(), state.getTimestamp());
    }

    /**
     * Redraws from the stored state without posting HideLoadingIndicatorEvent, unlike
     * onOutageStatusResponse.
     */
    private void refreshOutageStatus() {
        updateOutageStatusCommand.onOutageUpdated(state.getOutageStateResponse(),
                state.getTimestamp());
    }

    @Override
    public void close() {
        super.close();
    }

    @Override
    public void onAccountError() {
        refreshOutageStatus();
    }

    @Override
    public void onAccountLoaded(Account account, DeeplinkDestination destination) {
        // no action needed here
    }
    /**
     * Called when a menu item is selected on the view.
     *
     * @param menuItemId the menu item resource ID
     */
    public void onMenuItemSelected(@IdRes int menuItemId) {
        bus.post(new MenuItemNavigationEvent(menuItemId));
    }

    /**
     * Called to handle a Billing menu button to send the user to the
     * My Account Placeholder Screen or the Billing Activity.
     */
    public void onBillingNavigationRequested() {
        // serviceContext is read only here, so a null one fails only when billing is requested.
        // While isScb is true, the placeholder screen is posted instead of billing details.
        if (serviceContext.isScb()) {
            bus.post(new MyAccountPlaceholder());
        } else {
            bus.post(new BillingDetailsNavigationEvent());
        }
    }
    @Override
    public void onOutageStatusResponse(OutageStateResponse response, Date timestamp) {
        // Every response, whether from the constructor or from an event, also clears the loading
        // indicator.
        updateOutageStatusCommand.onOutageUpdated(response, timestamp);
        bus.post(new HideLoadingIndicatorEvent());
    }
    /**
     * Handler for {@link UpdateOutageStatusEvent}; refreshes the outage summary
     * with the event's response.
     * @param event Contains the response server and the time it was received.
     */
    @Subscribe
    public void onUpdateOutageStatusEvent(@NonNull UpdateOutageStatusEvent event) {
        // Uses the event's own timestamp, not the stored state's.
        onOutageStatusResponse(event.getResponse(), event.getLastOutageResponseTimestamp());
    }
    @Override
    public void open() {
        super.open();
    }
}
