/*
 * Runs fragment replace transactions in an activity or in a parent fragment's child manager, and
 * pops the activity's back stack by class. Every replace uses the fragment's class name as both
 * its tag and its back-stack entry name, and isInBackStack and popBackStackTo look up that name.
 * The transition chosen through setTransition is kept and applied to every later replace until it
 * is set again; null leaves the default animations.
 */
package com.cyteria.cma.aepmobileapp.fragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cyteria.customerapp.im.R;

/**
 * A helper for simplifying Fragment navigation with transitions.
 */
public class FragmentNavigator {

    /**
     * Four animation resource IDs: enter and exit for a forward replace, then enter and exit when
     * that replace is popped; 0 means no animation.
     */
    public static class FragmentTransition {
        public final int in;
        public final int out;
        public final int popIn;
        public final int popOut;

        public FragmentTransition(int in, int out, int popIn, int popOut) {
            this.in = in;
            this.out = out;
            this.popIn = popIn;
            this.popOut = popOut;
        }
    }

    public static final FragmentTransition LEFTWARD = new FragmentTransition(
            R.anim.slide_in_from_right,
            R.anim.slide_out_to_left,
            R.anim.slide_in_from_left,
            R.anim.slide_out_to_right
    );

    /**
     * Incoming fragments appear without animation while outgoing ones fade, both forward and on
     * pop.
     */
    public static final FragmentTransition FADE = new FragmentTransition(
            0, R.anim.cma_fade_out,
            0, R.anim.cma_fade_out
    );

    private FragmentTransition transition = null;

    private void applyTransition(FragmentTransaction transaction) {
        if (null != transition) {
            transaction.setCustomAnimations(
                    transition.in,
                    transition.out,
                    transition.popIn,
                    transition.popOut
            );
        }
    }

    private void commitReplace(
            Fragment replaceWidth,
            int containerId,
            String name,
            boolean backstack,
            @NonNull final FragmentManager fragmentManager
    ) {
        final FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Animations must be set before replace is added, because a transaction applies them only
        // to operations added after the call.
        applyTransition(transaction);
        if (backstack) {
            transaction.addToBackStack(name);
        }
        // Tagging with the name lets findFragmentByTag locate this fragment later.
        transaction.replace(containerId, replaceWidth, name);
        transaction.setReorderingAllowed(true);
        // commit schedules the transaction rather than running it at once, so the new fragment is
        // not in place when this returns.
        transaction.commit();
    }

    /**
     * @param parent      fragment
     * @param fragment    to put in container
     * @param containerId ID of the container in the child fragment manager. This should not be the fragment ID.
     * @param backStack   true to add fragment to the back stack, false otherwise.
     */
    public void replaceInChildFragment(
            @NonNull final Fragment parent,
            Fragment fragment,
            int containerId,
            boolean backStack
    ) {
        FragmentManager fragmentManager = parent.getChildFragmentManager();
        commitReplace(fragment, containerId, fragment.getClass().getName(), backStack,
                fragmentManager
        );
    }

    public void replaceInActivity(
            @NonNull FragmentActivity parentActivity,
            Fragment replaceWith,
            int containerId,
            boolean backstack
    ) {
        FragmentManager fragmentManager = parentActivity.getSupportFragmentManager();
        commitReplace(replaceWith, containerId, replaceWith.getClass().getName(), backstack,
                fragmentManager
        );
    }

    /**
     * Does the {@link FragmentActivity} have a back stack and a fragment tagged with the specified class's name?
     */
    public boolean isInBackStack(
            @NonNull FragmentActivity parentActivity,
            Class<? extends Fragment> backFragmentClass
    ) {

        final FragmentManager fragmentManager = parentActivity.getSupportFragmentManager();
        // The two checks are independent: any back-stack entry plus a fragment the manager holds
        // under that tag gives true.
        return fragmentManager.getBackStackEntryCount() > 0
                && null != fragmentManager.findFragmentByTag(backFragmentClass.getName());

    }

    public void popBackStackTo(
            @NonNull FragmentActivity parentActivity,
            @NonNull Class<? extends Fragment> backFragmentClass
    ) {
        // Flag 0 pops the entries above the named one and keeps that entry; if no entry has that
        // name, nothing is popped.
        parentActivity.getSupportFragmentManager()
                .popBackStack(backFragmentClass.getName(), 0);

    }

    public void popAllBackStack(@NonNull FragmentActivity parentActivity) {
        // A null name with the inclusive flag pops every entry, back to the state before the first
        // one was added.
        parentActivity.getSupportFragmentManager()
                .popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    public void setTransition(FragmentTransition transition) {
        this.transition = transition;
    }
}
