/*
 * Presenter for the account preferences fragment: it posts analytics, navigation and header events
 * on the EventBus. Its Opco dependency is injected during construction from the context's
 * application component, and the view is supplied later through setView. Both navigation methods
 * post the click analytics event before the event that leaves the app with the matching manage
 * preferences URL.
 */
package com.cyteria.cma.aepmobileapp.settings.accountpreferences;

import android.content.Context;

import analytics.ManagePreferencesClickEvent;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.bus.flow.HeaderTextUpdateEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.LeavingAppEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.LeavingAppUnauthenticatedEvent;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.customerapp.im.R;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import presentation.BaseFragmentPresenter;

public class AccountPreferencesFragmentPresenter extends BaseFragmentPresenter {

    /**
     * Set during construction by the application component; the navigation methods need it to read
     * their URLs.
     */
    @Inject
    Opco opco;

    /**
     * Null until setView is called, and getView returns it unchanged.
     */
    private BaseFragmentPresenter.PresenterView view;

    /**
     * Injection happens inside the constructor, so opco is available as soon as the object is
     * built.
     */
    public AccountPreferencesFragmentPresenter(Context context, EventBus bus) {
        super(bus);
        UiUtils.applicationOf(context).getApplicationComponent().injectAccountPreferencesPresenter(this);
    }

    @Override
    protected String getScreenName() {
        return "account_detail";
    }

    @Override
    protected BaseFragmentPresenter.PresenterView getView() {
        return view;
    }

    /**
     * Analytics is posted before the navigation event, so the click is recorded before leaving the
     * app.
     */
    public void navigateToManagePreferences() {
        bus.post(new ManagePreferencesClickEvent());
        bus.post(new LeavingAppEvent(opco.getManagePreferencesUrl()));
    }

    public void navigateToManagePreferencesUnauthenticated() {
        bus.post(new ManagePreferencesClickEvent());
        bus.post(new LeavingAppUnauthenticatedEvent(opco.getManagePreferencesUnauthenticatedUrl()));
    }

    /**
     * Inject the view that is controlled by this presenter.
     *
     * @param view the view to manage.
     */
    public void setView(BaseFragmentPresenter.PresenterView view) {
        this.view = view;
    }

    /**
     * Posts the account preferences title as the header text for the flow to display.
     */
    public void updateHeader() {
        bus.post(new HeaderTextUpdateEvent(R.string.account_preferences));
    }
}
