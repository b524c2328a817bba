/*
 * Builds the fallback variant of the last-bill-amount screen, driven by a state selection rather
 * than remediation content. It inflates the same layout as the primary view and hides its fallback
 * blurb. ConfirmAccessViewBase then binds the fallback controls from the state selection and wires
 * continue to a bill-amount collector, with true as the last argument. Finally the amount field is
 * registered as a currency field tied to the submit button.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.lastbill;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.ConfirmAccessViewBase;
import com.cyteria.cma.aepmobileapp.utils.AppStateFactory;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;
import com.cyteria.customerapp.im.R;
import com.google.android.material.textfield.TextInputLayout;

public class LastBillFallbackViewBinder {
    LayoutInflaterFactory layoutInflaterFactory = new LayoutInflaterFactory();
    ConfirmAccessViewBase controller = new ConfirmAccessViewBase();
    AppStateFactory appStateFactory = new AppStateFactory();

    public void setUp(final Context context,
                      final remediation.StateSelection stateSelectionData,
                      final LastBillFallbackView lastBillFallbackView) {
        final View view = layoutInflaterFactory.getLayoutInflater(context).inflate(
                R.layout.view_confirm_access_last_bill_amount,
                lastBillFallbackView,
                true);

        // Unlike in the primary binder, these are locals, so the binder keeps no references once
        // setUp returns.
        final TextInputLayout billAmountLayout = view.findViewById(R.id.bill_amount_layout);
        final View continueButton = view.findViewById(R.id.continue_button);
        ((TextView)view.findViewById(R.id.confirm_access_fallback_blurb)).setVisibility(View.GONE);

        controller.bindFallback(stateSelectionData, lastBillFallbackView);
        controller.bindContinueButton(
                new LastBillAmountInputCollector(),
                lastBillFallbackView,
                true);

        appStateFactory.getAppState()
                .addCurrencyField(billAmountLayout, R.string.empty_error_msg)
                .setSubmitButton(continueButton)
                .build();
    }
}
