/*
 * Static helpers that each assign one injected field of an OutageOrHazardFragment directly. They
 * write package-private fields, so this class must stay in the same package as the fragment.
 */
package com.cyteria.cma.aepmobileapp.outages.outageorhazard;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.service.UserProfile;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OutageOrHazardFragmentMembersInjector
{
	private Provider<EventBus> busProvider;
	private Provider<Opco> opcoProvider;
	private Provider<UserProfile> serviceContextProvider;

	public static void injectBus(OutageOrHazardFragment instance, EventBus bus)
	{
		instance.bus = bus;
	}

	public static void injectOpco(OutageOrHazardFragment instance, Opco opco)
	{
		instance.opco = opco;
	}

	public static void injectServiceContext(OutageOrHazardFragment instance, UserProfile serviceContext)
	{
		instance.serviceContext = serviceContext;
	}
}
