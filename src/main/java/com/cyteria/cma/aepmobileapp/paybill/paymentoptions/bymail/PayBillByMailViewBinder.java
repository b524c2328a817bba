/*
 * Builds the pay-by-mail payment option inside a given view. setUpView first fills the binder's
 * own fields from the application component, then inflates the mail layout into the view and
 * writes two strings into its text views, each formatted with the opco abbreviation. The injected
 * fields are null until that first step runs, so nothing else may read them before setUpView
 * starts.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.bymail;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.activity.BaseActivity;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.customerapp.im.R;

import javax.inject.Inject;

public class PayBillByMailViewBinder {
    @Inject
    Opco opco;
    @Inject
    LayoutInflaterFactory layoutInflaterFactory;

    public void setUpView(PayBillByMailView view) {
        // Injection has to come first, because the next lines use layoutInflaterFactory and opco.
        UiUtils.applicationOfView(view).getApplicationComponent().inject(this);
        Context payByMailViewContext = getActivity(view);
        LayoutInflater inflater = layoutInflaterFactory.getLayoutInflater(payByMailViewContext);
        // The layout is attached to the given view, so the findViewById calls below search the
        // newly inflated children.
        inflater.inflate(R.layout.view_pay_bill_by_mail, view);
        TextView payByMailItem = view.findViewById(R.id.pay_by_us_mail_tv);
        // The opco abbreviation is passed as the format argument of the string resource.
        payByMailItem.setText(payByMailViewContext.getString(R.string.payments_through_us_mail, opco.getAbbreviation()));
        TextView payByOverMailItem = view.findViewById(R.id.pay_by_overnight_mail_tv);
        payByOverMailItem.setText(payByMailViewContext.getString(R.string.overnight_payments, opco.getAbbreviation()));
    }

    private BaseActivity getActivity(@NonNull PayBillByMailView payByMailView) {
        // A view created with a context that is not a BaseActivity makes this cast throw
        // ClassCastException.
        return (BaseActivity) payByMailView.getContext();
    }

}
