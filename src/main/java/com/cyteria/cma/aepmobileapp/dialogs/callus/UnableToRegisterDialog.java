/*
 * Registration-unavailable dialog on OpcoCallUsDialog with its own title, message and dismiss
 * label. Call-us behaviour and equality are both inherited.
 */
package com.cyteria.cma.aepmobileapp.dialogs.callus;

import com.cyteria.customerapp.im.R;

public class UnableToRegisterDialog extends OpcoCallUsDialog {

    @Override
    protected int getTitleId() {
        return R.string.unable_to_register;
    }

    @Override
    protected int getMessageId() {
        return R.string.inactive_registration_not_available;
    }

    @Override
    protected Integer getNegativeButtonTextId() {
        return R.string.dismiss;
    }
}
