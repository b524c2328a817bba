/*
 * Holds the logic behind the account preferences activity, which its AccountPreferencesActivityQtn
 * wrapper delegates to. It names the fragment to host, supplies an empty flow state and builds its
 * presenter through the presenter factory.
 */
package com.cyteria.cma.aepmobileapp.settings.accountpreferences;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.cyteria.cma.aepmobileapp.activity.FlowActivityView;
import com.cyteria.cma.aepmobileapp.activity.FlowPresenter;
import com.cyteria.cma.aepmobileapp.tools.databinding.ActivityLayout;
import com.cyteria.cma.aepmobileapp.tools.databinding.LayoutBinding;

/**
 * The account activity view.
 *
 */
@LayoutBinding(resource = ActivityLayout.ACTIVITY_ACCOUNT_PREFERENCES)
public class AccountPreferencesActivity extends FlowActivityView<AccountPreferencesActivityQtn,
        AccountPreferencesModule> implements AccountPreferencesActivityPresenter.AccountPreferencesView {
    /**
     * The presenter is always created through this factory instance rather than by calling the
     * constructor directly.
     */
    AccountPreferencesActivityPresenter.PresenterFactory presenterFactory =
            new AccountPreferencesActivityPresenter.PresenterFactory();

    @Override
    protected Class<? extends Fragment> getFragmentClass() {
        return AccountPreferencesFragmentQtn.class;
    }

    @Override
    public FlowPresenter<AccountPreferencesModule> createPresenter() {
        // Uses the wrapper activity's base context, since this delegate is not itself an Android
        // context.
        Context context = qtn.getBaseContext();
        return presenterFactory.create(bus, context, this, getState());
    }

    @Override
    public AccountPreferencesModule createInitialState() {
        return new AccountPreferencesModule();
    }
}
