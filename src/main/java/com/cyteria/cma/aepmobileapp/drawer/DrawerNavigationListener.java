/*
 * Forwards the id of the tapped menu item to DrawerActivity.selectMenuItem.
 */
package com.cyteria.cma.aepmobileapp.drawer;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.material.navigation.NavigationView;

/**
 * A tap on a drawer menu item opens that item's screen.
 */
public class DrawerNavigationListener implements NavigationView.OnNavigationItemSelectedListener {

    private final DrawerActivity drawerActivity;

    public DrawerNavigationListener(DrawerActivity drawerActivity) {
        this.drawerActivity = drawerActivity;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        drawerActivity.selectMenuItem(item.getItemId());
        // Returning true tells NavigationView to show the tapped item as selected, and this
        // happens for every item.
        return true;
    }
}
