/*
 * Static helpers that assign the presenter's two @Inject fields, the drawer state provider and the
 * remote config wrapper, on a given instance. The remote config one must be set before
 * isSpannableEnabled runs.
 */
package com.cyteria.cma.aepmobileapp.settings.notifications;

import javax.inject.Provider;

import drawerstate.DrawerStateProvider;

import com.cyteria.cma.aepmobileapp.firebase.RemoteConfigWrapper;

public final class NotificationsPresenterMembersInjector
{
	private Provider<DrawerStateProvider> drawerStateProvider;
	private Provider<RemoteConfigWrapper> firebaseRemoteConfigWrapperProvider;


	public static void injectDrawerState(final NotificationsPresenter instance, final DrawerStateProvider drawerStateProvider)
	{
		instance.drawerStateProvider = drawerStateProvider;
	}


	public static void injectRemoteConfig(final NotificationsPresenter instance, final RemoteConfigWrapper remoteConfigWrapper)
	{
		instance.firebaseRemoteConfigWrapper = remoteConfigWrapper;
	}

}
