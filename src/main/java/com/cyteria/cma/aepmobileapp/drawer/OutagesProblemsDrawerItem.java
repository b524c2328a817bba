/*
 * Drawer helper for the outages-and-problems screen, giving the base helper its drawer item id and
 * title string.
 */
package com.cyteria.cma.aepmobileapp.drawer;

import android.view.Menu;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.customerapp.im.R;

public class OutagesProblemsDrawerItem extends BaseDrawerHelper {
    private static final int INITIAL_FRAGMENT_DRAWER_ID = R.id.drawer_outages_problems_item;
    private static final int INITIAL_FRAGMENT_TITLE = R.string.outages_and_problems;

    public OutagesProblemsDrawerItem(UserProfile serviceContext) {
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
        menu.removeItem(R.id.drawer_my_account_item);
        menu.removeItem(R.id.drawer_energy_usage_item);
        menu.removeItem(R.id.drawer_inbox_item);
    }
}
