/*
 * Email-not-found login-help dialog built on OpcoCallUsDialog, with a dismiss label and the
 * inherited call-us action.
 */
package com.cyteria.cma.aepmobileapp.dialogs.callus;

import com.cyteria.customerapp.im.R;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper=true)
public class EmailNotFoundDialog extends OpcoCallUsDialog {

    /**
     * Stores the varargs array in the inherited messageArgs. A call with no arguments stores an
     * empty array, not null.
     */
    public EmailNotFoundDialog(String... args) {
        messageArgs = args;
    }

    @Override
    protected int getTitleId() {
        return R.string.need_help_logging_in;
    }

    @Override
    protected int getMessageId() {
        return R.string.login_help_email_not_found_alert_message;
    }

    @Override
    protected Integer getNegativeButtonTextId() {
        return R.string.dismiss;
    }
}
