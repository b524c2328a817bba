/*
 * Base for the profile settings presenters: keeps the user profile and the attached view for
 * subclasses, and opens the presenter in invoke. Overrides must call super.invoke, as @CallSuper
 * flags, or open is skipped.
 */
package com.cyteria.cma.aepmobileapp.settings.profile;

import androidx.annotation.CallSuper;

import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;
import com.cyteria.cma.aepmobileapp.service.UserProfile;

import org.greenrobot.eventbus.EventBus;

public abstract class ProfilePresenter extends BasePresenter {

    protected UserProfile serviceContext;
    /**
     * Null until attachView runs, so subclasses that call the view need it attached first.
     */
    protected ProfileSettingsPresenter.ProfileSettingsView view;


    public ProfilePresenter(EventBus bus, UserProfile serviceContext) {
        super(bus);
        this.serviceContext = serviceContext;
    }


    @CallSuper
    protected void invoke() {
        open();
    }

    public void attachView(ProfileSettingsPresenter.ProfileSettingsView profileSettingsView) {
        view = profileSettingsView;
    }

}
