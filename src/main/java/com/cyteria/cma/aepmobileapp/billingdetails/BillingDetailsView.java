/*
 * Drives the billing-details screen for a ServicePayment host. createView inflates the layout, and
 * onViewCreated injects dependencies, builds the presenter, wires the payment button and places a
 * StateSelection child. onFragmentStart and onFragmentStop open and close the presenter, and start
 * fills in the account. The presenter is created with this object as its view, and the show*
 * overrides write status text into the due_date label or swap child fragments. onViewCreated must
 * run before start, stop or a click, because those use the presenter, view and dialog it sets.
 */
package com.cyteria.cma.aepmobileapp.billingdetails;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.accessibility.CmaAccessibilityManager;
import com.cyteria.cma.aepmobileapp.billingdetails.overview.StateSelection;
import com.cyteria.cma.aepmobileapp.bus.analytics.PayBill;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.fragment.FragmentNavigator;
import com.cyteria.cma.aepmobileapp.fragment.TitledFragment;
import com.cyteria.cma.aepmobileapp.notifications.ScheduledPaymentNotificationType;
import com.cyteria.cma.aepmobileapp.paybill.AmountLimits;
import com.cyteria.cma.aepmobileapp.preferences.TokenPreferences;
import com.cyteria.cma.aepmobileapp.service.Account;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.DateUtils;
import com.cyteria.cma.aepmobileapp.utils.FragmentFactory;
import com.cyteria.cma.aepmobileapp.utils.ScheduledPaymentDialog;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.cma.aepmobileapp.view.accountholder.AccountHolderBaseView;
import com.cyteria.customerapp.im.R;

