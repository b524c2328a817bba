/*
 * Static setters that write each dependency straight into a package-private field of a
 * ContactUsFragmentImpl, one method per field. This works only because both classes share a
 * package. Eight fields are covered: the presenter, build config wrapper, bus, dialer, intent
 * factory, opco, user profile and URI wrapper. The feedback manager and the call link binder are
 * not injected, so they have no setter here. The caller supplies each value directly.
 */
package com.cyteria.cma.aepmobileapp.contactus;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;
import com.cyteria.cma.aepmobileapp.utils.PhoneDialer;
import com.cyteria.cma.aepmobileapp.utils.UriWrapper;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ContactUsMembersInjector {
    private Provider<ContactUsPresenter> presenterProvider;

    private Provider<BuildConfigWrapper> buildConfigWrapperProvider;

    private Provider<EventBus> busProvider;

    private Provider<PhoneDialer> dialerProvider;

    private Provider<IntentFactory> intentFactoryProvider;

    private Provider<Opco> opcoProvider;

    private Provider<UserProfile> serviceContextProvider;

    private Provider<UriWrapper> uriWrapperProvider;

    /**
     * Each setter just overwrites the field, with no null check. Values already read in initViews,
     * such as the account number text, are not refreshed by a later call.
     */
    public static void injectPresenter(ContactUsFragmentImpl instance, ContactUsPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectBuildConfigWrapper(ContactUsFragmentImpl instance, BuildConfigWrapper buildConfigWrapper) {
        instance.buildConfigWrapper = buildConfigWrapper;
    }

    public static void injectBus(ContactUsFragmentImpl instance, EventBus bus) {
        instance.bus = bus;
    }

    public static void injectDialer(ContactUsFragmentImpl instance, PhoneDialer dialer) {
        instance.dialer = dialer;
    }

    public static void injectIntentFactory(ContactUsFragmentImpl instance, IntentFactory intentFactory) {
        instance.intentFactory = intentFactory;
    }

    public static void injectOpco(ContactUsFragmentImpl instance, Opco opco) {
        instance.opco = opco;
    }

    public static void injectServiceContext(ContactUsFragmentImpl instance, UserProfile serviceContext) {
        instance.serviceContext = serviceContext;
    }

    public static void injectUriWrapper(ContactUsFragmentImpl instance, UriWrapper uriWrapper) {
        instance.uriWrapper = uriWrapper;
    }
}
