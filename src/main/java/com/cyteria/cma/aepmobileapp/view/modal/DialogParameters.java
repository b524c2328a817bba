/*
 * Holds the texts, button commands and auto-dismiss delay for an information dialog as a value
 * object. Lombok's @Value generates the getters, equals, hashCode and toString, and @NonFinal
 * leaves the class open to subclassing.
 */
package com.cyteria.cma.aepmobileapp.view.modal;

import androidx.annotation.Nullable;

import app.command.Command;

import lombok.Value;
import lombok.experimental.NonFinal;

@Value
@NonFinal
public class DialogParameters {
    private final String title;
    private final String message;
    private final String negativeButtonName;
    private final String positiveButtonName;

    private final Command negativeButtonCommand;
    private final Command positiveButtonCommand;

    /**
     * A value above zero makes the information dialog schedule its own dismissal after that many
     * milliseconds; zero or below leaves it open until a button closes it.
     */
    private final int autoDismissTimeInMilliseconds;

    /**
     * Only the title is expected to be present; a null button name makes the information dialog
     * hide that button.
     */
    public DialogParameters(String title,
                            @Nullable String message,
                            @Nullable String negativeButtonName,
                            @Nullable String positiveButtonName,
                            @Nullable Command negativeButtonCommand,
                            @Nullable Command positiveButtonCommand,
                            int autoDismissTimeInMilliseconds) {
        this.title = title;
        this.message = message;
        this.negativeButtonName = negativeButtonName;
        this.positiveButtonName = positiveButtonName;
        this.negativeButtonCommand = negativeButtonCommand;
        this.positiveButtonCommand = positiveButtonCommand;

        this.autoDismissTimeInMilliseconds = autoDismissTimeInMilliseconds;
    }
}
