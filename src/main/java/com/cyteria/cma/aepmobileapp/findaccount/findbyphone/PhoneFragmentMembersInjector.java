/*
 * Sets the event bus on a FindByPhoneFragmentDelegate from outside the class. The only method,
 * injectBus, writes the delegate's package-private bus field directly, and it is static, so it
 * needs no injector instance. The Provider fields are declared but nothing in the class reads or
 * assigns them.
 */
package com.cyteria.cma.aepmobileapp.findaccount.findbyphone;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.barcodescanner.CameraPermissionHelper;
import com.cyteria.cma.aepmobileapp.utils.ActivityNavigator;
import com.cyteria.cma.aepmobileapp.utils.DeviceInfo;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;
import com.cyteria.cma.aepmobileapp.utils.SnackbarFactory;
import com.cyteria.cma.aepmobileapp.utils.UriWrapper;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PhoneFragmentMembersInjector {

    private Provider<BuildConfigWrapper> buildConfigWrapperProvider;
    private Provider<ActivityNavigator> activityLauncherProvider;
    private Provider<DeviceInfo> androidBuildVersionWrapperProvider;
    private Provider<IntentFactory> intentFactoryProvider;
    private Provider<SnackbarFactory> snackbarFactoryProvider;
    private Provider<UriWrapper> uriWrapperProvider;
    private Provider<CameraPermissionHelper> permissionHelperProvider;
    private Provider<Opco> opcoProvider;
    private Provider<EventBus> busProvider;
    private Provider<EventBus> busProvider2;

    /**
     * Overwrites any bus already set on the delegate. It does nothing else, so a null bus is
     * stored as given.
     */
    public static void injectBus(FindByPhoneFragmentDelegate instance, EventBus bus) {
        instance.bus = bus;
    }
}
