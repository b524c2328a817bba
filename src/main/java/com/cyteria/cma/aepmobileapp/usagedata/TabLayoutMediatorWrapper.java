/*
 * Wraps one TabLayoutMediator setup in an instance method that keeps no state.
 */
package com.cyteria.cma.aepmobileapp.usagedata;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Links the page indicator to the usage pager: one tab per page, kept in step with swipes.
 */
public class TabLayoutMediatorWrapper {

    /**
     * The content description is the 1-based page number, so page 0 is announced as 1.
     * TabLayoutMediator requires the pager's adapter to be set before attach is called.
     */
    public void attach(TabLayout tabLayout, ViewPager2 viewPager) {
        // The tabs are page dots: they carry no label.
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> tab.setContentDescription(
                String.valueOf(position + 1))).attach();
    }
}
