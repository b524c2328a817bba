/*
 * Builds the pay-by-credit-card option inside a PayBillByCreditCardView and acts as the
 * CreditCardView that its presenter writes text into. attach injects the fields, takes the view's
 * context as the BaseActivity, creates the presenter through the factory and runs setupViews.
 * setupViews inflates the layout, lets the presenter fill the header and description, then shows
 * either a maintenance message or the account number and pay button. A tap posts analytics events,
 * then one of two bus events chosen by whether a security code is stored for the account.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.bycreditcard;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.activity.BaseActivity;
import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.VisitWeb;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.bus.analytics.SelectPaymentOption;
import com.cyteria.cma.aepmobileapp.bus.navigation.LeavingAppUnauthenticatedEvent;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.firebase.RemoteConfigWrapper;
import com.cyteria.cma.aepmobileapp.network.account.Account;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.PaymentOptionType;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.bycreditcard.CreditCardPresenter.CreditCardPresenterFactory;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.customerapp.im.R;

import javax.inject.Inject;

import app.tokenauth.TokenAuthorizationResponseEvent;

import org.greenrobot.eventbus.EventBus;

public class CreditCardPaymentOptionView implements CreditCardPresenter.CreditCardView {

    TextView header;
    TextView description;
    private View view;
    private BaseActivity activity;
    CreditCardPresenter presenter;

    @Inject
    RemoteConfigWrapper firebaseRemoteConfigWrapper;

    @Inject
    CreditCardPresenterFactory presenterFactory;

    @Inject
    EventBus bus;

    @Inject
    Opco opco;

    @Inject
    BuildConfigWrapper buildConfigWrapper;

    @Inject
    LayoutInflaterFactory layoutInflaterFactory;

    @Inject
    UserProfile serviceContext;

    /**
     * Posts the payment-option analytics event and VisitWeb before the branch, so both fire on
     * every tap whichever event follows.
     */
    private void onPayByCreditCardClicked(View v) {
        AnalyticsEvent event =
                new SelectPaymentOption(PaymentOptionType.CREDIT_CARD,
                        serviceContext.isDisabled(), serviceContext.getAccountClassCode());
        trackEvent(event);
        bus.post(new VisitWeb());

        Account account = new Account();
        account.setAccountNumber(serviceContext.getHemSettings().getFullAccountNumber());
        // Keeps the first ten characters of the account's lookup key as the key for the stored
        // security code; a key shorter than ten characters throws StringIndexOutOfBoundsException.
        String lookupKey = account.getLookupKey().substring(0, 10);

        // No stored code: post a token-authorization event with the opco URL and the account; a
        // code exists: post LeavingAppUnauthenticatedEvent with the pay-bill URL.
        if (serviceContext.getSecurityCode(lookupKey) == null) {
            bus.post(new TokenAuthorizationResponseEvent(
                    opco.getBillMatrixCXIUrl(), account));
        } else {
            bus.post(new LeavingAppUnauthenticatedEvent(opco.getPayBillUrl()));
        }
    }

    /**
     * The activity formats the account-number string with the check-digit form of the account
     * number from the profile's settings.
     */
    private void showAccountNumber(@NonNull View view) {
        ((TextView) view.findViewById(R.id.account_number_text_tv)).setText(
                activity.getString(R.string.account_number_text,
                        this.serviceContext.getHemSettings().formatWithCheckDigit()));
    }

    private void trackEvent(AnalyticsEvent event) {
        bus.post(event);
    }

    private void bindPayButton(@NonNull View view) {
        view.findViewById(R.id.pay_by_credit_button)
                .setOnClickListener(v -> onPayByCreditCardClicked(v));
    }

    @Override
    public void setDescription(String description) {
        this.description.setText(description);
    }

    @Override
    public void setHeader(String header) {
        this.header.setText(header);
    }

    void setupViews(PayBillByCreditCardView view) {
        LayoutInflater inflater = layoutInflaterFactory.getLayoutInflater(view.getContext());
        this.view = inflater.inflate(R.layout.view_pay_bill_by_credit_card, view);
        // header and description must be found before presenter.updateView, which writes into them
        // through setHeader and setDescription.
        this.header = this.view.findViewById(R.id.pay_by_credit_card_header);
        this.description = this.view.findViewById(R.id.pay_by_credit_text_tv);
        presenter.updateView();
        // Runs after updateView, so the maintenance message overwrites the presenter's description
        // in the same text view; the account number and pay button are hidden and no click handler
        // is bound.
        if (firebaseRemoteConfigWrapper.isMaintenanceActive()) {
            ((TextView) this.view.findViewById(R.id.pay_by_credit_text_tv))
                    .setText(this.view.getResources().getString(
                            R.string.payment_options_maintenance_credit,
                            firebaseRemoteConfigWrapper.getMaintenanceEndLabel()));
            ((TextView) this.view.findViewById(R.id.account_number_text_tv)).setVisibility(
                    View.GONE);
            ((RelativeLayout) this.view.findViewById(R.id.pay_by_credit_button)).setVisibility(
                    View.GONE);
        } else {
            showAccountNumber(this.view);
            bindPayButton(this.view);
        }
    }

    public void attach(PayBillByCreditCardView view) {
        UiUtils.appComponentOfView(view).inject(this);
        // Assumes the view's context is a BaseActivity; any other context throws
        // ClassCastException here.
        this.activity = (BaseActivity) view.getContext();
        // Needs the injected factory and serviceContext, so it must follow inject; setupViews then
        // uses the result.
        this.presenter = presenterFactory.create(this, view.getContext(), this.serviceContext);
        setupViews(view);
    }
}
