/*
 * Each call builds fresh objects, with the navigation listener bound to the given activity.
 */
package com.cyteria.cma.aepmobileapp.drawer;

/**
 * Creates the binder that connects a drawer activity's toggle and menu.
 */
public class DrawerConfiguratorFactory {

    public DrawerToggleBinder create(DrawerActivity view) {
        return new DrawerToggleBinder(new DrawerToggleFactory(), new DrawerNavigationListener(view));
    }
}
