/*
 * Frame layout bound once to its controller from the inflater's two-argument constructor; it has
 * no attach or detach handling.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.byphone;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The pay by phone option on the payment options screen. PayBillByPhoneViewController fills it.
 */
public class PayBillByPhoneView extends FrameLayout {
    PayBillByPhoneViewController controller = new PayBillByPhoneViewController();

    public PayBillByPhoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        controller.attach(this);
    }
}
