/*
 * Error dialog that supplies only its resources: the billing-history error text as its message,
 * under the shared "oops" title.
 */
package com.cyteria.cma.aepmobileapp.dialogs;

import com.cyteria.customerapp.im.R;

import alerts.BaseErrorDialog;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class BillingHistoryErrorDialog extends BaseErrorDialog {
    @Override
    protected int getMessageId() {
        return R.string.billing_history_error_text;
    }

    @Override
    protected int getTitleId() {
        return R.string.oops_title;
    }
}
