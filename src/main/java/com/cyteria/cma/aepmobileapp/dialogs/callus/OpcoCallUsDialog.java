/*
 * Abstract base for call-us dialogs. It sets the call-us positive label and a primary command that
 * posts a CallUs event, then a ShowDialerEvent carrying the phone number from the inherited opco.
 * Subclasses add the title, message and negative label.
 */
package com.cyteria.cma.aepmobileapp.dialogs.callus;

import androidx.annotation.Nullable;

import com.cyteria.cma.aepmobileapp.analytics.CallUs;
import com.cyteria.cma.aepmobileapp.bus.dialer.ShowDialerEvent;
import com.cyteria.cma.aepmobileapp.dialogs.ModalDialogDefinition;
import com.cyteria.customerapp.im.R;

import app.command.Command;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper=true)
public abstract class OpcoCallUsDialog extends ModalDialogDefinition {
    @Nullable
    @Override
    protected Integer getPositiveButtonTextId() {
        return R.string.call_us;
    }

    @Nullable
    @Override
    protected Command getPrimaryCommand() {
        return this::onCallUsClicked;
    }

    private void onCallUsClicked() {
        callUs();
    }

    protected void callUs() {
        bus.post(new CallUs());
        bus.post(new ShowDialerEvent(getPhoneNumber()));
    }

    /**
     * Read each time callUs runs, so opco must be set by then or this throws NullPointerException.
     */
    protected String getPhoneNumber() {
        return opco.getCustomerServicePhoneNumber();
    }
}
