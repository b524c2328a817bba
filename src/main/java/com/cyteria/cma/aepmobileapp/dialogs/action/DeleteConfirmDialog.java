/*
 * Confirms deleting a bank account. The Delete button posts a DeleteBankAccountEvent and then a
 * BankAccountDeletedEvent for analytics, both through the same bus.
 */
package com.cyteria.cma.aepmobileapp.dialogs.action;

import com.cyteria.cma.aepmobileapp.managebankaccounts.DeleteBankAccountEvent;
import com.cyteria.cma.aepmobileapp.dialogs.ModalDialogDefinition;
import com.cyteria.customerapp.im.R;

import app.command.Command;

import lombok.EqualsAndHashCode;

import tracking.BankAccountDeletedEvent;

@EqualsAndHashCode(callSuper = true)
public class DeleteConfirmDialog extends ModalDialogDefinition {

    @Override
    protected Command getPrimaryCommand() {
        return this::deleteBankAccount;
    }

    private void deleteBankAccount() {
        // The delete request goes out before the analytics event, so subscribers on the posting
        // thread see the request first. The analytics event is posted at tap time, not after any
        // deletion result.
        bus.post(new DeleteBankAccountEvent());
        postAnalyticsEvent(new BankAccountDeletedEvent());
    }

    @Override
    protected int getTitleId() {
        return R.string.are_you_sure_alert_title;
    }

    @Override
    protected int getMessageId() {
        return R.string.are_you_sure_alert_body;
    }

    @Override
    protected Integer getNegativeButtonTextId() {
        return R.string.cancel;
    }

    @Override
    protected Integer getPositiveButtonTextId() {
        return R.string.delete;
    }
}
