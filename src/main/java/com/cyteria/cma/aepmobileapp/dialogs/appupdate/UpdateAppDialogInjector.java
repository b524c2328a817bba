/*
 * Static helper that writes a UriWrapper directly into an UpdateAppDialog's package-private
 * uriWrapper field, bypassing the component's inject call.
 */
package com.cyteria.cma.aepmobileapp.dialogs.appupdate;

import com.cyteria.cma.aepmobileapp.utils.UriWrapper;

import javax.inject.Provider;

public final class UpdateAppDialogInjector {
    private Provider<UriWrapper> uriWrapperProvider;

    public static void injectUriWrapper(UpdateAppDialog instance, UriWrapper uriWrapper) {
        instance.uriWrapper = uriWrapper;
    }
}
