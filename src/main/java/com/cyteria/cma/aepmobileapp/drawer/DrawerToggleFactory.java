/*
 * Wraps the toggle constructor so that callers can be handed a different factory.
 */
package com.cyteria.cma.aepmobileapp.drawer;

import android.app.Activity;

import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Creates the toolbar's drawer toggle (the hamburger icon).
 */
public class DrawerToggleFactory {

    public ActionBarDrawerToggle create(Activity activity, DrawerLayout layout, Toolbar toolbar,
                                        @StringRes int openDescription, @StringRes int closeDescription) {
        // Only builds the toggle. The two string resources are its open and close accessibility
        // descriptions, and attaching it to the layout is left to the caller.
        return new ActionBarDrawerToggle(activity, layout, toolbar, openDescription, closeDescription);
    }
}
