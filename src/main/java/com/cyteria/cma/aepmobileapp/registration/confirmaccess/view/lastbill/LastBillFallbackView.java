package com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.lastbill;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaLinearLayout;

/**
 * A fallback view holding the inputs required to confirm access to an account.
 * Inflating, binding and handling the interactions that happen inside are left to its binder.
 */
public class LastBillFallbackView extends CmaLinearLayout {
    /**
     * A hook for constructing the view, which has no default constructor.
     */
    public static class Factory {
        /**
         * Callers build the view through this factory instead of the constructor, so the
         * construction call can be swapped out.
         */
        public LastBillFallbackView create(final Context context,
                                           final remediation.StateSelection stateSelection) {
            return new LastBillFallbackView(context, stateSelection);
        }
    }

    LastBillFallbackViewBinder binder;

    public LastBillFallbackView(final Context context,
                                final remediation.StateSelection stateSelectionData) {
        // The view is built only from code, so no XML attribute set is passed to the parent.
        super(context, null);
        binder = new LastBillFallbackViewBinder();
        // This inflates the layout into this view, so it has to run after the parent constructor.
        binder.setUp(context, stateSelectionData, this);
    }
}
