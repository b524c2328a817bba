/*
 * Builds the content of the primary last-bill-amount view. It inflates the shared last-bill layout
 * into the view, has the fallback renderer fill the blurb and fallback button from the remediation
 * content and state, and wires continue to a bill-amount collector. It then registers the amount
 * field as a currency field that gates the submit button. The fallback binder inflates the same
 * layout but hides the blurb instead.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.lastbill;

import android.content.Context;
import android.view.View;

import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.FallbackViewRenderer;
import com.cyteria.cma.aepmobileapp.utils.AppStateFactory;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;
import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaButton;
import com.cyteria.customerapp.im.R;
import com.google.android.material.textfield.TextInputLayout;

public class LastBillAmountViewBinder {
    LayoutInflaterFactory layoutInflaterFactory = new LayoutInflaterFactory();
    FallbackViewRenderer controller = new FallbackViewRenderer();
    AppStateFactory appStateFactory = new AppStateFactory();

    TextInputLayout billAmountLayout;
    CmaButton continueButton;

    public void setUp(final Context context,
                      final remediation.RemediationButtonContent fallbackContent,
                      final String state,
                      final LastBillAmountView lastBillAmountView) {
        // With attachToRoot true, inflate adds the layout's children to lastBillAmountView and
        // returns it, so view is that same view. Calling setUp twice would add a second copy of
        // the layout.
        final View view = layoutInflaterFactory.getLayoutInflater(context).inflate(
                R.layout.view_confirm_access_last_bill_amount,
                lastBillAmountView,
                true);

        controller.bindFallbackBlurb(fallbackContent, state, lastBillAmountView);
        controller.bindFallbackButton(fallbackContent, state, lastBillAmountView);
        controller.bindContinueButton(new LastBillAmountInputCollector(), lastBillAmountView, false);

        billAmountLayout = view.findViewById(R.id.bill_amount_layout);
        continueButton = view.findViewById(R.id.continue_button);

        appStateFactory.getAppState()
                .addCurrencyField(billAmountLayout, R.string.empty_error_msg)
                .setSubmitButton(continueButton)
                .build();
    }
}
