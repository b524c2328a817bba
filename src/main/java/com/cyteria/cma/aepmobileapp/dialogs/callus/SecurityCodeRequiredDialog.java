/*
 * Security-code dialog with an invalid-code title, a required-code message and a try-again
 * negative label. The call-us positive button and its dialer event come from OpcoCallUsDialog.
 */
package com.cyteria.cma.aepmobileapp.dialogs.callus;

import com.cyteria.customerapp.im.R;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper=true)
public class SecurityCodeRequiredDialog extends OpcoCallUsDialog {

    @Override
    protected int getTitleId() {
        return R.string.invalid_security_code;
    }

    @Override
    protected int getMessageId() {
        return R.string.security_code_required_msg;
    }

    @Override
    protected Integer getNegativeButtonTextId() {
        return R.string.try_again;
    }
}
