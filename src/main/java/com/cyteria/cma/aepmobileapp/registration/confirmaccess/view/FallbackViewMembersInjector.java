/*
 * Assigns an HtmlStringResolver to a FallbackViewRenderer's package-visible stringRenderer field
 * through a static setter.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmaccess.view;

import com.cyteria.cma.aepmobileapp.utils.HtmlStringResolver;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FallbackViewMembersInjector {
    private Provider<EventBus> busProvider;
    private Provider<HtmlStringResolver> stringRendererProvider;

    /**
     * Replaces any resolver already set on the instance.
     */
    public static void injectStringRenderer(FallbackViewRenderer instance, HtmlStringResolver resolver) {
        instance.stringRenderer = resolver;
    }

}
