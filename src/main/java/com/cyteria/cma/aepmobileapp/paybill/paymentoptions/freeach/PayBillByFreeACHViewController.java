/*
 * Binds the "pay from bank account" option view. attachView first injects dependencies through the
 * app component, then stores the root view and inflates the layout. bindPayButton then shows a
 * maintenance message and hides the button, or wires the click. A click shows an error for an
 * unavailable account, or otherwise asks the presenter to select the bank-account option. Resume
 * and pause open and close the presenter, and attachView must run before the others because the
 * fields stay null until then.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.firebase.RemoteConfigWrapper;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.customerapp.im.R;

import javax.inject.Inject;

public class PayBillByFreeACHViewController {

    @Inject
    BankAccountPaymentOptionPresenter presenter;

    @Inject
    RemoteConfigWrapper firebaseRemoteConfigWrapper;

    @Inject
    BuildConfigWrapper buildConfigWrapper;

    @Inject
    UserProfile serviceContext;

    @Inject
    LayoutInflaterFactory inflaterFactory;

    private TextView payYourBillBlurb;
    private RelativeLayout payYourBillButton;
    private PayBillByFreeACHView rootView;
    private TextView makeAPaymentTextView;

    /**
     * The profile's disabled flag is passed as the pending-disconnect argument and its account
     * class code as the account id.
     */
    private void selectBankAccountOption() {
        presenter.selectOption(serviceContext.isDisabled(), serviceContext.getAccountClassCode());
    }

    private void onPaymentButtonClicked(View view) {
        if (serviceContext.getAccount().isUnavailable()) {
            presenter.showUnavailableError();
        } else {
            selectBankAccountOption();
        }
    }

    void bindPayButton() {
        // While maintenance is active no click listener is attached, so the hidden button does
        // nothing.
        if (firebaseRemoteConfigWrapper
                .isMaintenanceActive()) {
            Object[] formatArgs = {firebaseRemoteConfigWrapper.getMaintenanceEndLabel()};
            payYourBillBlurb.setText(rootView.getResources()
                    .getString(R.string.payment_options_maintenance_ach, formatArgs));
            payYourBillButton.setVisibility(View.GONE);
        } else {
            payYourBillButton.setOnClickListener(createClickListener());
        }
    }

    void inflateView() {
        LayoutInflater inflater = inflaterFactory.getLayoutInflater(rootView.getContext());
        // Inflating with a non-null root attaches the layout to rootView and returns the root, so
        // the lookups below search the whole view.
        View view = inflater.inflate(R.layout.view_pay_bill_from_bank_account, rootView);
        payYourBillBlurb = view.findViewById(R.id.pay_bill_option_ach_blurb);
        payYourBillButton = view.findViewById(R.id.pay_your_bill_from_bank_account_button);
        bindPayButton();
    }

    /**
     * Protected so a subclass can supply a different listener.
     */
    protected View.OnClickListener createClickListener() {
        return view -> PayBillByFreeACHViewController.this.onPaymentButtonClicked(view);
    }
    public void onViewResumed(PayBillByFreeACHView payByBankAccountView) {
        presenter.open();
    }

    public void attachView(PayBillByFreeACHView rootView) {
        // Injection has to come before inflateView, which uses the inflater factory and remote
        // config.
        UiUtils.appComponentOfView(rootView).inject(this);
        this.rootView = rootView;
        inflateView();
    }

    public void onViewPaused(PayBillByFreeACHView payByBankAccountView) {
        presenter.close();
    }

}
