/*
 * Pairs a drawer entry with its target, either a fragment instance or just a class. Fragment
 * entries replace the content of fragment_holder with a fade transition. selectAndCloseDrawer
 * navigates first and then closes the start drawer.
 */
package com.cyteria.cma.aepmobileapp.drawer;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.cyteria.cma.aepmobileapp.fragment.FragmentNavigator;
import com.cyteria.cma.aepmobileapp.fragment.TitledFragment;
import com.cyteria.customerapp.im.R;

class NavigationItem {
    protected Class targetClass;
    private TitledFragment targetFragment;

    FragmentNavigator fragmentController;

    /**
     * Leaves targetFragment and fragmentController null, so a subclass using this constructor must
     * override navigateToTarget.
     */
    public NavigationItem(Class targetClass) {
        this.targetClass = targetClass;
    }

    public NavigationItem(@NonNull TitledFragment fragment) {
        this.targetFragment = fragment;
        this.targetClass = fragment.getClass();
        this.fragmentController = new FragmentNavigator();
    }

    public TitledFragment getTargetFragment() {
        return targetFragment;
    }

    public Boolean isFragmentItem() {
        return true;
    }

    public void selectAndCloseDrawer(@NonNull DrawerLayout drawer) {
        // The drawer's context must be a DrawerActivityQtn, or the cast throws before the drawer
        // closes.
        navigateToTarget((DrawerActivityQtn)drawer.getContext());
        drawer.closeDrawer(GravityCompat.START);
    }

    protected void navigateToTarget(DrawerActivityQtn ctx) {
        fragmentController.setTransition(FragmentNavigator.FADE);
        // The same fragment instance is shown on every selection of this item.
        fragmentController.replaceInActivity(ctx, targetFragment, R.id.fragment_holder, false);
    }
}
