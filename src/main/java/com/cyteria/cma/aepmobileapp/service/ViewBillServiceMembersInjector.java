/*
 * Static helpers that set the build config wrapper, opco and token preferences on a
 * ViewBillService by writing its fields directly, so those fields must be visible from this
 * package.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.preferences.TokenPreferences;

import javax.inject.Provider;

public final class ViewBillServiceMembersInjector {
    private Provider<BuildConfigWrapper> buildConfigWrapperProvider;
    private Provider<Opco> opcoProvider;
    private Provider<TokenPreferences> preferencesProvider;

    public static void injectBuildConfigWrapper(ViewBillService viewBillService, BuildConfigWrapper buildConfigWrapper) {
        // Each call replaces any value already set, and no null check is made.
        viewBillService.buildConfigWrapper = buildConfigWrapper;
    }

    public static void injectOpco(ViewBillService viewBillService, Opco opco) {
        viewBillService.opco = opco;
    }

    public static void injectPreferences(ViewBillService viewBillService, TokenPreferences tokenPreferences) {
        viewBillService.preferences = tokenPreferences;
    }
}
