/*
 * Groups the page-animation contract with a factory for a ViewPager listener that calls
 * animatePage when a page is selected.
 */
package com.cyteria.cma.aepmobileapp.energy;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

/**
 * The swipeable usage graphs: each page animates its graph when it comes into view.
 */
public interface GraphPages {

    interface PageAnimator {
        void animatePage(int pageNumber);

        int getCount();

        @NonNull
        Fragment getItem(int position);
    }

    class GraphPageChangeListenerFactory {
        public ViewPager.OnPageChangeListener create(final PageAnimator pages) {
            return new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // Positions outside 0 to getCount()-1 are ignored, so a stale index left after
                    // the page count shrinks never reaches animatePage.
                    if (position >= 0 && position < pages.getCount()) {
                        pages.animatePage(position);
                    }
                }
            };
        }
    }
}
