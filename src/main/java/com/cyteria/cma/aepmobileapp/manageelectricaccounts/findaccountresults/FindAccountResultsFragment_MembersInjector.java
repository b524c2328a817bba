/*
 * A static setter that puts the given presenter straight into the fragment's presenter field; it
 * checks nothing and sets nothing else.
 */
package com.cyteria.cma.aepmobileapp.manageelectricaccounts.findaccountresults;



/**
 * Assigns the injected fields of FindAccountResultsFragment for DaggerAppComponent.
 */
public final class FindAccountResultsFragment_MembersInjector {
  public static void injectPresenter(FindAccountResultsFragment instance, FindAccountResultsPresenter presenter) {
    instance.presenter = presenter;
  }
}
