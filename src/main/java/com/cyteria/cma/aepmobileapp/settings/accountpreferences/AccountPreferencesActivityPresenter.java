/*
 * Flow presenter for the account preferences activity that adds no behaviour of its own to
 * FlowPresenter. It also declares the view contract the activity implements and a small factory
 * that builds the presenter.
 */
package com.cyteria.cma.aepmobileapp.settings.accountpreferences;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.activity.FlowPresenter;

import org.greenrobot.eventbus.EventBus;

/**
 * Presenter for the account preferences activity.
 */
class AccountPreferencesActivityPresenter extends FlowPresenter<AccountPreferencesModule> {

    public AccountPreferencesActivityPresenter(EventBus bus, Context context,
                                               FlowView view,
                                               AccountPreferencesModule state) {
        super(bus, context, view, state);
    }

    /**
     * Marker contract with no members of its own; AccountPreferencesActivity implements it to act
     * as the FlowView.
     */
    interface AccountPreferencesView extends FlowView {

    }

    /**
     * Creates the activity presenter.
     */
    static class PresenterFactory {
        /**
         * Takes the narrower AccountPreferencesView, so only views that implement that contract
         * can be wired to this presenter.
         */
        AccountPreferencesActivityPresenter create(EventBus bus, Context context,
                                                   AccountPreferencesView view,
                                                   AccountPreferencesModule state) {
            return new AccountPreferencesActivityPresenter(bus, context, view, state);
        }

    }
}
