/*
 * Account-number search screen. Each lifecycle callback forwards to a
 * FindByAccountNumberFragmentImpl and passes this fragment along, so the fragment itself keeps no
 * state beyond that delegate.
 */
package com.cyteria.cma.aepmobileapp.findaccount.findbyaccountnumber;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.findaccount.FindAccountFragment;

public class FindByAccountNumberFragment extends FindAccountFragment {

    /**
     * There is one delegate per fragment instance. The presenter and view setup done in setUpView
     * therefore lives exactly as long as this fragment.
     */
    private FindByAccountNumberFragmentImpl impl = new FindByAccountNumberFragmentImpl();

    @Override
    public int getTitleId2() {
        return impl.getTitleResId( this );
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        return impl.inflateView(inflater, container, savedInstanceState, this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults
    ) {
        // The base fragment handles the permission result first, then the delegate gets the same
        // arguments.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        impl.handlePermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        impl.resumeFragment(this);
    }

    @Override
    public void onViewCreated(
            @NonNull View view, Bundle savedInstanceState) {
        // The base view setup runs before the delegate wires the button, the validation and the
        // presenter onto the new view.
        super.onViewCreated(view, savedInstanceState);
        impl.setUpView( view, savedInstanceState, this );
    }

}
