/*
 * Mutable FlowState with one field; because the field is not final, @Data gives it a setter as
 * well as a getter.
 */
package com.cyteria.cma.aepmobileapp.bus.loginhelp;

import com.cyteria.cma.aepmobileapp.activity.FlowState;

import lombok.Data;

/**
 * State shared by the login help screens: the user id entered, null until set.
 */
@Data
public class LoginHelpFlowState implements FlowState {
    private String userId;
}
