/*
 * Toggles the header through the flag it shares with AccountDrawerListener.
 */
package com.cyteria.cma.aepmobileapp.drawer;

import android.view.View;

/**
 * A tap on the drawer header opens the account list, and the next tap closes it again.
 */
class AccountSwitcherClickListener implements View.OnClickListener {

    private final DrawerActivity drawerActivity;
    private final AccountDrawerHeader header;

    AccountSwitcherClickListener(DrawerActivity drawerActivity, AccountDrawerHeader header) {
        this.drawerActivity = drawerActivity;
        this.header = header;
    }

    @Override
    public void onClick(View view) {
        // Expands when showAccounts is true, then flips the flag. A first tap expands and sets
        // false; the next tap collapses and sets true.
        header.setExpanded(drawerActivity.showAccounts);
        drawerActivity.showAccounts = !drawerActivity.showAccounts;
    }
}
