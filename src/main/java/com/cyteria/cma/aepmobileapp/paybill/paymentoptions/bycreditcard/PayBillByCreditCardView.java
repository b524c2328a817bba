/*
 * Frame layout that hands itself to its CreditCardPaymentOptionView at construction and has no
 * lifecycle hooks beyond that.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.bycreditcard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The pay by credit card option on the payment options screen. CreditCardPaymentOptionView fills it.
 */
public class PayBillByCreditCardView extends FrameLayout {
    CreditCardPaymentOptionView impl = new CreditCardPaymentOptionView();

    /**
     * The two-argument constructor is the one the layout inflater calls for a view declared in
     * XML.
     */
    public PayBillByCreditCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        impl.attach(this);
    }
}
