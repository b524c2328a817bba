/*
 * Static helpers that write the delegate's two @Inject fields, presenter and bus, straight onto a
 * given instance. They reach package-private fields, so they must stay in the delegate's package.
 */
package com.cyteria.cma.aepmobileapp.settings.notifications;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class NotificationsFragmentMembersInjector
{
	private Provider<EventBus> busProvider;
	private Provider<BuildConfigWrapper> buildConfigWrapperProvider;
	private Provider<Opco> opcoProvider;
	private Provider<UserProfile> serviceContextProvider;
	private Provider<IntentFactory> intentFactoryProvider;

	private Provider<NotificationsPresenter> presenterProvider;
	private Provider<EventBus> busProvider2;

	public static void injectPresenter(NotificationsFragmentDelegate instance, NotificationsPresenter presenter)
	{
		// No null check: a null presenter is stored as given and only fails later, when
		// onViewReady calls attachView.
		instance.presenter = presenter;
	}
	
	public static void injectBus(NotificationsFragmentDelegate instance, EventBus bus)
	{
		instance.bus = bus;
	}
}
