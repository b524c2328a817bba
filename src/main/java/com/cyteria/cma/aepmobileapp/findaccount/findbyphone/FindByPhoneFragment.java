/*
 * Phone-number variant of the find-account screen. The fragment keeps no logic of its own and
 * forwards each lifecycle callback, with itself as the last argument, to one delegate that it owns
 * for its lifetime. Superclass callbacks run before the delegate's, so the base fragment's setup
 * is done first.
 */
package com.cyteria.cma.aepmobileapp.findaccount.findbyphone;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.findaccount.FindAccountFragment;

public class FindByPhoneFragment extends FindAccountFragment {
    /**
     * Created with the fragment, so every callback below reaches the same delegate and the view
     * references it stores.
     */
    private FindByPhoneFragmentDelegate impl = new FindByPhoneFragmentDelegate();

    @Override
    public int getTitleId2() {
        // Returns a string resource id, not text.
        return impl.titleResId(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        return impl.createView(inflater, container, savedInstanceState, this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Runs after the base fragment has seen the permission result, so the delegate's camera
        // handling follows the fragment's own.
        impl.handlePermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        impl.resume(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The delegate looks up and wires the views here, so they are available only after this
        // call and not during onCreateView.
        impl.setupViews(view, savedInstanceState, this);
    }
}
