/*
 * Dialog telling the user that registration is unavailable in this app. It supplies title, message
 * and visit-web/dismiss labels. Its primary command browses to a registration URL held as a string
 * resource.
 */
package com.cyteria.cma.aepmobileapp.dialogs.leavingapp;

import com.cyteria.cma.aepmobileapp.analytics.VisitWeb;
import com.cyteria.cma.aepmobileapp.bus.navigation.BrowseToUrlEvent;
import com.cyteria.cma.aepmobileapp.dialogs.ModalDialogDefinition;
import com.cyteria.customerapp.im.R;

import app.command.Command;

import lombok.EqualsAndHashCode;

/**
 * A dialog indicating that registration isn't supported directly in the Texas
 * app.
 */
@EqualsAndHashCode(callSuper = true)
public class TexasRegistrationDialog extends ModalDialogDefinition {
    @Override
    protected int getTitleId() {
        return R.string.feature_currently_unavailable;
    }

    @Override
    protected int getMessageId() {
        return R.string.texas_account_registration_msg;
    }

    @Override
    protected Integer getPositiveButtonTextId() {
        return R.string.visit_web;
    }

    @Override
    protected Integer getNegativeButtonTextId() {
        return R.string.dismiss;
    }

    @Override
    protected Command getPrimaryCommand() {
        return () -> callUs();
    }

    /**
     * Despite the name, this places no call; it posts VisitWeb and then a BrowseToUrlEvent with
     * the registration URL resource id.
     */
    private void callUs() {
        bus.post(new VisitWeb());
        bus.post(new BrowseToUrlEvent(R.string.register_url_aeptexas));
    }
}
