/*
 * Fragment that passes its view creation and lifecycle callbacks on to a FreeAchPaymentFragment
 * helper. It hands itself to the helper with each call.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public class PayBillByFreeACHFragment extends PayBillByFreeACHBaseFragment {
    /**
     * Each fragment instance owns its own helper.
     */
    private FreeAchPaymentFragment impl = new FreeAchPaymentFragment();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return impl.onCreateView(inflater,container, savedInstanceState, this);
    }

    @Override
    public void onPause() {
        // The framework's callback runs first, then the helper is told about the pause.
        super.onPause();
        impl.onFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        impl.onFragmentResume(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        impl.onFragmentViewCreated(view, savedInstanceState, this);
    }
}
