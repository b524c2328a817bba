/*
 * Static helper that assigns a UriWrapper straight into a LoginDisabledUpdateDialog's
 * package-private uriWrapper field, without the component's inject call.
 */
package com.cyteria.cma.aepmobileapp.dialogs.appupdate;

import com.cyteria.cma.aepmobileapp.utils.UriWrapper;

import javax.inject.Provider;

public final class LoginDisabledUpdateDialogInjector {
    private Provider<UriWrapper> uriWrapperProvider;

    public static void injectUriWrapper(LoginDisabledUpdateDialog instance, UriWrapper uriWrapper) {
        instance.uriWrapper = uriWrapper;
    }
}
