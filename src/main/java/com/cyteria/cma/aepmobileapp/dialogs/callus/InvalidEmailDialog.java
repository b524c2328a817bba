/*
 * Invalid-email registration dialog with a try-again label and the inherited call-us action. It
 * adds a neutral command that resets the stepper and navigates to root.
 */
package com.cyteria.cma.aepmobileapp.dialogs.callus;

import androidx.annotation.Nullable;

import com.cyteria.cma.aepmobileapp.bus.navigation.NavigateToRootEvent;
import com.cyteria.cma.aepmobileapp.bus.stepwiseprogress.HideStepperEvent;
import com.cyteria.cma.aepmobileapp.bus.stepwiseprogress.InitializeStepperEvent;
import com.cyteria.customerapp.im.R;

import app.command.Command;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper=true)
public class InvalidEmailDialog extends OpcoCallUsDialog {

    @Override
    protected int getTitleId() {
        return R.string.registration_invalid_email_title;
    }

    @Override
    protected int getMessageId() {
        return R.string.registration_invalid_email_msg;
    }

    @Override
    protected Integer getNegativeButtonTextId() {
        return R.string.try_again;
    }

    @Nullable
    @Override
    protected Command getNeutralCommand() {
        return this::resetStepperAndNavigateToRoot;
    }

    /**
     * Posting order on the bus is: hide the stepper, initialize it with 4, then navigate to root.
     * A new builder-made HideStepperEvent is created on each run.
     */
    private void resetStepperAndNavigateToRoot() {
        bus.post(HideStepperEvent.builder().build());
        bus.post(new InitializeStepperEvent(4));
        bus.post(new NavigateToRootEvent());
    }
}
