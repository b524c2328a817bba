/*
 * Acts as the notifications screen's view for NotificationsPresenter: the fragment forwards its
 * lifecycle here, and the presenter calls back to toggle the empty message or add inbox cards.
 * onViewReady must run first, because it stores the root view, injects the presenter and attaches
 * this object to it. Each resume then rebinds the two child views, clears old cards and lets the
 * presenter rebuild the list.
 */
package com.cyteria.cma.aepmobileapp.settings.notifications;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.fragment.BaseInjectableFragment;
import com.cyteria.cma.aepmobileapp.notifications.NotificationClassification;
import com.cyteria.cma.aepmobileapp.notifications.inbox.BelowThresholdNotification;
import com.cyteria.cma.aepmobileapp.notifications.inbox.DisconnectPendingNotification;
import com.cyteria.cma.aepmobileapp.notifications.inbox.FiservMaintenanceNotification;
import com.cyteria.cma.aepmobileapp.notifications.inbox.NotificationCard;
import com.cyteria.cma.aepmobileapp.notifications.inbox.NotificationCardView;
import com.cyteria.cma.aepmobileapp.notifications.inbox.ScbNotification;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.customerapp.im.R;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class NotificationsFragmentDelegate extends BaseInjectableFragment implements NotificationsPresenter.NotificationsView {

	/**
	 * Looked up on every resume and null until onFragmentResume runs, so the show callbacks need a
	 * resume to have happened first.
	 */
	private ViewGroup notificationsContainer;
	/**
	 * Every card added by this class is built through this factory.
	 */
	protected NotificationCardViewFactory notificationCardViewFactory = new NotificationCardViewFactory();
	private View noNotificationsMessage;
	@Inject NotificationsPresenter presenter;
	@Inject EventBus bus;
	/**
	 * Root view stored by onViewReady; the card methods take their Context from it, so they fail
	 * if called before it is set.
	 */
	private View view;

	@Override
	public void showEmptyState() {
		// Shows the message and removes the list from layout with GONE, the exact reverse of
		// showNotificationsList.
		noNotificationsMessage.setVisibility(View.VISIBLE);
		notificationsContainer.setVisibility(View.GONE);
	}

	@Override
	public void showMessage(String spanable) {
		// Wraps the presenter's text in a maintenance card; cards append after any added earlier
		// in the same pass.
		NotificationCardView view = notificationCardViewFactory.createCard(this.view.getContext(), new FiservMaintenanceNotification(null, spanable));
		notificationsContainer.addView(view);
	}

	@Override
	public void showNotificationsList() {
		notificationsContainer.setVisibility(View.VISIBLE);
		noNotificationsMessage.setVisibility(View.GONE);
		// The container is made visible before loading, and loadNotifications calls back into the
		// card methods of this class to fill it.
		presenter.loadNotifications();
	}

	@Override
	public void showAlerts() {
		// Each of the three card methods maps to one card type: alerts to ScbNotification, pay
		// bill to BelowThresholdNotification, bills to DisconnectPendingNotification.
		NotificationCardView view = notificationCardViewFactory.createCard(this.view.getContext(), new ScbNotification(null));
		notificationsContainer.addView(view);
	}

	@Override
	public void showPayBill() {
		NotificationCardView view = notificationCardViewFactory.createCard(this.view.getContext(), new BelowThresholdNotification(null));
		notificationsContainer.addView(view);
	}

	@Override
	public void showBills() {
		NotificationCardView view = notificationCardViewFactory.createCard(this.view.getContext(), new DisconnectPendingNotification(null));
		notificationsContainer.addView(view);
	}

	/**
	 * Inner, non-static class, so each factory is tied to its delegate; every card gets a null
	 * second argument and the INBOX classification.
	 */
	public class NotificationCardViewFactory {
		public NotificationCardView createCard(Context context, NotificationCard topicRelevantNotificationCard) {

			return new NotificationCardView(context, null, topicRelevantNotificationCard, NotificationClassification.INBOX);
		}
	}

    public int getTitleResource(NotificationsFragment fragment) {
	// Title shown for this screen, returned whatever fragment is passed.
	return R.string.inbox;
}

	public View createView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, NotificationsFragment fragment) {
		// attachToRoot is false because the fragment framework adds the returned view to the
		// container itself.
		return inflater.inflate(R.layout.fragment_notifications, container, false);
	}

	public void onViewReady(View view, Bundle savedInstanceState, NotificationsFragment fragment) {
		this.view = view;
		
		// Injection must come before attachView, since presenter stays null until the component
		// fills it.
		UiUtils.appComponentOfView(view).inject(this);
		presenter.attachView(this);
	}

	public void onFragmentResume(NotificationsFragment fragment) {
		// Order matters: open the presenter, bind the child views, clear stale cards, then let the
		// presenter decide what to show.
		presenter.open();
		notificationsContainer = view.findViewById(R.id.notifications_container);
		noNotificationsMessage = view.findViewById(R.id.no_notifications_message);
		// Without clearing, each resume would append another copy of every card.
		notificationsContainer.removeAllViews();
		// Calls back showEmptyState or showNotificationsList, both of which use the two views just
		// looked up.
		presenter.updateEmptyState();
		presenter.navigateToNotifications();
		
	}
	
	
	public void onFragmentPause(NotificationsFragment fragment) {
		
		// Pairs with the presenter.open call in onFragmentResume.
		presenter.close();
	}
}
