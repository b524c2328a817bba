/*
 * Frame layout that gives itself to PayBillByMailViewBinder once, from the inflater's two-argument
 * constructor; nothing else is forwarded.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.bymail;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The pay by mail option on the payment options screen. PayBillByMailViewBinder fills it.
 */
public class PayBillByMailView extends FrameLayout {
    PayBillByMailViewBinder binder = new PayBillByMailViewBinder();

    public PayBillByMailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binder.setUpView(this);
    }
}
