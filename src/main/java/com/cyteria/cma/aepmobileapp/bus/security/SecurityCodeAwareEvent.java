/*
 * Network request event that also carries a security-code command, which defaults to LOGOUT. The
 * constructors pass the error-display flags and the originating method name on to the
 * request-event superclass. Only the one-argument constructor replaces the default command.
 */
package com.cyteria.cma.aepmobileapp.bus.security;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;
import com.cyteria.cma.aepmobileapp.view.securitycode.SecurityCodeCommand;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SecurityCodeAwareEvent extends NetworkRequestEvent {

    // Constructors
    public SecurityCodeAwareEvent() {
    }

    /**
     * The field initializer runs before this body, so the given command overwrites LOGOUT, and a
     * null argument leaves the field null.
     */
    public SecurityCodeAwareEvent(SecurityCodeCommand securityCodeCommand) {
        this.securityCodeCommand = securityCodeCommand;
    }

    public SecurityCodeAwareEvent(boolean needsToShowBlockingErrors,
                                  boolean needsToShowGeneralErrors) {
        super(needsToShowBlockingErrors, needsToShowGeneralErrors);
    }

    public SecurityCodeAwareEvent(final boolean needsToShowBlockingErrors,
                                  final boolean needsToShowGeneralErrors,
                                  final String originatingMethodName) {
        super(needsToShowBlockingErrors, needsToShowGeneralErrors, originatingMethodName);
    }

    // Attributes
    protected SecurityCodeCommand securityCodeCommand = SecurityCodeCommand.LOGOUT;

}
