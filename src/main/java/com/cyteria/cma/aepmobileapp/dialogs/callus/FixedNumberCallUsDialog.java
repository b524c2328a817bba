/*
 * Abstract base whose call-us label and primary command post a CallUs event and then a
 * ShowDialerEvent on the bus. Unlike OpcoCallUsDialog, it takes the number from a literal rather
 * than from opco. Subclasses supply the title, message and negative label.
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
public abstract class FixedNumberCallUsDialog extends ModalDialogDefinition {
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

    /**
     * CallUs is posted before the dialer event. Subclasses can override callUs or getPhoneNumber
     * to change either one.
     */
    protected void callUs() {
        bus.post(new CallUs());
        bus.post(new ShowDialerEvent(getPhoneNumber()));
    }

    // Fixed number, independent of the operating company
    protected String getPhoneNumber() {
        return "1-800-555-0100";
    }
}
