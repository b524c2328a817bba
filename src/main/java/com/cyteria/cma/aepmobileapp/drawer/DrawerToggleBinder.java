/*
 * Creates the toolbar drawer toggle through an injected factory, registers it on the drawer
 * layout, and forwards navigation item clicks to the given listener.
 */
package com.cyteria.cma.aepmobileapp.drawer;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.cyteria.customerapp.im.R;
import com.google.android.material.navigation.NavigationView;

public class DrawerToggleBinder {
    DrawerNavigationListener listener;
    final DrawerToggleFactory toggleFactory;


    public DrawerToggleBinder(DrawerToggleFactory toggleFactory,
                              DrawerNavigationListener listener) {
        this.toggleFactory = toggleFactory;
        this.listener = listener;
    }

    public ActionBarDrawerToggle createToggle(
            Activity activity,
            DrawerLayout layout,
            Toolbar toolbar,
            @NonNull NavigationView navigationView) {
        // The two string resources are the accessibility descriptions announced when the drawer
        // opens and closes.
        ActionBarDrawerToggle actionBarDrawerToggle = toggleFactory.create(activity,
                layout,
                toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close
        );
        // Without this registration the toggle icon would not follow the drawer as it slides open
        // or closed.
        layout.addDrawerListener(actionBarDrawerToggle);
        navigationView.setNavigationItemSelectedListener(listener);
        return actionBarDrawerToggle;
    }
}
