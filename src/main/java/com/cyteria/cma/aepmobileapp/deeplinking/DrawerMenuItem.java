/*
 * Maps each navigation-drawer destination to the menu item id and title string resource it starts
 * from, with NO_OP standing for no drawer selection.
 */
package com.cyteria.cma.aepmobileapp.deeplinking;

import androidx.annotation.IdRes;

import com.cyteria.customerapp.im.R;

import lombok.Getter;

public enum DrawerMenuItem {
    OUTAGES(R.id.drawer_outages_problems_item, R.string.outages_and_problems),
    ACCOUNT(R.id.drawer_my_account_item, R.string.my_account),
    SETTINGS(R.id.drawer_settings_item, R.string.settings),
    ENERGY(R.id.drawer_energy_usage_item, R.string.energy_usage),
    /**
     * NO_OP carries null for both values, so callers reading either getter must handle null.
     */
    NO_OP(null, null);

    @Getter
    @IdRes
    private Integer initialMenuItemId;
    @Getter
    @IdRes
    private Integer initialMenuTitleId;

    DrawerMenuItem(Integer id, Integer title) {
        this.initialMenuItemId = id;
        this.initialMenuTitleId = title;
    }
}
