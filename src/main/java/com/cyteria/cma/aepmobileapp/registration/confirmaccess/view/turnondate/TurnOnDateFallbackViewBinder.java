/*
 * Builds the fallback variant of the turn-on-date screen from a state selection. It inflates the
 * turn-on-date layout into the view and hides its fallback blurb, then has ConfirmAccessViewBase
 * bind the fallback controls and wire continue to a turn-on-date collector. Last, it registers the
 * date field so that it gates the submit button.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.turnondate;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.ConfirmAccessViewBase;
import com.cyteria.cma.aepmobileapp.utils.AppStateFactory;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;
import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaButton;
import com.cyteria.customerapp.im.R;
import com.google.android.material.textfield.TextInputLayout;

public class TurnOnDateFallbackViewBinder {
    LayoutInflaterFactory layoutInflaterFactory = new LayoutInflaterFactory();
    ConfirmAccessViewBase controller = new ConfirmAccessViewBase();
    AppStateFactory appStateFactory = new AppStateFactory();

    private CmaButton continueButton;
    private TextInputLayout dateInputLayout;

    public void setUp(final Context context,
                      final remediation.StateSelection stateSelectionData,
                      final TurnOnDateFallbackView turnOnDateFallbackView) {
        layoutInflaterFactory.getLayoutInflater(context).inflate(
                R.layout.view_confirm_access_turn_on_date,
                turnOnDateFallbackView,
                true);

        // Lookups go through the view itself, which is where inflate attached the layout. The
        // blurb id must exist in this layout, or the cast-and-hide call below fails on a null
        // result.
        dateInputLayout = turnOnDateFallbackView.findViewById(R.id.turn_on_date_layout);
        continueButton = turnOnDateFallbackView.findViewById(R.id.continue_button);
        ((TextView)turnOnDateFallbackView.findViewById(R.id.confirm_access_fallback_blurb)).
                setVisibility(View.GONE);

        controller.bindFallback(stateSelectionData, turnOnDateFallbackView);
        controller.bindContinueButton(new TurnOnDateInputCollector(), turnOnDateFallbackView, true);
        appStateFactory.getAppState()
                .addDateField(dateInputLayout, R.string.empty_error_msg)
                .setSubmitButton(continueButton)
                .build();
    }
}
