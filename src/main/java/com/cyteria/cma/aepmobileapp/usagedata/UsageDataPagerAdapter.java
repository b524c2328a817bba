/*
 * Feeds a ViewPager2 with the usage data pages: the bill comparison page sits at position 0 and
 * the energy usage page at position 1. The page count comes from the parent UsageDataFragment.
 */
package com.cyteria.cma.aepmobileapp.usagedata;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class UsageDataPagerAdapter extends FragmentStateAdapter {

    private UsageDataFragment impl;

    public UsageDataPagerAdapter(Fragment host, UsageDataFragment parent) {
        super(host);
        this.impl = parent;
    }

    @Override
    public Fragment createFragment(int position) {
        switch(position) {
            case 0: return new BillComparisonFragment();
            case 1: return new EnergyUsageFragment2();
            default: return new BillComparisonFragment();
        }
    }

    @Override
    public int getItemCount() {
        return impl.getPageCount();
    }
}
