/*
 * Shows an alert dialog for a scheduled payment with three text buttons: dismiss, make additional
 * payments, and confirm the schedule for a given payment item. The show method inflates the
 * layout, creates and shows the dialog, then wires each button. Every handler dismisses the stored
 * dialog first, and the two action handlers then call the presenter and post a matching analytics
 * event on the bus. The handlers use the dialog stored by the latest show call, so show must run
 * before any button is clicked.
 */
package com.cyteria.cma.aepmobileapp.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.accessibility.CmaAccessibilityManager;
import com.cyteria.cma.aepmobileapp.fragment.TouchForwardingFragment;
import com.cyteria.cma.aepmobileapp.paybill.analytics.ScheduledPaymentsAlertAdditionalButtonAction;
import com.cyteria.cma.aepmobileapp.paybill.analytics.ScheduledPaymentsAlertEditButtonAction;
import com.cyteria.customerapp.im.R;

import org.greenrobot.eventbus.EventBus;

public class ScheduledPaymentDialog {

    private final ScheduledPaymentPresenter presenter;
    private final TouchForwardingFragment fragment;
    private AlertDialog.Builder builder;
    private AlertDialog alertDialog;
    private LayoutInflater inflater;
    private final EventBus bus;
    private final CmaAccessibilityManager cmaAccessibilityManager;

    /**
     * Derives the builder and inflater from the fragment's context, so the fragment must have a
     * context when this runs.
     */
    public ScheduledPaymentDialog(ScheduledPaymentPresenter presenter,
                                  TouchForwardingFragment fragment,
                                  EventBus bus,
                                  CmaAccessibilityManager cmaAccessibilityManager) {
        this(presenter,
                fragment,
                new AlertDialog.Builder(fragment.getContext()),
                (LayoutInflater) fragment.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                bus,
                cmaAccessibilityManager);
    }

    /**
     * Accepts the builder and inflater directly, so callers can supply their own instances.
     */
    public ScheduledPaymentDialog(ScheduledPaymentPresenter presenter,
                                  TouchForwardingFragment fragment,
                                  AlertDialog.Builder builder,
                                  LayoutInflater inflater,
                                  EventBus bus,
                                  CmaAccessibilityManager cmaAccessibilityManager) {
        this.presenter = presenter;
        this.fragment = fragment;
        this.builder = builder;
        this.inflater = inflater;
        this.bus = bus;
        this.cmaAccessibilityManager = cmaAccessibilityManager;
    }

    /**
     * The listener captures paymentItem, so a click confirms the item given to the show call that
     * bound it.
     */
    private void bindConfirmButton(@NonNull View alertView, payment.PaymentItem paymentItem) {
        TextView editPaymentTv = alertView.findViewById(R.id.edit_scheduled_payment_tv_button);
        editPaymentTv.setOnClickListener(view -> onConfirmClicked(paymentItem, view));
    }

    /**
     * Dismisses before notifying the presenter, then posts the edit-button analytics event.
     */
    private void onConfirmClicked(payment.PaymentItem paymentItem, View view) {
        alertDialog.dismiss();
        presenter.confirmSchedule(paymentItem);
        bus.post(new ScheduledPaymentsAlertEditButtonAction());
    }

    private void onMakePaymentsClicked(View view) {
        alertDialog.dismiss();
        presenter.makeAdditionalPayments();
        bus.post(new ScheduledPaymentsAlertAdditionalButtonAction());
    }

    /**
     * Closes the dialog with no presenter call and no analytics event.
     */
    private void onDismissClicked(View view) {
        alertDialog.dismiss();
    }

    private void bindMakePaymentsButton(@NonNull View alertView) {
        TextView makeAdditionalPaymentsTv = alertView.findViewById(R.id.make_additional_payments_tv_button);
        makeAdditionalPaymentsTv.setOnClickListener(view -> onMakePaymentsClicked(view));
    }

    private void bindDismissButton(@NonNull View alertView) {
        TextView dismissButton = alertView.findViewById(R.id.dismiss_tv_button);
        dismissButton.setOnClickListener(view -> onDismissClicked(view));
    }

    public void show(payment.PaymentItem paymentItem) {
        // Inflated without a parent, so the layout root's own layout parameters are not applied;
        // the builder hosts the view instead.
        View messageView = inflater.inflate(R.layout.dialog_fragment_scheduled_payments, null);
        builder.setView(messageView);

        // Each show creates a new dialog from the same builder and replaces the stored reference
        // that the handlers dismiss.
        alertDialog = builder.create();
        alertDialog.show();

        bindDismissButton(messageView);
        bindMakePaymentsButton(messageView);
        bindConfirmButton(messageView, paymentItem);
        // Announces the dialog's message for accessibility once the buttons are wired.
        cmaAccessibilityManager.announce(R.string.scheduled_payment_dialog_msg, 2);
    }
}
