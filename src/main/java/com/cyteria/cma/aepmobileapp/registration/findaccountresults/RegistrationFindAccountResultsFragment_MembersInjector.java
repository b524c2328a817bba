/*
 * Static helper with no state: it writes the presenter straight into the fragment's
 * package-visible field, bypassing any setter.
 */
package com.cyteria.cma.aepmobileapp.registration.findaccountresults;



/**
 * Assigns the injected fields of RegistrationFindAccountResultsFragment for DaggerAppComponent.
 */
public final class RegistrationFindAccountResultsFragment_MembersInjector {
  public static void injectPresenter(RegistrationFindAccountResultsFragment instance, RegistrationFindAccountResultsPresenter presenter) {
    instance.presenter = presenter;
  }
}
