/*
 * User-creation failure dialog that sets only text ids, with try-again as its negative label. The
 * positive call-us action and the Opco phone lookup are inherited from OpcoCallUsDialog.
 */
package com.cyteria.cma.aepmobileapp.dialogs.callus;

import com.cyteria.customerapp.im.R;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper=true)
public class CreateUserFailedDialog extends OpcoCallUsDialog {

    @Override
    protected int getTitleId() {
        return R.string.oops_title;
    }

    @Override
    protected int getMessageId() {
        return R.string.create_user_failed_msg;
    }

    @Override
    protected Integer getNegativeButtonTextId() {
        return R.string.try_again;
    }
}
