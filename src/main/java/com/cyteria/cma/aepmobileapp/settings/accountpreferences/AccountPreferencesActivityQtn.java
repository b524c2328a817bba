package com.cyteria.cma.aepmobileapp.settings.accountpreferences;

import com.cyteria.cma.aepmobileapp.activity.FlowBaseActivity;

/**
 * The account preferences activity. Other than overrides here, all logic exists at
 * {@link AccountPreferencesActivity}.
 *
 */
public class AccountPreferencesActivityQtn extends FlowBaseActivity {
    /**
     * One delegate per activity instance; it carries all behaviour beyond these overrides.
     */
    private final AccountPreferencesActivity impl = new AccountPreferencesActivity();

    @Override
    public AccountPreferencesActivity getActivityDelegate() {
        return impl;
    }
}
