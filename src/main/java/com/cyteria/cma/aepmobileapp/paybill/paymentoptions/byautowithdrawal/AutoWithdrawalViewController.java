/*
 * Builds and wires the auto-withdrawal payment option inside a PayBillByAutoWithdrawalView. attach
 * must run first: it fills the injected fields from the view's app component, keeps the view,
 * creates the CallLinkBinder and inflates the layout, and only then does configureSections pick
 * between a maintenance message and the auto-pay controls. start and stop open and close the
 * presenter that attach injected, so calling start before attach fails on a null presenter. Taps
 * on the enroll or manage button send the presenter's SSO request and post a matching analytics
 * event.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.byautowithdrawal;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.bus.analytics.AutoPayEnrollAction;
import com.cyteria.cma.aepmobileapp.bus.analytics.AutoPayManageAction;
import com.cyteria.cma.aepmobileapp.bus.analytics.SelectPaymentOption;
import com.cyteria.cma.aepmobileapp.firebase.RemoteConfigWrapper;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.PaymentOptionType;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.CallLinkBinder;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;
import com.cyteria.cma.aepmobileapp.utils.PhoneDialer;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.customerapp.im.R;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class AutoWithdrawalViewController {

    @Inject
    protected EventBus bus;

    @Inject
    LayoutInflaterFactory layoutInflaterFactory;

    @Inject
    RemoteConfigWrapper firebaseRemoteConfigWrapper;

    @Inject
    UserProfile serviceContext;

    @Inject
    Opco opco;

    @Inject
    AutoWithdrawalPresenter presenter;

    @Inject
    PhoneDialer dialer;

    PayBillByAutoWithdrawalView view;

    CallLinkBinder configurator;

    /**
     * Shown when remote config reports maintenance: the withdrawal text is replaced by a message
     * formatted with the maintenance end label, and the manage/enroll block and its header are
     * hidden.
     */
    private void showMaintenanceState() {
        String maintenanceText = firebaseRemoteConfigWrapper.getMaintenanceEndLabel();
        ((TextView) view.findViewById(R.id.pay_bill_monthly_withdrawal_text_tv))
                .setText(view.getResources()
                        .getString(R.string.payment_options_maintenance_auto_pay, maintenanceText));
        ((RelativeLayout) view.findViewById(R.id.pay_bill_manage_enroll)).setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.pay_bill_monthly_withdrawal_header_tv))
                .setVisibility(View.GONE);
    }

    /**
     * The event is handed to the binder with the phone-number view rather than posted here;
     * building it reads the disabled flag and account class code from the profile.
     */
    private void trackPaymentOptionSelected() {

        SelectPaymentOption event =
                new SelectPaymentOption(PaymentOptionType.CPP, serviceContext.isDisabled(),
                        serviceContext.getAccountClassCode());
        configurator.bindCustomerServicePhone(R.id.pay_bill_phone_number_tv, event);
    }

    /**
     * The plain monthly-withdrawal block is always hidden. isOnCpp picks the manage wrapper and
     * button or the enroll ones, and autopay_wrapper shows in both cases.
     */
    private void showAutoPayOptions() {
        view.findViewById(R.id.auto_monthly_withdrawal).setVisibility(View.GONE);
        if (serviceContext.isOnCpp()) {
            view.findViewById(R.id.autopay_wrapper).setVisibility(View.VISIBLE);
            view.findViewById(R.id.cpp_true_wrapper).setVisibility(View.VISIBLE);
            bindManageButton();
        } else {
            view.findViewById(R.id.autopay_wrapper).setVisibility(View.VISIBLE);
            view.findViewById(R.id.cpp_false_wrapper).setVisibility(View.VISIBLE);
            bindEnrollButton();
        }
    }

    /**
     * Maintenance wins outright: no tracking, title change or button binding happens in that
     * branch.
     */
    private void configureSections() {
        if (firebaseRemoteConfigWrapper.isMaintenanceActive()) {
            showMaintenanceState();
        } else {
            trackPaymentOptionSelected();
            // The autopay title is set only when the profile is not on autopay; otherwise the
            // layout's own title text stays.
            if (!serviceContext.isAutoPay()) {
                ((TextView) view.findViewById(R.id.pay_bill_options_auto_pay_section_title))
                        .setText(R.string.payment_options_autopay_title);
            }
            showAutoPayOptions();
        }
    }

    /**
     * Enroll and manage send the same SSO request; only the analytics event posted afterwards
     * differs.
     */
    private void onEnrollClick(View v) {
        presenter.openAutoPaySso(opco, serviceContext.getAccount());
        bus.post(new AutoPayEnrollAction());
    }

    private void onManageClick(View v) {
        presenter.openAutoPaySso(opco, serviceContext.getAccount());
        bus.post(new AutoPayManageAction());
    }

    private void bindEnrollButton() {
        view.findViewById(R.id.autopay_enroll_button).setOnClickListener(v -> onEnrollClick(v));
    }

    private void bindManageButton() {
        view.findViewById(R.id.autopay_manage_button).setOnClickListener(v -> onManageClick(v));
    }

    void inflateLayout() {
        // Reads layoutInflaterFactory and the view field, so attach must already have injected and
        // stored them.
        LayoutInflater inflater = layoutInflaterFactory.getLayoutInflater(this.view.getContext());
        inflater.inflate(R.layout.view_pay_bill_auto_withdrawal, this.view);
        configureSections();
    }

    public void start(PayBillByAutoWithdrawalView view) {
        presenter.open();
    }

    public void attach(PayBillByAutoWithdrawalView view) {
        // Injection comes first because every later step reads injected fields.
        UiUtils.appComponentOfView(view).inject(this);
        this.view = view;
        // Created before inflateLayout because trackPaymentOptionSelected uses it during
        // configureSections.
        configurator = new CallLinkBinder(view, dialer);
        inflateLayout();
    }

    public void stop(PayBillByAutoWithdrawalView view) {
        presenter.close();
    }
}
