/*
 * Drives the pay-by-phone payment option view. attach injects the dependencies and then calls
 * setUpView, which inflates the layout and lets the presenter fill the header and description
 * through the PresenterView callbacks. It then picks a maintenance state or a dial state from the
 * remote config flag. In the dial state it stores a command that posts a SelectPaymentOption event
 * and dials a number from resources, and the dial button's click listener runs that command. The
 * header and description fields must be looked up before the presenter binds, because its
 * callbacks write to them.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.byphone;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.bus.analytics.SelectPaymentOption;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.firebase.RemoteConfigWrapper;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.PaymentOptionType;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;
import com.cyteria.cma.aepmobileapp.utils.PhoneDialer;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.customerapp.im.R;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import app.command.Command;

public class PayBillByPhoneViewController implements PayBillByPhonePresenter.PresenterView {

    /**
     * Created in the constructor rather than injected, so each controller has its own dialer.
     */
    private PhoneDialer dialer;

    @Inject
    EventBus bus;

    @Inject
    PayBillByPhonePresenter.PayBillByPhonePresenterFactory presenterFactory;
    private PayBillByPhonePresenter presenter;

    @Inject
    UserProfile serviceContext;

    @Inject
    BuildConfigWrapper buildConfigWrapper;

    @Inject
    RemoteConfigWrapper firebaseRemoteConfigWrapper;

    @Inject
    LayoutInflaterFactory inflaterFactory;

    @Inject
    Opco opco;

    /**
     * Assigned only in the non-maintenance branch of setUpView. It holds the action that the dial
     * button runs.
     */
    private Command command;
    private TextView header;
    private TextView description;

    public PayBillByPhoneViewController() {
        this.dialer = new PhoneDialer();
    }

    /**
     * This method reads injected fields, so the injection in attach must happen before it.
     */
    void setUpView(PayBillByPhoneView paymentOptionsView) {
        LayoutInflater inflater = inflaterFactory.getLayoutInflater(paymentOptionsView.getContext());
        // Passing the option view as root attaches the layout to it, and inflate returns that
        // root, so dialView is the option view itself.
        View dialView = inflater.inflate(R.layout.view_pay_bill_by_phone, paymentOptionsView);
        header = dialView.findViewById(R.id.pay_by_phone_header);
        description = dialView.findViewById(R.id.pay_by_phone_text_tv);

        // The header and description views are looked up above because bindContent calls setHeader
        // and setDescription at once. With those steps reversed, the callbacks would hit null
        // fields.
        presenter = presenterFactory.create(this, paymentOptionsView.getContext(), serviceContext);
        presenter.bindContent();

        // In maintenance the presenter's description is replaced, and the account number and dial
        // button are hidden. No command or click listener is set up.
        if (firebaseRemoteConfigWrapper.isMaintenanceActive()) {
            // The maintenance end label from remote config becomes the format argument of the
            // maintenance message.
            String maintenanceText = dialView.getResources().getString(R.string.payment_options_maintenance_phone,
                firebaseRemoteConfigWrapper.getMaintenanceEndLabel());

            description.setText(maintenanceText);
            TextView accountNumber = dialView.findViewById(R.id.pay_bill_options_account_number);
            accountNumber.setVisibility(View.GONE);
            RelativeLayout contactBillMatrixButton = dialView.findViewById(R.id.pay_by_phone_button);
            contactBillMatrixButton.setVisibility(View.GONE);
        } else {
            // The account-number label is written before the dial button is wired.
            setAccountNumber(paymentOptionsView, dialView);
            String billMatrixNumber = paymentOptionsView.getContext().getResources()
                    .getString(R.string.pay_by_phone_billmatrix_number);
            // The lambda captures the view and the number, so nothing is dialed until the button
            // is clicked.
            command = () -> dialNumber(paymentOptionsView, billMatrixNumber);
            setDialClickListener(dialView.findViewById(R.id.pay_by_phone_button));
        }
    }

    public void attach(@NonNull PayBillByPhoneView view) {
        // Must precede setUpView, which uses inflaterFactory, presenterFactory, serviceContext and
        // firebaseRemoteConfigWrapper.
        UiUtils.appComponentOf(view.getContext()).inject(this);

        setUpView(view);
    }

    private void dialNumber(PayBillByPhoneView dialView, String phoneNumber) {
        // The analytics event is posted before dialing. It carries the phone option type, the
        // profile's disabled flag and the account class code.
        postEvent(new SelectPaymentOption(PaymentOptionType.PHONE, serviceContext.isDisabled(), serviceContext.getAccountClassCode()));
        dialer.dialPhoneNumber(dialView.getContext(), phoneNumber);
    }

    private void runCommand(View v) {
        // command is set before setDialClickListener in setUpView, so it is already non-null when
        // a click reaches this line.
        this.command.invoke();
    }

    private void setAccountNumber(@NonNull PayBillByPhoneView view, View dialView) {
        // Formats the account-number string with the account number from the profile's settings,
        // using resources from the application rather than the view's context.
        String accountNumber = UiUtils.applicationOf(view.getContext()).getResources()
                .getString(R.string.account_number_text, serviceContext.getHemSettings().getAccountNumber());
        TextView accountNumberTextView = UiUtils.findTextViewById(dialView, R.id.pay_bill_options_account_number);
        accountNumberTextView.setText(accountNumber);
    }

    private void postEvent(AnalyticsEvent event) {
        bus.post(event);
    }

    private void setDialClickListener(@NonNull View paymentOptionsView) {
        View dialButton = paymentOptionsView;
        // Each click runs whatever command holds at the moment of the click.
        dialButton.setOnClickListener(v -> runCommand(v));
    }

    @Override
    public void setHeader(String header) {
        // Called from the presenter's bindContent. This field must already hold the inflated
        // TextView.
        this.header.setText(header);
    }

    @Override
    public void setDescription(String description) {
        this.description.setText(description);
    }
}
