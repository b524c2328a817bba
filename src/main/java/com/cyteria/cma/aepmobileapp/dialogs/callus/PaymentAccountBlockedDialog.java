/*
 * Blocked-payment-account dialog built on FixedNumberCallUsDialog, so its call-us button dials the
 * fixed number instead of the Opco customer-service number. It adds the title, message and dismiss
 * label.
 */
package com.cyteria.cma.aepmobileapp.dialogs.callus;

import com.cyteria.customerapp.im.R;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper=true)
public class PaymentAccountBlockedDialog extends FixedNumberCallUsDialog {

    @Override
    protected int getTitleId() {
        return R.string.payment_account_blocked_title;
    }

    @Override
    protected int getMessageId() {
        return R.string.payment_account_blocked_msg;
    }

    @Override
    protected Integer getNegativeButtonTextId() {
        return R.string.dismiss;
    }
}
