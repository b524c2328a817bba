/*
 * Fragment shell for the payment-options screen that forwards each lifecycle callback to a
 * PaymentOptionsFragmentImpl holding the screen logic.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public class PaymentOptionsFragment extends BaseFragment
{
    private PaymentOptionsFragmentImpl impl;

    public PaymentOptionsFragment()
    {
        // Created in the constructor so the delegate exists before any lifecycle callback reaches
        // it.
        impl = new PaymentOptionsFragmentImpl();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return impl.createView(inflater, container, savedInstanceState, this);
    }

    @Override
    public void onPause()
    {
        // The framework callback runs first, then the delegate closes the presenter.
        super.onPause();
        impl.pauseScreen(this);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        impl.resumeScreen(this);
    }

    @Override
    public void onViewCreated(@NonNull View v, Bundle savedInstanceState)
    {
        super.onViewCreated(v, savedInstanceState);
        impl.setUpView(v, savedInstanceState, this);
    }

}
