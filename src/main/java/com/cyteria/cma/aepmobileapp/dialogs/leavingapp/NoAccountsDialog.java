package com.cyteria.cma.aepmobileapp.dialogs.leavingapp;

import com.cyteria.customerapp.im.R;

import lombok.EqualsAndHashCode;

/**
 * Shown in response to an empty account query result. Prompts for user action:
 *   * Try again
 *   * Open web page
 *
 * This is also used in the case that the user's visible accounts were all filtered out.
 */
@EqualsAndHashCode(callSuper = true)
public abstract class NoAccountsDialog extends LeavingAppDialog {

    /**
     * The primary command and the URL are still left to subclasses.
     */
    @Override
    protected int getTitleId() {
        return R.string.oops_title;
    }

    @Override
    protected int getMessageId() {
        return R.string.commercial_filtered_no_accounts_modal_message;
    }

    /**
     * The positive button opens the web page; the negative one is labelled try again.
     */
    @Override
    protected Integer getPositiveButtonTextId() {
        return R.string.visit_web;
    }

    @Override
    protected Integer getNegativeButtonTextId() {
        return R.string.try_again;
    }
}
