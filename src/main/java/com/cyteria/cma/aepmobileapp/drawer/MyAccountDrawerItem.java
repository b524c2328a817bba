/*
 * Drawer entry for the account screen: it reports a fixed drawer item id and title resource and
 * adds no submenu items.
 */
package com.cyteria.cma.aepmobileapp.drawer;

import android.view.Menu;

import androidx.annotation.IdRes;
import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.customerapp.im.R;

public class MyAccountDrawerItem extends BaseDrawerHelper {
    /**
     * These constants are the values returned by getDrawerItemId and getTitleResId, shared by
     * every instance.
     */
    @IdRes
    private static final int INITIAL_FRAGMENT_DRAWER_ID = R.id.drawer_my_account_item;

    @StringRes
    private static final int INITIAL_FRAGMENT_TITLE = R.string.my_account;

    /**
     * The profile is only handed to the helper base class.
     */
    public MyAccountDrawerItem(UserProfile userProfile) {
        super(userProfile);
    }

    @Override
    public int getDrawerItemId() {
        return INITIAL_FRAGMENT_DRAWER_ID;
    }

    @Override
    public int getTitleResId() {
        return INITIAL_FRAGMENT_TITLE;
    }

    @Override
    public void inflateMenu(Menu menu) {
        // This menu doesn't have any submenu items to flush out.
    }
}
