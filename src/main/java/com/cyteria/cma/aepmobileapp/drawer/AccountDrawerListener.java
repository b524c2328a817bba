/*
 * Shares the showAccounts flag on DrawerActivity with AccountSwitcherClickListener. The flag is
 * true when the account list is collapsed and the next header tap would expand it.
 */
package com.cyteria.cma.aepmobileapp.drawer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Closing the drawer also closes its account list, so it opens on the menu next time.
 */
class AccountDrawerListener extends DrawerLayout.SimpleDrawerListener {

    private final DrawerActivity drawerActivity;
    private final AccountDrawerHeader header;

    AccountDrawerListener(DrawerActivity drawerActivity, AccountDrawerHeader header) {
        this.drawerActivity = drawerActivity;
        this.header = header;
    }

    @Override
    public void onDrawerClosed(@NonNull View drawerView) {
        // false means the list is open. Collapsing it and setting the flag back to true keeps both
        // listeners in step.
        if (!drawerActivity.showAccounts) {
            header.setExpanded(false);
            drawerActivity.showAccounts = true;
        }
    }
}
