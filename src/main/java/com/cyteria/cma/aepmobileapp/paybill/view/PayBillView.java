package com.cyteria.cma.aepmobileapp.paybill.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.customerapp.im.R;

import javax.inject.Inject;

/**
 * Container for the pay-bill screen that inflates its own layout into itself when it is
 * constructed.
 */
public class PayBillView extends RelativeLayout {
    @Inject
    protected LayoutInflaterFactory factory = new LayoutInflaterFactory();

    public PayBillView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Injection runs before inflation, so whichever factory the component assigns is the one
        // used. The field's own instance covers the time before injection.
        UiUtils.applicationOf(context).getApplicationComponent().inject(this);
        factory.getLayoutInflater(context).inflate(R.layout.view_pay_bill, this, true);
    }
}
