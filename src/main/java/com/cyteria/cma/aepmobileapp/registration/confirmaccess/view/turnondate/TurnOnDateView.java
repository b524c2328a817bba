package com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.turnondate;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaLinearLayout;

/**
 * A view holding the inputs required to confirm access to an account.
 * Inflating, binding and handling the interactions that happen inside are left to its binder.
 */
public class TurnOnDateView extends CmaLinearLayout {
    /**
     * A hook for constructing the view, which has no default constructor.
     */
    public static class Factory {
        /**
         * Callers build the view through this factory instead of the constructor, so the
         * construction call can be swapped out.
         */
        public TurnOnDateView create(Context context,
                                     remediation.RemediationButtonContent fallbackContent,
                                     String state) {
            return new TurnOnDateView(context, fallbackContent, state);
        }
    }

    /**
     * The field initializer runs after super() returns and before the constructor body, so binder
     * is already set when setUp is called.
     */
    final TurnOnDateViewBinder binder = new TurnOnDateViewBinder();

    public TurnOnDateView(final Context context,
                          final remediation.RemediationButtonContent fallbackContent,
                          final String state) {
        super(context, null);
        // This inflates the layout into this view, so it has to run after the parent constructor.
        binder.setUp(context, fallbackContent, state, this);
    }
}
