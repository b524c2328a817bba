/*
 * A LinearLayout that creates its controller when built, attaches itself to it, and forwards
 * window attach and detach to the controller as resume and pause.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

@SuppressWarnings({ "WeakerAccess" })
public class PayBillByFreeACHView extends LinearLayout {

    // Static and package-visible, so the controller type can be replaced before views are
    // inflated. Subclasses can also override getImplFactory.
    static ImplFactory implFactory = new ImplFactory();
    PayBillByFreeACHViewController impl;

    public PayBillByFreeACHView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The controller exists before any window callback, so the lifecycle calls below never see
        // a null impl.
        impl = getImplFactory().createImpl();
        impl.attachView(this);
    }

    protected ImplFactory getImplFactory() {
        return implFactory;
    }


    @Override
    protected void onAttachedToWindow(){
        super.onAttachedToWindow();
        impl.onViewResumed(this);
    }

    @Override
    protected void onDetachedFromWindow(){
        super.onDetachedFromWindow();
        impl.onViewPaused(this);
    }

    static class ImplFactory {
        public PayBillByFreeACHViewController createImpl() {
            return new PayBillByFreeACHViewController();
        }
    }
}
