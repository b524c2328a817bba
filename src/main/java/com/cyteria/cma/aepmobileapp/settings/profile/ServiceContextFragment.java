/*
 * Abstract ProfilePresenter subclass whose constructor only forwards the event bus and user
 * profile to ProfilePresenter.
 */
package com.cyteria.cma.aepmobileapp.settings.profile;

import com.cyteria.cma.aepmobileapp.service.UserProfile;

import org.greenrobot.eventbus.EventBus;

public abstract class ServiceContextFragment extends ProfilePresenter {

    public ServiceContextFragment(EventBus bus, UserProfile serviceContext) {
        super(bus, serviceContext);
    }
}
