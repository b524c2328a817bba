/*
 * Carries one ModalDialogDefinition, fixed at construction and compared by value.
 */
package com.cyteria.cma.aepmobileapp.bus.network;

import com.cyteria.cma.aepmobileapp.dialogs.ModalDialogDefinition;

import lombok.Data;

@Data
public class NotificationEvent {
    private final ModalDialogDefinition dialog;
}
