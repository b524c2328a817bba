/*
 * Pager adapter whose pages are TitledFragments in the order they were added, with tab i labelled
 * by the title resource of fragment i. Fragments must be added before the adapter is attached, and
 * updateTabTitles called once the TabLayout has one tab per page.
 */
package com.cyteria.cma.aepmobileapp.fragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class FragmentTabAdapter extends FragmentPagerAdapter {
    List<TitledFragment> fragmentList = new ArrayList<>();
    TabLayout tabLayout;

    public FragmentTabAdapter(final FragmentManager fragmentManager, final TabLayout tabLayout) {
        super(fragmentManager);
        this.tabLayout = tabLayout;
    }

    public void addFragment(final TitledFragment fragment) {
        fragmentList.add(fragment);
    }

    public void updateTabTitles() {
        for (int i = 0; i < getCount(); ++i) {
            // getTabAt returns null for a missing tab, so the layout needs at least getCount tabs.
            tabLayout.getTabAt(i)
                    .setText(fragmentList.get(i)
                            .getTitleId2());
        }
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @NonNull
    @Override
    public Fragment getItem(final int position) {
        return fragmentList.get(position);
    }
}
