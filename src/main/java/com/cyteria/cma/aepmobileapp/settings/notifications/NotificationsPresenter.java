/*
 * Decides what the inbox shows and routes taps from its cards. updateEmptyState picks between the
 * empty message and the list. The list path makes the view call back into loadNotifications, which
 * adds one card for each condition that holds. The view must be attached first, and two @Subscribe
 * handlers turn pay-now and FAQ events into navigation events on the same bus.
 */
package com.cyteria.cma.aepmobileapp.settings.notifications;

import android.content.Context;
import android.text.Spannable;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.bus.analytics.ViewMultipleAccounts;
import com.cyteria.cma.aepmobileapp.bus.navigation.LeavingAppUnauthenticatedEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.NavigationUpdateEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.StartNewActivityEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.NotificationPayNowEvent;
import com.cyteria.cma.aepmobileapp.bus.scb.NotificationSCBFaqEvent;
import com.cyteria.cma.aepmobileapp.firebase.RemoteConfigWrapper;
import com.cyteria.cma.aepmobileapp.myaccount.AccountStatusChecker;
import com.cyteria.cma.aepmobileapp.paybill.PayBillActivityQtn;
import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;

import javax.inject.Inject;

import drawerstate.DrawerStateProvider;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NotificationsPresenter extends BasePresenter {
	/**
	 * Kept for reading the maintenance message from remote config.
	 */
	Context context;
	public interface NotificationsView {
		void showEmptyState();

		void showNotificationsList();

		void showMessage(String spannable);

		void showAlerts();

		void showPayBill();

		void showBills();
	}

	/**
	 * Set only by attachView and null until then, so every method here that calls the view needs
	 * it attached first.
	 */
	private NotificationsView view;
	@Inject DrawerStateProvider drawerStateProvider;
	@Inject RemoteConfigWrapper firebaseRemoteConfigWrapper;
	/**
	 * Built in the constructor from the injected user profile rather than injected itself.
	 */
	AccountStatusChecker accountDetailsExtractor;

	@Inject
	public NotificationsPresenter(EventBus bus, UserProfile serviceContext, Context context) {
		super(bus);
		accountDetailsExtractor = new AccountStatusChecker(serviceContext);
		this.context = context;
		// Fills drawerStateProvider and firebaseRemoteConfigWrapper; without this,
		// isSpannableEnabled would hit a null wrapper.
		UiUtils.applicationOf(context).getApplicationComponent().inject(this);
	}

	
	private boolean isSpannableEnabled() {
		// Passes 8 to the remote config window check; the result gates both the non-empty state
		// and the maintenance card.
		return firebaseRemoteConfigWrapper.isWithinWindowDays(8);
	}

	public void updateEmptyState() {
		// The inbox is empty only when both checks are false, e.g. hasAlert false with the window
		// check true still shows the list.
		if (!accountDetailsExtractor.hasAlert() && !isSpannableEnabled()) {
			view.showEmptyState();
		} else {
			view.showNotificationsList();
		}
	}

	public void loadNotifications() {

			// These are separate ifs, not else-if, so several cards can appear, added in order
			// bills, pay bill, alerts, then the message.
			if (accountDetailsExtractor.isDisconnectionRuleMet()) {
				view.showBills();
			} 

			if (accountDetailsExtractor.hasLowBalance()) {
				view.showPayBill();
			} 

			if (accountDetailsExtractor.isServiceSuspended()) {
				view.showAlerts();
			} 

	
		if(isSpannableEnabled()) {
			Spannable spannable = firebaseRemoteConfigWrapper.getMaintenanceMessage(context);
			// Converted to a plain String for the view, so any spans in the message are dropped.
			view.showMessage(spannable.toString());
		}

	}

	public void navigateToNotifications() {
		NavigationUpdateEvent navigationUpdateEvent = new NavigationUpdateEvent(ViewMultipleAccounts.NavigationMessage.NOTIFICATIONS);
		// Posted on every resume, after the empty state has been set.
		bus.post(navigationUpdateEvent);
	}

	public void attachView(NotificationsView notificationsView) {
		this.view = notificationsView;
	}


	@Subscribe
public void onNotificationPayNowEvent(NotificationPayNowEvent event) {
	// Starts the pay bill activity with no params or animation.
	StartNewActivityEvent startNewActivityEvent = new StartNewActivityEvent(PayBillActivityQtn.class);
	this.bus.post(startNewActivityEvent);
}

@Subscribe
	public void onNotificationSCBFaqEvent(@NonNull NotificationSCBFaqEvent event) {
		// Passes the FAQ URL carried by the event.
		bus.post(new LeavingAppUnauthenticatedEvent(event.getScbFaqURL()));
	}

}
