/*
 * Static helpers that assign the bus and UserProfile fields of a CreateTicketFragment directly.
 * They must stay in the fragment's package, because those fields are package-private.
 */
package com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket;

import com.cyteria.cma.aepmobileapp.service.UserProfile;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CreateTicketFragmentMembersInjector 
{
  private Provider<EventBus> busProvider;
  private Provider<UserProfile> serviceContextProvider;

  public static void injectBus(CreateTicketFragment instance, EventBus bus)
  {
    instance.bus = bus;
  }

  public static void injectServiceContext(CreateTicketFragment instance, UserProfile serviceContext)
  {
    instance.serviceContext = serviceContext;
  }
}
