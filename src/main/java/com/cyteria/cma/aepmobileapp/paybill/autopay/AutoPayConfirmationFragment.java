/*
 * Fragment shell for the auto-pay confirmation screen that owns one
 * AutoPayConfirmationFragmentImpl and forwards view inflation and view setup to it, passing itself
 * so the helper can reach the activity and the arguments.
 */
package com.cyteria.cma.aepmobileapp.paybill.autopay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.fragment.TouchForwardingFragment;

public class AutoPayConfirmationFragment extends TouchForwardingFragment {

    /**
     * Created together with the fragment, so each fragment instance has its own helper.
     */
    private AutoPayConfirmationFragmentImpl impl = new AutoPayConfirmationFragmentImpl();

    public AutoPayConfirmationFragment() {
        // Required Empty Constructor
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater aLayoutInflater,
                             final ViewGroup aParent,
                             final Bundle aSavedInstanceState) {
        return impl.createView(aLayoutInflater, aParent, aSavedInstanceState, this);
    }

    @Override
    public void onViewCreated(@NonNull final View view,
                              final Bundle aSavedInstanceState) {
        // super.onViewCreated runs before the helper, so the base class finishes its own handling
        // first.
        super.onViewCreated(view, aSavedInstanceState);
        impl.setupView(view, aSavedInstanceState,this);
    }
}
