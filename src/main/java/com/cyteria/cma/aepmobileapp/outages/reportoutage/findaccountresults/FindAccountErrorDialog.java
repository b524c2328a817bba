/*
 * Supplies the title, message and dismiss label for the call-us dialog shown when the outage
 * ticket lookup fails; the dialog's behaviour comes from OpcoCallUsDialog.
 */
package com.cyteria.cma.aepmobileapp.outages.reportoutage.findaccountresults;

import com.cyteria.cma.aepmobileapp.dialogs.callus.OpcoCallUsDialog;
import com.cyteria.customerapp.im.R;

public class FindAccountErrorDialog extends OpcoCallUsDialog {

    @Override
    protected int getMessageId() {
        return R.string.outage_find_ticket_error_dialog_message;
    }

    @Override
    protected int getTitleId() {
        return R.string.well_this_is_embarrassing;
    }

    /**
     * Returns a boxed Integer rather than an int, as the overridden signature requires.
     */
    @Override
    protected Integer getNegativeButtonTextId() {
        return R.string.dismiss;
    }
}
