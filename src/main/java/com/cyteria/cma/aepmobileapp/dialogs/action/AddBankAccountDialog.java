/*
 * Confirmation dialog whose Continue button posts a DisplayNewFragmentEvent for
 * AddBankAccountFragment. Cancel only supplies text.
 */
package com.cyteria.cma.aepmobileapp.dialogs.action;

import com.cyteria.cma.aepmobileapp.bus.navigation.DisplayNewFragmentEvent;
import com.cyteria.cma.aepmobileapp.dialogs.ModalDialogDefinition;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.addbankaccount.AddBankAccountFragment;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.addbankaccount.AddBankAccountParameters;
import com.cyteria.customerapp.im.R;

import app.command.Command;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class AddBankAccountDialog extends ModalDialogDefinition {

    @Override
    protected Command getPrimaryCommand() {
        // The method reference reads bus only when invoked, so it works as long as toModal has set
        // bus before the user taps.
        return this::openAddBankAccount;
    }

    private void openAddBankAccount() {
        // All three constructor flags are passed as false.
        AddBankAccountParameters parameters = new AddBankAccountParameters(false, false, false);
        bus.post(new DisplayNewFragmentEvent(AddBankAccountFragment.class, parameters));
    }

    @Override
    protected int getTitleId() {
        return R.string.add_bank_account_dialog_title;
    }

    @Override
    protected int getMessageId() {
        return R.string.add_bank_account_dialog_message;
    }

    @Override
    protected Integer getNegativeButtonTextId() {
        return R.string.cancel;
    }

    @Override
    protected Integer getPositiveButtonTextId() {
        return R.string.continue_button;
    }
}
