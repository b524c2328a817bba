/*
 * Billing overview screen logic that a host forwards lifecycle calls to, with a StateSelection
 * supplying the activity. onCreateView injects, has the factory pick a prepay or postpay presenter
 * and inflates that presenter's layout. onViewCreated stores the view and host and binds the
 * billing history, payment activity and compare bills buttons. onResume sets the title and has the
 * presenter push account details back through the BillingOverviewView callbacks. Clicks go to the
 * presenter, except the prepay info icon, which opens a static info dialog with tooltip text.
 */
package com.cyteria.cma.aepmobileapp.billingdetails.overview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.cyteria.cma.aepmobileapp.billingdetails.BillingDetailsViewModel;
import com.cyteria.cma.aepmobileapp.bus.billingdetails.UpdateNavigationDrawerEvent;
import com.cyteria.cma.aepmobileapp.fragment.staticinfo.StaticInfoFragment;
import com.cyteria.cma.aepmobileapp.service.Account;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.BundleFactory;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaCardView;
import com.cyteria.customerapp.im.R;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class BillingOverviewFragment
        implements BillingOverviewPresenter.BillingOverviewView {
    @Inject
    EventBus bus;
    @Inject
    UserProfile serviceContext;
    /**
     * Set in onViewCreated; showPrepayTooltip needs it for the fragment manager.
     */
    StateSelection stateSelection;

    BillingOverviewPresenter.PresenterFactory presenterFactory
            = new BillingOverviewPresenter.PresenterFactory();
    private BillingOverviewPresenter presenter;
    private View view;
    /**
     * A single dialog instance is reused, and its arguments are replaced before each show.
     */
    StaticInfoFragment staticInfoFragment = new StaticInfoFragment();
    BundleFactory bundleFactory = new BundleFactory();

    private void bindBillingHistoryButton() {
        CmaCardView billingHistoryButton = (CmaCardView) view.findViewById(R.id.billing_history_btn);
        billingHistoryButton.setOnClickListener(view -> onBillingHistoryClick(view));
    }

    /**
     * The button is hidden only for a residential account that is excluded from comparison.
     * Otherwise a drawer update event is posted and the button is shown. For example, a
     * non-residential account shows the button with the energy usage label, and a click opens the
     * energy usage fragment.
     */
    private void bindCompareBillsButton() {
        CmaCardView compareBillsButton = (CmaCardView) view.findViewById(R.id.compare_bills_btn);
        if (serviceContext.getAccount().isResidential()
                && serviceContext.getAccount().isExcludedFromComparison()) {
            compareBillsButton.setVisibility(View.GONE);
        } else {
            bus.post(new UpdateNavigationDrawerEvent());
            // This test matches the one in onCompareBillsClicked. The label is replaced whenever
            // the click leads to the energy usage fragment instead of the usage data fragment.
            if (!(serviceContext.isHemFeatureEnabled()
                    && serviceContext.getAccount().isResidential())) {
                TextView compareBillsText = (TextView) view.findViewById(R.id.compare_bills_text);
                compareBillsText.setText(R.string.energy_usage_btn);
            }
            compareBillsButton.setVisibility(View.VISIBLE);
            compareBillsButton.setOnClickListener(view -> onCompareBillsClick(view));
        }
    }

    private void bindPaymentActivityButton() {
        view.findViewById(R.id.payment_activity_btn).setOnClickListener(
                view -> onPaymentActivityClick(view));
    }

    /**
     * Needs stateSelection from onViewCreated and the view's resources. The tooltip string travels
     * in the STATIC_INFO_HTML_KEY argument.
     */
    private void showPrepayTooltip() {
        String text = view.getResources().getString(R.string.prepay_tooltip_text);
        Bundle args = bundleFactory.newBundle();
        args.putString("STATIC_INFO_HTML_KEY", text);

        FragmentManager fm = stateSelection.getActivity().getSupportFragmentManager();
        staticInfoFragment.setArguments(args);
        staticInfoFragment.show(fm, "staticInfoFragment");
    }

    private void onBillingHistoryClick(View view) {
        presenter.onBillingHistoryClicked();
    }

    private void onCompareBillsClick(View view) {
        presenter.onCompareBillsClicked();
    }

    private void onPaymentActivityClick(View view) {
        presenter.onPaymentActivityClicked();
    }

    private void onPrepayInfoClick(View view) {
        showPrepayTooltip();
    }

    /**
     * The id must exist in the layout the presenter chose, otherwise the lookup returns null and
     * setText throws.
     */
    private void setTextById(int viewId, String text) {
        TextView textView = (TextView) view.findViewById(viewId);
        textView.setText(text);
    }

    /**
     * Reached through PrepayOverviewPresenter.updateView on each resume. It fills four text fields
     * from a view model built on the given account.
     */
    @Override
    public void showPrepayDetails(Account account) {
        BillingDetailsViewModel viewModel = new BillingDetailsViewModel(account);

        setTextById(R.id.last_payment_amount, viewModel.getPaymentAmountText());
        setTextById(R.id.carryover_amount, viewModel.getAbsoluteBalanceText());
        setTextById(R.id.days_left, viewModel.getBillingCycleText());
        setTextById(R.id.average_daily_cost, viewModel.getBalanceText());
    }

    /**
     * Reached through PostpayOverviewPresenter.updateView; it fills only two text fields.
     */
    @Override
    public void showPostpayDetails(Account account) {
        BillingDetailsViewModel viewModel = new BillingDetailsViewModel(account);

        setTextById(R.id.last_payment_amount, viewModel.getPaymentAmountText());
        setTextById(R.id.next_meter_read, viewModel.getDueDateText());
    }

    /**
     * Only sets the icon's click listener, and it is replaced on each resume because updateView
     * calls this every time.
     */
    @Override
    public void showPrepayInfoIcon() {
        view.findViewById(R.id.prepay_info_icon).setOnClickListener(view -> onPrepayInfoClick(view));
    }

    public View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState,
            @NonNull StateSelection stateSelection) {
        // Injection must come first, because bus and serviceContext feed the presenter factory on
        // the next line.
        UiUtils.appComponentOfActivity(stateSelection.getActivity()).inject(this);
        presenter = presenterFactory.create(bus, stateSelection.getActivity(), serviceContext, this);

        // The presenter decides the layout, so the prepay or postpay choice is fixed here for this
        // view.
        return inflater.inflate(presenter.getLayoutId(), container, false);
    }

    public void onResume(StateSelection stateSelection) {
        presenter.setToolbarTitle();
        // Relies on onViewCreated having stored the view. It reads the account again on every
        // resume.
        presenter.updateView(serviceContext.getAccount());
    }

    public void onViewCreated(
            View view,
            Bundle savedInstanceState,
            StateSelection stateSelection) {
        // Stored before the bind calls, which look up buttons under this view and read the
        // injected fields.
        this.view = view;
        this.stateSelection = stateSelection;

        bindBillingHistoryButton();
        bindPaymentActivityButton();
        bindCompareBillsButton();
    }
}
