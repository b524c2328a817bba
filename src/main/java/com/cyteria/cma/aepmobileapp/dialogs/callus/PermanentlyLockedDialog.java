/*
 * Permanently-locked login dialog with dismiss and call-us labels and with message arguments taken
 * by its constructor.
 */
package com.cyteria.cma.aepmobileapp.dialogs.callus;

import com.cyteria.cma.aepmobileapp.bus.login.UserRequestsCallUsEvent;
import com.cyteria.customerapp.im.R;

import app.command.Command;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper=true)
public class PermanentlyLockedDialog extends OpcoCallUsDialog {

    /**
     * Varargs are stored in the inherited messageArgs; passing no arguments gives an empty array.
     */
    public PermanentlyLockedDialog(String... args) {
        messageArgs = args;
    }

    @Override
    protected int getTitleId() {
        return R.string.permanently_locked_modal_title;
    }

    @Override
    protected int getMessageId() {
        return R.string.permanently_locked_modal_message;
    }

    @Override
    protected Integer getNegativeButtonTextId() {
        return R.string.dismiss;
    }

    @Override
    protected Integer getPositiveButtonTextId() {
        return R.string.call_us;
    }

    /**
     * Replaces the inherited command. It posts UserRequestsCallUsEvent first, then callUs() posts
     * CallUs and the dialer event, so three events go out in that order.
     */
    @Override
    protected Command getPrimaryCommand() {
        return new Command() {
            @Override
            public void invoke() {
                bus.post(new UserRequestsCallUsEvent());
                callUs();
            }
        };
    }
}
