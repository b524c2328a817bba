/*
 * Set on an amount field, it rewrites the field's text through AmountLimits each time the focus
 * changes. The nested factory wraps construction so it can be substituted.
 */
package com.cyteria.cma.aepmobileapp.view;

import android.view.View;
import android.widget.TextView;

import com.cyteria.cma.aepmobileapp.paybill.AmountLimits;

/**
 * For an amount field: while it has the focus it holds the bare number, so it can be typed into;
 * when it loses the focus the amount is shown formatted as currency.
 */
public class PaymentFocusChangeListener implements View.OnFocusChangeListener {

    public static class PaymentFocusChangeListenerFactory {
        public PaymentFocusChangeListener create(AmountLimits amountLimits) {
            return new PaymentFocusChangeListener(amountLimits);
        }
    }

    private final AmountLimits amountLimits;

    public PaymentFocusChangeListener(AmountLimits amountLimits) {
        this.amountLimits = amountLimits;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // The listener must be set on a TextView; any other view fails this cast.
        TextView field = (TextView) view;
        String text = field.getText().toString();
        // An empty field stays empty either way.
        if (text.isEmpty()) {
            return;
        }
        // Gaining the focus passes the text through stripFormatting, and losing it passes the text
        // through formatText. setText here also fires the field's text watchers.
        field.setText(hasFocus ? amountLimits.stripFormatting(text) : amountLimits.formatText(text));
    }
}
