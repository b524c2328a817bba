/*
 * Carries one ModalDialogDefinition; Lombok supplies its constructor, getter and value equality.
 */
package com.cyteria.cma.aepmobileapp.bus.biometric;

import com.cyteria.cma.aepmobileapp.dialogs.ModalDialogDefinition;

import lombok.Data;

@Data
public class BiometricDialogEvent {
    private final ModalDialogDefinition dialog;
}
