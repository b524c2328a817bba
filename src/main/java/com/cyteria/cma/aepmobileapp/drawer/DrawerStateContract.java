/*
 * A lone nested interface that exposes a DrawerState from whatever implements it.
 */
package com.cyteria.cma.aepmobileapp.drawer;

import drawerstate.DrawerState;

/**
 * How drawer screens reach the state their hosting drawer activity keeps.
 */
public interface DrawerStateContract {

    interface StateProvider {
        DrawerState getState();
    }
}
