/*
 * Account-information error dialog that adds only its title, body and dismiss label. It reuses
 * OpcoCallUsDialog's call-us label and command, and Lombok equality includes superclass state.
 */
package com.cyteria.cma.aepmobileapp.dialogs.callus;

import com.cyteria.customerapp.im.R;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper=true)
public class AccountInfoErrorDialog extends OpcoCallUsDialog {
    @Override
    protected int getTitleId() {
        return R.string.oops_title;
    }

    @Override
    protected int getMessageId() {
        return R.string.account_information_error_modal_body;
    }

    @Override
    protected Integer getNegativeButtonTextId() {
        return R.string.dismiss;
    }
}
