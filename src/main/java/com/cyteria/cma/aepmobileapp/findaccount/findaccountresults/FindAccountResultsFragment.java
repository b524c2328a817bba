/*
 * Builds the list of found accounts for a results screen hosted by a
 * FindAccountResultsHostFragment, and forwards taps and back presses to a presenter that the
 * subclass supplies. createView injects the bus and inflates one row per account, giving each
 * row's address view an id of its index plus ACCOUNT_ID_OFFSET. onViewCreated later finds those
 * views by the same ids to set the masked addresses. Both passes read the account list from the
 * host's arguments, so the list must keep its order between them. onResumeFragment and
 * onPauseFragment open and close the presenter.
 */
package com.cyteria.cma.aepmobileapp.findaccount.findaccountresults;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.activity.BackPressHandler;
import com.cyteria.cma.aepmobileapp.activity.FlowBaseActivity;
import com.cyteria.cma.aepmobileapp.network.account.Account;
import com.cyteria.cma.aepmobileapp.network.account.AccountList;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.customerapp.im.R;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public abstract class FindAccountResultsFragment implements BackPressHandler {

    /**
     * Base for the generated view ids: the account at index 2 gets id 1002, which
     * bindAccountAddresses looks up again.
     */
    public static final int ACCOUNT_ID_OFFSET = 1000;
    @Inject
    protected EventBus bus;
    FindAccountResultsHostFragment fragment;

    private void bindAddressNotListed(@NonNull View result, FindAccountResultsHostFragment fragment) {
        // The "address not listed" link acts like the back button on the host activity.
        result.findViewById(R.id.address_not_listed).setOnClickListener(view ->
                onAddressNotListedClicked(fragment, view)
        );
    }

    private FlowBaseActivity getHostActivity(@NonNull FindAccountResultsHostFragment fragment) {
        return (FlowBaseActivity) fragment.getActivity();
    }

    private static void onAddressNotListedClicked(FindAccountResultsHostFragment fragment, View view) {
        fragment.getActivity().onBackPressed();
    }

    /**
     * Inflates one clickable row per found account and gives each row's address view
     * an id made from the account's index.
     */
    private void populateAddressList(@NonNull View view,
                                     LayoutInflater inflater,
                                     ViewGroup container, FindAccountResultsHostFragment fragment) {
        LinearLayout addressListView = view.findViewById(R.id.address_list);

        // An empty list adds no rows and leaves the address list empty.
        Account[] accountObjects = getFoundAccounts(fragment);
        for (int i = 0; i < accountObjects.length; i++) {
            View addressRowView = inflater.inflate(R.layout.row_find_account_results, container, false);
            addressRowView.setOnClickListener(createClickListener(accountObjects[i]));
            View addressText = addressRowView.findViewById(R.id.masked_address);

            // Replaces the layout id of this row's masked-address view so each row's copy can be
            // found on its own; index 0 becomes 1000.
            addressText.setId(i + ACCOUNT_ID_OFFSET);
            addressListView.addView(addressRowView);
        }
    }

    private FindAccountResultsClickListener createClickListener(Account account) {
        return new FindAccountResultsClickListener(getPresenter(), account);
    }

    /**
     * Sets the masked address of each account, finding the views by the ids
     * assigned in populateAddressList.
     */
    private void bindAccountAddresses(View result, FindAccountResultsHostFragment fragment) {

        Account[] accountObjects = getFoundAccounts(fragment);
        for (int i = 0; i < accountObjects.length; i++) {
            // Relies on populateAddressList having run on this same view tree; a missing id gives
            // null, and setText then throws.
            TextView addressText = result.findViewById(i + ACCOUNT_ID_OFFSET);
            String maskedAddress = accountObjects[i].getMaskedAddress();
            addressText.setText(maskedAddress);
        }
    }

    @NonNull
    private Account[] getFoundAccounts(@NonNull FindAccountResultsHostFragment fragment) {
        // The arguments must be non-null and hold an AccountList under "FRAGMENT_PARAMETER_KEY";
        // otherwise the lookup, the cast or the size call fails.
        Bundle arguments = fragment.getArguments();
        AccountList accountList = (AccountList) arguments.getSerializable("FRAGMENT_PARAMETER_KEY");
        int size = accountList.size();
        return accountList.toArray(new Account[size]);
    }

    public View createView(@NonNull final LayoutInflater inflater,
                           final ViewGroup container, Bundle savedInstanceState, FindAccountResultsHostFragment fragment) {
        this.fragment = fragment;
        UiUtils.appComponentOfActivity(fragment.getActivity()).inject(this);
        View view = inflater.inflate(R.layout.fragment_find_account_result,
                container, false);
        // Rows are added here, before onViewCreated, because bindAccountAddresses finds them by
        // id.
        populateAddressList(view, inflater, container, fragment);

        return view;
    }

    /**
     * Handles cleanup for pausing a fragment.
     */
    public void onPauseFragment(FindAccountResultsHostFragment fragment) {
        getPresenter().close();
    }

    /**
     * Handles initialization for resuming a fragment.
     */
    public void onResumeFragment(FindAccountResultsHostFragment fragment) {
        getPresenter().open();
    }

    public void onViewCreated(View view, Bundle savedInstanceState, FindAccountResultsHostFragment fragment) {
        bindAddressNotListed(view, fragment);
        bindAccountAddresses(view, fragment);
        getPresenter().showVerifyAccountHeader();
        // Registers this helper so the activity's back press reaches onBackPressed below.
        getHostActivity(fragment).setBackPressedListener(this);

    }

    @Override
    public boolean onBackPressed() {
        // A back press moves the stepper back one step before returning false to the activity.
        getPresenter().goToPreviousStep();
        return false;
    }
    //gets the presenter

    public abstract FindAccountResultsPresenter getPresenter();
}
