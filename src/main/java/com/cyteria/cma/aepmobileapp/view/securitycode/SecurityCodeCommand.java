/*
 * Plain constants with no fields or methods; their declared order gives their ordinal values.
 */
package com.cyteria.cma.aepmobileapp.view.securitycode;

/**
 * What the security code screen does when the user backs out of it: SecurityCodePresenter logs
 * out, dismisses the screen, or dismisses it and returns to the screen that asked for the code.
 */
public enum SecurityCodeCommand {
    LOGOUT,
    DISMISS,
    RETURN_TO_TARGET
}
