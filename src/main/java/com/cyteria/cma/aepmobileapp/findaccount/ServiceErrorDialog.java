/*
 * Call-us dialog shown for a find-account service error. It supplies its title, message and button
 * labels as string resources, and its primary command posts a call-us event and then places the
 * call. Lombok builds equals and hashCode that include the superclass's state.
 */
package com.cyteria.cma.aepmobileapp.findaccount;

import com.cyteria.cma.aepmobileapp.bus.login.UserRequestsCallUsEvent;
import com.cyteria.cma.aepmobileapp.dialogs.callus.OpcoCallUsDialog;
import com.cyteria.customerapp.im.R;

import app.command.Command;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class ServiceErrorDialog extends OpcoCallUsDialog {

    @Override
    protected int getTitleId() {
        return R.string.well_this_is_embarrassing;
    }

    @Override
    protected int getMessageId() {
        return R.string.find_account_service_error_dialog_message;
    }

    @Override
    protected Integer getPositiveButtonTextId() {
        return R.string.call_us;
    }

    @Override
    protected Integer getNegativeButtonTextId() {
        return R.string.dismiss;
    }

    @Override
    protected Command getPrimaryCommand() {
        // Bound to the positive "call us" button; the negative button only carries the dismiss
        // label.
        return () -> onCallUsClicked();
    }

    private void onCallUsClicked() {
        // The event goes out before callUs, so listeners see the request before the call starts.
        bus.post(new UserRequestsCallUsEvent());
        callUs();
    }
}