import java.util.Date;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class BillingDetailsView
        implements BillingDetailsPresenter.BillingDetailsView {

    protected LayoutInflater inflater;
    protected AlertDialog.Builder alertDialogBuilder;
    protected ScheduledPaymentDialog scheduledPaymentsAlertDialog;
    /**
     * Records whether the scheduled-payment dialog was already dismissed; it is created in
     * onViewCreated from the profile and token preferences.
     */
    ScheduledPaymentNotificationType scheduledPaymentsPreferencesHelper;
    /**
     * Created at declaration rather than injected, as are fragmentFactory, fragmentController and
     * formatter below.
     */
    BillingDetailsPresenter.BillingDetailsPresenterFactory presenterFactory =
            new BillingDetailsPresenter.BillingDetailsPresenterFactory();

    @Inject
    UserProfile serviceContext;

    FragmentFactory fragmentFactory = new FragmentFactory();
    FragmentNavigator fragmentController = new FragmentNavigator();
    AmountLimits formatter = new AmountLimits();

    @Inject
    EventBus bus;

    @Inject
    BuildConfigWrapper buildConfigWrapper;

    @Inject
    TokenPreferences preferences;

    @Inject
    CmaAccessibilityManager cmaAccessibilityManager;

    /**
     * The host, root view and presenter are all set in onViewCreated and stay null until then.
     */
    private ServicePayment qtn;
    private BillingDetailsPresenter presenter;
    private View view;

    public BillingDetailsView() {}

    public View createView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState,
            ServicePayment qtn) {
        // attachToRoot is false, so the container only supplies layout parameters and the host
        // adds the returned view.
        return inflater.inflate(R.layout.fragment_billing_details, container, false);
    }

    public void onFragmentStop(ServicePayment qtn) {
        presenter.close();
    }

    public void onFragmentStart(ServicePayment qtn) {
        // The presenter is opened before the account is shown, since showAccountDetails asks the
        // presenter for the billing message and the status.
        presenter.open();
        Account account = serviceContext.getAccount();
        showAccountDetails(account);
    }

    public void onViewCreated(
            View view,
            Bundle savedInstanceState,
            @NonNull ServicePayment qtn) {
        this.qtn = qtn;
        this.view = view;

        // Injection must come before presenter creation, which reads the injected bus and
        // serviceContext.
        UiUtils.appComponentOfActivity(qtn.getActivity()).inject(this);

        this.presenter = this.presenterFactory.create(this.bus,
                this.serviceContext,
                this);

        this.alertDialogBuilder = new AlertDialog.Builder(qtn.getContext());

        // Runs after the presenter exists, because the button text comes from
        // presenter.getButtonTextResId.
        setupPaymentButton();

        final StateSelection fragment
                = fragmentFactory.newFragment(StateSelection.class);
        // The first child is placed with false as the last argument, while showFragment later
        // passes true for the same holder.
        this.fragmentController.replaceInChildFragment(qtn, fragment, R.id.child_fragment_holder,
                false);

        // The dialog receives the presenter, so it can only be built after the presenter.
        this.scheduledPaymentsAlertDialog = new ScheduledPaymentDialog(this.presenter,
                qtn,
                bus,
                cmaAccessibilityManager);
        this.scheduledPaymentsPreferencesHelper =
                new ScheduledPaymentNotificationType(this.serviceContext, this.preferences);
    }

    private void setupPaymentButton() {
        Button makePaymentButton = UiUtils.findButtonById(view, R.id.billing_details_make_a_payment_button);
        makePaymentButton.setText(presenter.getButtonTextResId());
        makePaymentButton.setEnabled(true);
        makePaymentButton.setOnClickListener(view -> onMakePaymentClicked(view));
    }

    private void onMakePaymentClicked(View view) {
        // The PayBill event is tracked on every click, before either branch runs.
        this.presenter.trackEvent(new PayBill("billing_details",
                this.serviceContext.isDisabled()));

        // The scheduled-payment dialog appears only while no dismissal is saved, and showing it
        // saves one, so later clicks go to makeAdditionalPayments. Example: an account with a
        // payment arrangement and no saved dismissal sees the dialog on the first click and starts
        // additional payments on the second. An account without an arrangement always starts them.
        if (serviceContext.getAccount().hasPaymentArrangement() &&
            !scheduledPaymentsPreferencesHelper.isSavedAsDismissed()) {
            scheduledPaymentsAlertDialog.show(serviceContext.getAccount().getLastPayment());
            scheduledPaymentsPreferencesHelper.saveAsDismissed();
        } else {
            presenter.makeAdditionalPayments();
        }
    }

    private void showAccountDetails(Account account) {
        AccountHolderBaseView accountHolderBaseView =
                this.view.findViewById(R.id.account_holder_view);
        accountHolderBaseView.showServiceAccount(account);

        View dollarSign = this.view.findViewById(R.id.pay_bill_dollar_sign);
        dollarSign.setVisibility(View.VISIBLE);

        TextView amountDueView = this.view.findViewById(R.id.amount_due);
        amountDueView.setText(this.presenter.getBillingMessage(account));

        // Status display is handed to the presenter, which holds this object as its view.
        this.presenter.showAccountStatus(account);

        showPastDueAmount(account);

        showNextBillableAction(account);
    }

    private void showNextBillableAction(@NonNull Account account) {
        // Only residential accounts get this text. Other accounts keep the
        // layout's default text.
        if (account.isResidential()) {
            boolean isSelfReadNoBill = account.isSelfReadNoBill();
            boolean isBillAfterRead = account.isBillAfterRead();

            @StringRes int messageType = R.string.next_meter_reading;

            // Self-read-no-bill takes precedence over bill-after-read, and with neither flag the
            // label stays next_meter_reading. Example: both flags true gives next_statement_date.
            if (isSelfReadNoBill) {
                messageType = R.string.next_statement_date;
            } else if (isBillAfterRead) {
                messageType = R.string.next_bill_date;
            }

            TextView nextBillableActionTextView =
                    UiUtils.findTextViewById(view, R.id.next_billable_action_text);
            nextBillableActionTextView.setText(messageType);

            TextView nextBillableActionDateTextView =
                    UiUtils.findTextViewById(view, R.id.next_billable_action_date);

            // The date shown is the due date, whichever label was chosen above.
            Date dueDate = account.getDueDate();
            String dueDateStr = DateUtils.formatDate(dueDate);
            nextBillableActionDateTextView.setText(dueDateStr);
        }
    }

    private void showPastDueAmount(Account account) {
        // The container is only ever made visible here; when there is no past-due amount it keeps
        // the layout's own visibility.
        if(hasPastDueAmount(account)) {
            LinearLayout pastDueAmountContainer =
                    UiUtils.findLinearLayoutById(view, R.id.past_due_amount_container);
            pastDueAmountContainer.setVisibility(View.VISIBLE);

            TextView pastDueAmountTextView = UiUtils.findTextViewById(view, R.id.past_due_amount);
            pastDueAmountTextView.setText(formatter.formatAmount(account.getPastDueAmount()));
        }
    }

    private boolean hasPastDueAmount(@NonNull Account account) {
        Double pastDueAmount = account.getPastDueAmount();
        // Null, zero and negative amounts count as none, as does an account that hides its
        // past-due amount. Example: 12.5 on an account not hiding it is shown, while 0.0 is not.
        return pastDueAmount != null && pastDueAmount > 0 && !account.hidesPastDueAmount();
    }

    /**
     * Shows the text "Your current balance is"
     */
    @Override
    public void showPaymentScreen() {
        TextView dueDate = UiUtils.findTextViewById(view, R.id.due_date);
        dueDate.setText(R.string.your_current_balance_is);
    }

    /**
     * Shows the text "Your balance is"
     */
    @Override
    public void showNoMoneyOwed() {
        TextView dueDate = UiUtils.findTextViewById(this.view, R.id.due_date);
        dueDate.setText(R.string.your_balance_is);
    }

    /**
     * Shows the amount due and the date it's due
     */
    @Override
    public void showAmountDue(String amount) {
        // The amount fills the amount_due_on resource as its format argument; like the other show*
        // methods, this overwrites whatever the due_date label held.
        String amountDue = view.getContext().getString(R.string.amount_due_on, amount);
        TextView dueDate = UiUtils.findTextViewById(this.view, R.id.due_date);
        dueDate.setText(amountDue);
    }

    /**
     * Shows the amount after pending payments
     */
    @Override
    public void showPendingPayment() {
        TextView dueDate = UiUtils.findTextViewById(this.view, R.id.due_date);
        dueDate.setText(R.string.amount_after_pending);
    }

    /**
     * Displays the given fragment in the child fragment container.
     *
     * @param fragment fragment to display.
     */
    @Override
    public void showFragment(TitledFragment fragment) {
        // The LEFTWARD transition is set on the shared fragmentController first, and the new
        // fragment replaces whatever sits in the child_fragment_holder that onViewCreated filled
        // with StateSelection.
        fragmentController.setTransition(FragmentNavigator.LEFTWARD);
        fragmentController.replaceInChildFragment(
                this.qtn, fragment, R.id.child_fragment_holder, true);
    }
}
