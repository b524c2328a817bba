/*
 * Frame layout whose controller is bound in the constructor, started when the view joins a window
 * and stopped when it leaves.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.byautowithdrawal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The automatic monthly withdrawal option on the payment options screen. AutoWithdrawalViewController
 * fills it; its presenter is open while the view is attached to a window.
 */
public class PayBillByAutoWithdrawalView extends FrameLayout {
    AutoWithdrawalViewController controller = new AutoWithdrawalViewController();

    public PayBillByAutoWithdrawalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        controller.attach(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        controller.start(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stop runs before super, while the view is still attached; this mirrors start, which runs
        // after super on attach.
        controller.stop(this);
        super.onDetachedFromWindow();
    }
}
