/*
 * One action taking no arguments and returning nothing, so any such lambda can serve as a command.
 */
package com.cyteria.cma.aepmobileapp.settings.alerts;

/**
 * An action run back on the alert settings screen, e.g. undoing a toggle the user cancelled.
 */
public interface AlertCommand {

    void invoke();
}
