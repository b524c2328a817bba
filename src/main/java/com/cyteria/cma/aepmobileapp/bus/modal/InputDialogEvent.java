/*
 * Bundles a dialog type, its parameters, and commands for positive and negative answers; @Data
 * generates a four-argument constructor in field order, plus getters and equality.
 */
package com.cyteria.cma.aepmobileapp.bus.modal;

import com.cyteria.cma.aepmobileapp.view.modal.InputDialogParameters;
import com.cyteria.cma.aepmobileapp.view.modal.input.InputDialogType;

import app.command.StringCommand;
import lombok.Data;

@Data
public class InputDialogEvent {

    private final InputDialogType inputDialogType;
    private final InputDialogParameters inputModalParameters;
    private final StringCommand positiveCommand;
    private final StringCommand negativeCommand;
}
