/*
 * Returns a new FragmentTabAdapter bound to the given fragment manager and tab layout on every
 * call.
 */
package com.cyteria.cma.aepmobileapp.utils;

import androidx.fragment.app.FragmentManager;

import com.cyteria.cma.aepmobileapp.fragment.FragmentTabAdapter;
import com.google.android.material.tabs.TabLayout;

public class TabPagerAdapterFactory {
    public FragmentTabAdapter createTabPagerAdapter(FragmentManager fragmentManager, TabLayout tabs) {
        return new FragmentTabAdapter(fragmentManager, tabs);
    }
}
