/*
 * Outage-reporting-unavailable dialog on OpcoCallUsDialog. Having no @EqualsAndHashCode of its
 * own, it uses OpcoCallUsDialog's equality and hashing.
 */
package com.cyteria.cma.aepmobileapp.dialogs.callus;

import com.cyteria.customerapp.im.R;

public class OutageUnavailableDialog extends OpcoCallUsDialog {

    @Override
    protected int getTitleId() {
        return R.string.report_outage_unavailable_title;
    }

    @Override
    protected int getMessageId() {
        return R.string.report_outage_unavailable_message_body;
    }

    @Override
    protected Integer getNegativeButtonTextId() {
        return R.string.dismiss;
    }
}
