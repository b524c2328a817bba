/*
 * Holds the work of the payment confirmation fragment, which shows the amount, account, date and
 * optional fee and submits them. The fragment calls it in a fixed order. createView stores the
 * fragment arguments. onViewCreated injects the dependencies, reads PaymentParams and builds the
 * EditPaymentPresenter. onResume opens the presenter and binds the screen. The pay button sends
 * the params to presenter.submit, and onDestroy asks the presenter to show the delete button.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.bus.navigation.LeavingAppUnauthenticatedEvent;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.paybill.PaymentParams;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.HtmlStringResolver;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaButton;
import com.cyteria.customerapp.im.R;

import java.io.Serializable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings({"WeakerAccess", "unused"})
public class PaymentConfirmationDelegate implements Serializable {

    static final String IMPL_KEY = "IMPL_KEY";

    @Inject
    BuildConfigWrapper buildConfigWrapper;

    @Inject
    EventBus bus;

    @Inject
    Opco opco;

    @Inject
    UserProfile serviceContext;

    @Inject
    HtmlStringResolver stringRenderer;



    private TextView paymentAmount;
    private TextView paymentAccount;
    private TextView paymentDate;
    private TextView paymentConvenienceFee;
    private PaymentConfirmationFragment qtn;

    EditPaymentPresenter presenter;

    PaymentParams params;

    private CmaButton paymentButton;
    private LinearLayout paymentConvenienceFeeContainer;
    private TextView cancelButton;

    View view;

    Bundle paymentConfig;

    private EditPaymentPresenter.PresenterFactory presenterFactory = new EditPaymentPresenter.PresenterFactory();


    private void onPayClicked(View v) {
        presenter.submit(params);
    }

    private void onTermsClicked(View v) {
        String url = opco.getFiservTermsAndConditionsUrl();
        bus.post(new LeavingAppUnauthenticatedEvent(url));
    }

    // Needs view and params, so it must run after onViewCreated. When editing, the literal button
    // title set first is overwritten with the update_payment string resource.
    private void bindViews(){
        paymentAmount = view.findViewById(R.id.payment_amount);
        paymentAccount = view.findViewById(R.id.payment_account);
        paymentDate = view.findViewById(R.id.payment_date);
        paymentConvenienceFee = view.findViewById(R.id.payment_convenience_fee);
        paymentConvenienceFeeContainer = view.findViewById(R.id.payment_convenience_fee_container);
        cancelButton = view.findViewById(R.id.cancel_button);
        paymentButton = view.findViewById(R.id.continue_button);
        String buttonTitle = params.isEditingPayment() ? "UPDATE PAYMENT" : "MAKE A PAYMENT";
        paymentButton.setText(buttonTitle);

        paymentAccount.setText(params.getPaymentAccount());
        paymentAmount.setText(params.getPaymentAmount());
        paymentDate.setText(params.getPaymentDate());

        // The convenience fee must not be null here. "None" leaves the fee container as the layout
        // defines it.
        if (!params.getPaymentConvenienceFee().equals("None")) {
           showConvenienceFee();
        }

        if (params.isEditingPayment()) {
            paymentButton = view.findViewById(R.id.continue_button);
            paymentButton.setText(R.string.update_payment);
        }

        paymentButton.setOnClickListener(v -> onPayClicked(v));

    }

    // Fills the terms text with the same button title the user will press, and opens the terms URL
    // on a tap.
    private void bindTerms(){
        TextView termsAndConditions = view.findViewById(R.id.terms_and_conditions);

        String buttonTitle = params.isEditingPayment() ? "UPDATE PAYMENT" : "MAKE A PAYMENT";
        String renderable = view.getResources().getString(R.string.payment_confirmation_terms, buttonTitle);

        termsAndConditions.setText(stringRenderer.toSpanned(renderable));
        termsAndConditions.setOnClickListener(v -> onTermsClicked(v));
    }

    private void showConvenienceFee() {
        paymentConvenienceFeeContainer.setVisibility(View.VISIBLE);
        paymentConvenienceFee.setText(params.getPaymentConvenienceFee());
    }

    public View createView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, @NonNull PaymentConfirmationFragment qtn) {
        this.qtn = qtn;

        // The arguments are saved now, because the params are read only in onViewCreated.
        paymentConfig = qtn.getArguments();

        return inflater.inflate(R.layout.fragment_pay_bill_confirmation, container, false);

    }

    public void onDestroy(){
        presenter.showDeleteButton();
    }

    public void onResume(){
        // The presenter is opened before the views are bound, so it is ready before the pay button
        // can call submit.
        presenter.open();
        presenter.showHeader();
        bindTerms();
        bindViews();
    }

    public void onViewCreated(View view, Bundle savedInstanceState, @NonNull PaymentConfirmationFragment fragment) {

        // Injection must come first, because bus and serviceContext are passed to the presenter
        // below.
        UiUtils.appComponentOfActivity(fragment.getActivity()).inject(this);
        this.view = view;
        // The params are read from the arguments under this key. A missing bundle or key leaves
        // them null, and bindViews would then fail.
        params = (PaymentParams)paymentConfig.getSerializable("FRAGMENT_PARAMETER_KEY");
        presenter = presenterFactory.create(bus, serviceContext, params);

    }

}
