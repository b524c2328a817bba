/*
 * Outage-report error dialog with an oops title, the report-outage error message and a dismiss
 * label. The call-us button and Opco phone number are inherited from OpcoCallUsDialog.
 */
package com.cyteria.cma.aepmobileapp.dialogs.callus;

import com.cyteria.customerapp.im.R;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper=true)
public class ReportOutageErrorDialog extends OpcoCallUsDialog {
    @Override
    protected int getTitleId() {
        return R.string.oops_title;
    }

    @Override
    protected int getMessageId() {
        return R.string.report_outage_error_text;
    }

    @Override
    protected Integer getNegativeButtonTextId() {
        return R.string.dismiss;
    }
}
