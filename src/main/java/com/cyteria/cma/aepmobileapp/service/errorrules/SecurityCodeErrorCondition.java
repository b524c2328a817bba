/*
 * Reacts to error code AUTH-1005 for a request that carries a security code command. The handler
 * first posts a ClearSecurityCodeEvent for the account that request carries. Then it posts a
 * NotificationEvent that wraps a dialog chosen from the command.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import com.cyteria.cma.aepmobileapp.bus.globalstate.ClearSecurityCodeEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;
import com.cyteria.cma.aepmobileapp.dialogs.ModalDialogDefinition;
import com.cyteria.cma.aepmobileapp.dialogs.callus.SecurityCodeRequiredDialog;
import com.cyteria.cma.aepmobileapp.view.securitycode.SecurityCodeCommand;

import app.errors.InvalidSecurityCodeDialog;

import org.greenrobot.eventbus.EventBus;

public class SecurityCodeErrorCondition extends ErrorCondition {

    public SecurityCodeErrorCondition(EventBus bus, SecurityCodeAwareEvent event) {
        super("AUTH-1005", null, new SecurityCodeErrorHandler(bus, event));
    }

    private static class SecurityCodeErrorHandler extends ErrorHandler {

        /**
         * The event is read only when the handler runs, so a null event fails when the condition
         * is matched or triggered, not when it is constructed.
         */
        private SecurityCodeAwareEvent event;

        public SecurityCodeErrorHandler(EventBus bus, SecurityCodeAwareEvent event) {
            super(bus);
            this.event = event;
        }

        @Override
        public void postEvent() {
            bus.post(new ClearSecurityCodeEvent(event.getAccountToSwitchTo()));

            ModalDialogDefinition callUsSecurityCodeDialog;
            // LOGOUT picks InvalidSecurityCodeDialog, and any other command, including null, picks
            // SecurityCodeRequiredDialog.
            if (event.getSecurityCodeCommand() == SecurityCodeCommand.LOGOUT) {
                callUsSecurityCodeDialog = new InvalidSecurityCodeDialog();
            } else {
                callUsSecurityCodeDialog = new SecurityCodeRequiredDialog();
            }

            bus.post(new NotificationEvent(callUsSecurityCodeDialog));

        }
    }
}
