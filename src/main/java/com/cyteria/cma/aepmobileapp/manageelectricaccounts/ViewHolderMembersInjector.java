/*
 * Writes a UserProfile straight into a view holder's package-visible serviceContext field, the
 * same field the constructor's injection fills.
 */
package com.cyteria.cma.aepmobileapp.manageelectricaccounts;

import com.cyteria.cma.aepmobileapp.service.UserProfile;

import javax.inject.Provider;

public final class ViewHolderMembersInjector {
    private Provider<UserProfile> serviceContextProvider;

   public static void injectServiceContext(ManageElectricAccountViewHolder instance, UserProfile serviceContext) {
    instance.serviceContext = serviceContext;
  }
}
