/*
 * Static helper that sets the package-visible impl field of a SecurityCodeView, so it must stay in
 * this package.
 */
package com.cyteria.cma.aepmobileapp.view.securitycode;

import javax.inject.Provider;

public final class SecurityCodeViewInjector {
    private Provider<SecurityCodeViewImpl> implProvider;


    public static void injectImpl(SecurityCodeView instance, SecurityCodeViewImpl impl) {
        instance.impl = impl;
    }
}
