/*
 * Address search screen. Each lifecycle callback forwards to a FindByAddressFragmentImpl along
 * with this fragment. On pause it also asks the delegate to copy the entered street, city, state
 * position and zip. On resume the delegate writes them back, so input typed before leaving the
 * screen reappears when it returns.
 */
package com.cyteria.cma.aepmobileapp.findaccount.findbyaddress;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.findaccount.FindAccountFragment;

public class FindByAddressFragment extends FindAccountFragment {

    /**
     * The saved field values live inside this delegate. They survive a pause and resume of this
     * fragment instance, but not the creation of a new instance.
     */
    private FindByAddressFragmentImpl impl = new FindByAddressFragmentImpl();

    @Override
    public int getTitleId2() {
        return impl.getTitleResId(this);
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        return impl.inflateView(inflater, container, savedInstanceState, this);
    }

    /**
     * On pause we record the values the user had entered, so they can be restored on resume.
     */
    @Override
    public void onPause() {
        super.onPause();
        // The base pause runs first, then the delegate reads the current field contents while the
        // views still exist.
        impl.saveState( this );
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        impl.handlePermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restoring happens in the delegate after the base resume, using the values captured by
        // the last onPause.
        impl.resumeFragment(this);
    }

    @Override
    public void onViewCreated(
            @NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        impl.setUpView( view, savedInstanceState, this );
    }

}
