/*
 * Static setters that assign the four @Inject fields of ProfileSettingsViewImpl (bus, presenter,
 * feature toggler and remote config wrapper) directly on a given instance. They write
 * package-visible fields, so this class must stay in the same package as ProfileSettingsViewImpl.
 */
package com.cyteria.cma.aepmobileapp.settings.profile;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.firebase.RemoteConfigWrapper;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ProfileSettingsViewMembersInjector {
    /**
     * Provider fields for the view's dependencies; the static setters below take ready values and
     * do not read these.
     */
    private Provider<EventBus> busProvider;
    private Provider<EventBus> busProvider2;
    private Provider<IntentFactory> intentFactoryProvider;
    private Provider<RemoteConfigWrapper> firebaseRemoteConfigWrapperProvider;
    private Provider<ProfileSettingsPresenter> presenterProvider;
    private Provider<ProfileFeatureToggler> featureTogglerProvider;
    private Provider<UserProfile> serviceContextProvider;
    private Provider<Opco> opcoProvider;
    private Provider<BuildConfigWrapper> buildConfigWrapperProvider;

    /**
     * Each setter overwrites the field without a null check, so calling it again replaces the
     * earlier value.
     */
    public static void injectBus(ProfileSettingsViewImpl instance, EventBus bus) {
        instance.bus = bus;
    }

    public static void injectPresenter(ProfileSettingsViewImpl instance, ProfileSettingsPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectFeatureToggler(ProfileSettingsViewImpl instance, ProfileFeatureToggler featureToggler) {
        instance.featureToggler = featureToggler;
    }

    public static void injectFirebaseRemoteConfigWrapper(ProfileSettingsViewImpl instance, RemoteConfigWrapper firebaseRemoteConfigWrapper) {
        instance.firebaseRemoteConfigWrapper = firebaseRemoteConfigWrapper;
    }
}
