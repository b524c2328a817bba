/*
 * Static setters that each write one of the five injected fields of a PaperlessTermsViewBase
 * directly: bus, AppStateFactory, IntentFactory, LayoutInflaterFactory and user profile. Each
 * method assigns the field exactly as given. They work because the fields are package-visible and
 * these helpers share the view's package.
 */
package com.cyteria.cma.aepmobileapp.paperless;

import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.AppStateFactory;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PaperlessTermsViewMembersInjector{
    private Provider<EventBus> busProvider;
    private Provider<AppStateFactory> formBuilderFactoryProvider;
    private Provider<IntentFactory> intentFactoryProvider;
    private Provider<LayoutInflaterFactory> layoutInflaterFactoryProvider;
    private Provider<UserProfile> serviceContextProvider;

    /**
     * All five setters must run before attach continues, because attach uses bus and
     * layoutInflaterFactory immediately after injection.
     */
    public static void injectBus(PaperlessTermsViewBase instance, EventBus bus) {
        instance.bus = bus;
    }
    public static void injectFormBuilderFactory(PaperlessTermsViewBase instance, AppStateFactory formBuilderFactory) {
        instance.formBuilderFactory = formBuilderFactory;
    }
    public static void injectIntentFactory(PaperlessTermsViewBase instance, IntentFactory intentFactory) {
        instance.intentFactory = intentFactory;
    }
    /**
     * Used by attach to get the inflater for the container's context.
     */
    public static void injectLayoutInflaterFactory(PaperlessTermsViewBase instance, LayoutInflaterFactory layoutInflaterFactory) {
        instance.layoutInflaterFactory = layoutInflaterFactory;
    }
    public static void injectServiceContext(PaperlessTermsViewBase instance, UserProfile serviceContext) {
        instance.serviceContext = serviceContext;
    }
}
