/*
 * Builds the primary turn-on-date view from remediation content and a state string. It inflates
 * the turn-on-date layout into the view and has the fallback renderer fill the blurb and fallback
 * button. It then wires continue to a turn-on-date collector with false as the last argument and
 * registers the date field against the submit button. The fallback binder uses the same layout but
 * hides the blurb.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.turnondate;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.FallbackViewRenderer;
import com.cyteria.cma.aepmobileapp.utils.AppStateFactory;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;
import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaButton;
import com.cyteria.customerapp.im.R;
import com.google.android.material.textfield.TextInputLayout;

public class TurnOnDateViewBinder {
    LayoutInflaterFactory layoutInflaterFactory = new LayoutInflaterFactory();
    FallbackViewRenderer controller = new FallbackViewRenderer();
    AppStateFactory appStateFactory = new AppStateFactory();

    private CmaButton continueButton;
    private TextInputLayout dateInputLayout;

    public void setUp(final Context context,
                      final remediation.RemediationButtonContent fallbackContent,
                      final String state,
                      final TurnOnDateView turnOnDateView) {
        layoutInflaterFactory.getLayoutInflater(context).inflate(
                R.layout.view_confirm_access_turn_on_date,
                turnOnDateView,
                true);

        dateInputLayout = turnOnDateView.findViewById(R.id.turn_on_date_layout);
        continueButton = turnOnDateView.findViewById(R.id.continue_button);

        // Here the blurb is bound rather than hidden, and the blurb and the button take the same
        // content and state pair.
        controller.bindFallbackBlurb(fallbackContent, state, turnOnDateView);
        controller.bindFallbackButton(fallbackContent, state, turnOnDateView);
        controller.bindContinueButton(new TurnOnDateInputCollector(), turnOnDateView, false);

        appStateFactory.getAppState()
                .addDateField(dateInputLayout, R.string.empty_error_msg)
                .setSubmitButton(continueButton)
                .build();
    }
}
