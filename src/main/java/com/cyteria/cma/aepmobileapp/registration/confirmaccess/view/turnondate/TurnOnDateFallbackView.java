package com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.turnondate;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaLinearLayout;

/**
 * A fallback view holding the inputs required to confirm access to an account.
 * Inflating, binding and handling the interactions that happen inside are left to its binder.
 */
public class TurnOnDateFallbackView extends CmaLinearLayout {
    /**
     * A hook for constructing the view, which has no default constructor.
     */
    public static class Factory {
        /**
         * Callers build the view through this factory instead of the constructor, so the
         * construction call can be swapped out.
         */
        public TurnOnDateFallbackView create(final Context context,
                                             final remediation.StateSelection stateSelectionData) {
            return new TurnOnDateFallbackView(context, stateSelectionData);
        }
    }

    /**
     * The field initializer runs after super() returns and before the constructor body, so binder
     * is already set when setUp is called.
     */
    final TurnOnDateFallbackViewBinder binder = new TurnOnDateFallbackViewBinder();

    public TurnOnDateFallbackView(final Context context,
                                  final remediation.StateSelection stateSelectionData) {
        super(context, null);
        // This inflates the layout into this view, so it has to run after the parent constructor.
        binder.setUp(context, stateSelectionData, this);
    }
}
