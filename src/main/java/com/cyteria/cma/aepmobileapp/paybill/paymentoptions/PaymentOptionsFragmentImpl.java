/*
 * Concrete payment-options screen logic that names the layout to inflate and adds overloads taking
 * a PaymentOptionsFragment. Java picks these overloads whenever the argument's static type is
 * PaymentOptionsFragment, as it is for calls made with this from that fragment. Each one calls the
 * base version that accepts a BaseFragment, so behavior matches the base class.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyteria.customerapp.im.R;

public class PaymentOptionsFragmentImpl extends BasePaymentOptionsFragment
{
    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_payment_options;
    }

    public View createView(LayoutInflater inflater,
                           ViewGroup container,
                           Bundle savedInstanceState,
                           PaymentOptionsFragment fragment)
    {
        return super.createView(inflater, container, savedInstanceState, fragment);
    }

    public void pauseScreen(PaymentOptionsFragment fragment)
    {
        super.pauseScreen(fragment);
    }

    public void resumeScreen(PaymentOptionsFragment fragment)
    {
        super.resumeScreen(fragment);
    }

    public void setUpView(View v, Bundle savedInstanceState, PaymentOptionsFragment fragment)
    {
        super.setUpView(v, savedInstanceState, fragment);
    }
}
