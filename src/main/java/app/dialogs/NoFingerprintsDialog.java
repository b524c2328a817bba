/*
 * Modal dialog definition built around an Intent given at construction. Its primary command posts
 * a StartIntentEvent carrying that same Intent on the bus, and it sets text ids for both a
 * continue and a cancel button.
 */
package app.dialogs;

import android.content.Intent;

import com.cyteria.cma.aepmobileapp.bus.navigation.StartIntentEvent;
import com.cyteria.cma.aepmobileapp.dialogs.ModalDialogDefinition;
import com.cyteria.customerapp.im.R;

import app.command.Command;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;

/**
 * Lombok creates the one-argument constructor that takes the Intent, and the equality check
 * compares that Intent along with superclass state.
 */
@AllArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class NoFingerprintsDialog extends ModalDialogDefinition {

    /**
     * The value is stored as given with no null check, and the event receives this same reference.
     */
    private Intent intent;

    @Override
    protected int getMessageId() {
        return R.string.no_fingerprints_message;
    }

    @Override
    protected int getTitleId() {
        return R.string.no_fingerprints_title;
    }

    @Override
    protected Command getPrimaryCommand() {
        return this::postStartIntent;
    }

    @Override
    protected Integer getPositiveButtonTextId() {
        return R.string.continue_button;
    }

    @Override
    protected Integer getNegativeButtonTextId() {
        return R.string.cancel;
    }

    private void postStartIntent() {
        bus.post(new StartIntentEvent(intent));
    }
}
