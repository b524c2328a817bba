/*
 * Implementations return resource ids; the annotations let lint tell an id from a string resource.
 */
package com.cyteria.cma.aepmobileapp.drawer;

import androidx.annotation.IdRes;
import androidx.annotation.StringRes;

/**
 * The drawer set up for one kind of account: which item it starts on and that item's title.
 */
public interface DrawerHelper {

    @IdRes
    int getDrawerItemId();

    @StringRes
    int getTitleResId();
}
