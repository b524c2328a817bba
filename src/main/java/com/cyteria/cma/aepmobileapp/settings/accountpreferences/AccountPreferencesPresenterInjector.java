/*
 * Static helper that assigns an Opco into the presenter's package-private @Inject field without
 * going through the component.
 */
package com.cyteria.cma.aepmobileapp.settings.accountpreferences;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;

import javax.inject.Provider;

public final class AccountPreferencesPresenterInjector {
    private Provider<Opco> opcoProvider;

    public static void injectOpco(AccountPreferencesFragmentPresenter instance, Opco opco) {
        instance.opco = opco;
    }
}
