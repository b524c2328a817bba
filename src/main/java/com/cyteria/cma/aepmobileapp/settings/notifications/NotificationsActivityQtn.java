/*
 * Activity for the notifications screen. It creates one delegate along with itself and returns
 * that same instance on every request.
 */
package com.cyteria.cma.aepmobileapp.settings.notifications;

import com.cyteria.cma.aepmobileapp.activity.FlowBaseActivity;

public class NotificationsActivityQtn extends FlowBaseActivity {
	private NotificationsActivityDelegate impl = new NotificationsActivityDelegate();

	@Override
	public NotificationsActivityDelegate getActivityDelegate() {
		return impl;
	}

}
