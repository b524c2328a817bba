/*
 * Frame layout that attaches itself to its InPersonPresenter once, from the inflater's
 * two-argument constructor; no lifecycle calls follow.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.inperson;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The pay in person option on the payment options screen. InPersonPresenter fills it.
 */
public class PayBillInPersonView extends FrameLayout {
    InPersonPresenter presenter = new InPersonPresenter();

    public PayBillInPersonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        presenter.attach(this);
    }
}
