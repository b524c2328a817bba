/*
 * A fragment that forwards each lifecycle step, with its own reference, to a
 * PaymentConfirmationDelegate.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

@SuppressWarnings({"WeakerAccess"})
public class PaymentConfirmationFragment extends PayBillByFreeACHBaseFragment {

    PaymentConfirmationDelegate impl = new PaymentConfirmationDelegate();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return impl.createView(inflater, container, savedInstanceState, this);
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        impl.onDestroy();
    }

    @Override
    public void onResume(){
        super.onResume();
        impl.onResume();

    }
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // This is the step where the delegate injects its dependencies and builds its presenter,
        // which onResume then uses.
        super.onViewCreated(view, savedInstanceState);
        impl.onViewCreated(view, savedInstanceState, this);
    }
}
