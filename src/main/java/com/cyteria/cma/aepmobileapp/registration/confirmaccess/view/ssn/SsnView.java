package com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.ssn;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaLinearLayout;

/**
 * A view holding the inputs required to confirm access to an account.
 * Inflating, binding and handling the interactions that happen inside are left to its binder.
 */
public class SsnView extends CmaLinearLayout {
    /**
     * A hook for constructing the view, which has no default constructor.
     */
    public static class Factory {
        /**
         * Callers build the view through this factory instead of the constructor, so the
         * construction call can be swapped out.
         */
        public SsnView create(final Context context,
                              final remediation.StateSelection stateSelection) {
            return new SsnView(context, stateSelection);
        }
    }

    SsnViewBinder binder;

    public SsnView(final Context context,
                   final remediation.StateSelection stateSelectionData) {
        // The view is built only from code, so no XML attribute set is passed to the parent.
        super(context, null);
        binder = new SsnViewBinder();
        // This inflates the layout into this view, so it has to run after the parent constructor.
        binder.setUp(context, stateSelectionData, this);
    }
}
