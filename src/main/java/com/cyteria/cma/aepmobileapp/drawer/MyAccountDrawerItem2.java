/*
 * Drawer helper for the my-account screen: it gives the base helper its drawer item id and title
 * string, and removes the energy-usage entry from the menu it is handed.
 */
package com.cyteria.cma.aepmobileapp.drawer;

import android.view.Menu;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.customerapp.im.R;

public class MyAccountDrawerItem2 extends BaseDrawerHelper {
    private static final int INITIAL_FRAGMENT_DRAWER_ID = R.id.drawer_my_account_item;
    private static final int INITIAL_FRAGMENT_TITLE = R.string.my_account;

    public MyAccountDrawerItem2(UserProfile serviceContext) {
        super(serviceContext);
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
    public void inflateMenu(@NonNull Menu menu) {
        menu.removeItem(R.id.drawer_energy_usage_item);
    }
}
