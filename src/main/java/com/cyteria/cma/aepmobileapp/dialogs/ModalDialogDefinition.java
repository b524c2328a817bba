/*
 * Base for modal dialogs, where subclasses name their title, message and button string resources
 * and the commands to run, and toModal resolves them into DialogParameters. toModal also stores
 * the event bus and Opco, which subclass commands read when they are later invoked, so it must run
 * before any command fires.
 */
package com.cyteria.cma.aepmobileapp.dialogs;

import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.view.modal.DialogParameters;

import app.command.Command;

import lombok.EqualsAndHashCode;

import org.greenrobot.eventbus.EventBus;

@EqualsAndHashCode
public abstract class ModalDialogDefinition {
    /**
     * Null until toModal is called, and both the subclass commands and postAnalyticsEvent
     * dereference it.
     */
    protected EventBus bus;
    protected Opco opco;
    /**
     * Format arguments for the message string. The default is empty, so a message without
     * placeholders formats unchanged.
     */
    protected Object[] messageArgs = new String[] {};

    @StringRes
    protected abstract int getTitleId();

    @StringRes
    protected abstract int getMessageId();

    @StringRes
    protected Integer getNegativeButtonTextId() {
        // Returning null leaves the dialog without negative button text.
        return null;
    }

    @StringRes
    protected abstract Integer getPositiveButtonTextId();

    protected abstract Command getPrimaryCommand();

    protected Command getNeutralCommand() {
        return Command.NULL_COMMAND;
    }

    protected int getDisplayStyle() {
        return 0;
    }

    public DialogParameters toModal(@NonNull Resources resources, EventBus bus, Opco opco) {
        this.bus = bus;
        this.opco = opco;
        // Each button id is null-checked before lookup, so a null id becomes null text rather than
        // an unboxing failure. The message is formatted with messageArgs.
        return new DialogParameters(resources.getString(getTitleId()), resources.getString(getMessageId(), messageArgs),
                (getNegativeButtonTextId() == null) ? null : resources.getString(getNegativeButtonTextId()),
                (getPositiveButtonTextId() == null) ? null : resources.getString(getPositiveButtonTextId()),
                getNeutralCommand(),
                getPrimaryCommand(), getDisplayStyle());
    }

    protected void postAnalyticsEvent(AnalyticsEvent event) {
        bus.post(event);
    }
}
