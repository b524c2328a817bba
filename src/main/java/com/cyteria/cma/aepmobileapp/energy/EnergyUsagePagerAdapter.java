/*
 * Pager adapter backed by a list of animated pages kept in addPage order. getItem, getCount and
 * animatePage all read that list, so a page number means the same page for display and for
 * animation.
 */
package com.cyteria.cma.aepmobileapp.energy;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class EnergyUsagePagerAdapter extends FragmentPagerAdapter implements GraphPages.PageAnimator {

    static final int ANIMATION_DURATION = 1000;

    List<AnimatedEnergyPage> fragmentList = new ArrayList<>();

    public EnergyUsagePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public void animatePage(int pageNumber) {
        // A page number outside the list throws IndexOutOfBoundsException.
        fragmentList.get(pageNumber).animate(ANIMATION_DURATION);
    }

    public void addPage(AnimatedEnergyPage page) {
        fragmentList.add(page);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override @NonNull
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    /**
     * Injectable factory; the caller supplies the fragment manager once it has one.
     */
    public static class EnergyUsagePagerAdapterFactory {
        public EnergyUsagePagerAdapter create(FragmentManager fragmentManager) {
            return new EnergyUsagePagerAdapter(fragmentManager);
        }
    }
}
