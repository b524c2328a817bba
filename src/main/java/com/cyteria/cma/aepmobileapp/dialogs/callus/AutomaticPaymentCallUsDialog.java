/*
 * Automatic-payment variant of OpcoCallUsDialog that supplies the oops title, its message and a
 * dismiss label. The call-us button and phone number come from the parent.
 */
package com.cyteria.cma.aepmobileapp.dialogs.callus;

import com.cyteria.customerapp.im.R;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class AutomaticPaymentCallUsDialog extends OpcoCallUsDialog {
    @Override
    protected int getTitleId() {
        return R.string.oops_title;
    }

    @Override
    protected int getMessageId() {
        return R.string.automatic_payment_call_us_message;
    }

    @Override
    protected Integer getNegativeButtonTextId() {
        return R.string.dismiss;
    }
}
