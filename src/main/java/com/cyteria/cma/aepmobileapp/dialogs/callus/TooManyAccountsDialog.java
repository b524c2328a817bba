/*
 * Too-many-accounts dialog that supplies only its title, message and try-again label. The call-us
 * label and the command that dials the Opco number come from OpcoCallUsDialog.
 */
package com.cyteria.cma.aepmobileapp.dialogs.callus;

import com.cyteria.customerapp.im.R;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper=true)
public class TooManyAccountsDialog extends OpcoCallUsDialog {
    @Override
    protected int getTitleId() {
        return R.string.too_many_accounts_found_modal_title;
    }

    @Override
    protected int getMessageId() {
        return R.string.too_many_accounts_found_modal_message;
    }

    @Override
    protected Integer getNegativeButtonTextId() {
        return R.string.try_again;
    }
}
