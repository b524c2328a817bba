/*
 * Unable-to-add-account dialog with its title, disconnected-account message and dismiss label on
 * OpcoCallUsDialog. Having no Lombok annotation, it inherits that class's equality.
 */
package com.cyteria.cma.aepmobileapp.dialogs.callus;

import com.cyteria.customerapp.im.R;

public class UnableToAddAccountDialog extends OpcoCallUsDialog {

    @Override
    protected int getTitleId() {
        return R.string.unable_to_add_account;
    }

    @Override
    protected int getMessageId() {
        return R.string.unable_to_add_account_disconnected_message;
    }

    @Override
    protected Integer getNegativeButtonTextId() {
        return R.string.dismiss;
    }
}
