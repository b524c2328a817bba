package com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.lastbill;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaLinearLayout;

/**
 * A view holding the inputs required to confirm access to an account.
 * Inflating, binding and handling the interactions that happen inside are left to its binder.
 */
public class LastBillAmountView extends CmaLinearLayout {
    /**
     * A hook for constructing the view, which has no default constructor.
     */
    public static class Factory {
        /**
         * Callers build the view through this factory instead of the constructor, so the
         * construction call can be swapped out.
         */
        public LastBillAmountView create(Context context,
                                         remediation.RemediationButtonContent fallbackContent,
                                         String state) {
            return new LastBillAmountView(context, fallbackContent, state);
        }
    }

    LastBillAmountViewBinder binder;

    public LastBillAmountView(final Context context,
                              final remediation.RemediationButtonContent fallbackContent,
                              final String state) {
        // The view is built only from code, so no XML attribute set is passed to the parent.
        super(context, null);
        binder = new LastBillAmountViewBinder();
        // This inflates the layout into this view, so it has to run after the parent constructor.
        binder.setUp(context, fallbackContent, state, this);
    }
}
