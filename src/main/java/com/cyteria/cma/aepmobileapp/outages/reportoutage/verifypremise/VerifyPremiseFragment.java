/*
 * Shows the account holder's premise address and lets the user either continue reporting an outage
 * for it or switch to another address. A host fragment drives this class through four calls:
 * createView inflates the layout and keeps the host, onViewCreated injects the bus and profile,
 * builds the presenter and wires both buttons, and onStart and onStop open and close the
 * presenter. onViewCreated must run before onStart, because the presenter is only created there.
 * The two button paths and the presenter's navigateToCreateTicket callback all act by asking the
 * presenter to post events.
 */
package com.cyteria.cma.aepmobileapp.outages.reportoutage.verifypremise;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.findaccount.findaccountcontainer.FindAccountContainerFragment2;
import com.cyteria.cma.aepmobileapp.myaccount.AccountHolderPremiseFacade;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.CreateTicketArguments;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.CreateTicketFragment2;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.FragmentFactory;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.customerapp.im.R;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class VerifyPremiseFragment implements VerifyPremisePresenter.VerifyPremiseView {

    @Inject
    EventBus bus;

    @Inject
    UserProfile serviceContext;

    HostFragment fragment;
    private VerifyPremisePresenter presenter;
    VerifyPremisePresenter.VerifyPremisePresenterFactory presenterFactory = new VerifyPremisePresenter.VerifyPremisePresenterFactory();
    FragmentFactory fragmentFactory = new FragmentFactory();

    private void onContinueClicked(View v) {
        // A profile state equal to "D" posts a notification dialog instead of a ticket search. Any
        // other state, including null (since "D".equals(null) is false), goes to the ticket
        // search.
        if ("D".equals(serviceContext.getState())) {
            presenter.showNotification();
        } else {
            startTicketSearch(serviceContext);
        }
    }

    private void onUseAnotherAddressClicked(View v) {
        // The find-account path sets up a five-step stepper before showing it, then displays the
        // find-account screen with no argument.
        presenter.initializeStepper(5);
        presenter.showStepper();
        presenter.displayFragment(FindAccountContainerFragment2.class, null);
    }

    private void startTicketSearch(final UserProfile serviceContext) {
        // The flow-state update is posted before the find-ticket request, so the outage fields are
        // requested in the flow state before any search response can arrive.
        presenter.populateTicketRequest(serviceContext);
        presenter.findTicket(serviceContext);
    }

    @Override
    public void navigateToCreateTicket() {
        // Called by the presenter after a find-ticket response. It sets up a three-step stepper
        // and opens ticket creation with the profile's city as its argument.
        presenter.initializeStepper(3);
        presenter.showStepper();
        presenter.displayFragment(
                CreateTicketFragment2.class,
                new CreateTicketArguments(serviceContext.getCity())
        );
    }

    public View createView(@NonNull LayoutInflater inflater,
                           ViewGroup parent,
                           Bundle savedInstanceState,
                           HostFragment fragment) {
        this.fragment = fragment;
        // attachToRoot is false: the parent only supplies layout parameters, and the host fragment
        // adds the returned view itself.
        return inflater.inflate(R.layout.fragment_outages_verify_premise, parent, false);
    }

    public void onStop(HostFragment fragment) {
        presenter.close();
    }

    public void onStart(HostFragment fragment) {
        // open here and close in onStop are paired, so the presenter is opened once per start and
        // closed once per stop.
        presenter.open();
        presenter.showVerifyHeader();
        presenter.hideStepper();
    }

    public void onViewCreated(@NonNull View view,
                              Bundle savedInstanceState,
                              @NonNull HostFragment fragment
    ) {
        // Injection comes first because the bus and serviceContext it fills are used right below
        // by the presenter factory and the address facade.
        UiUtils.appComponentOfActivity(fragment.getActivity()).inject(this);
        presenter = presenterFactory.create(bus, this);
        AccountHolderPremiseFacade accountFacade = new AccountHolderPremiseFacade(serviceContext);

        TextView street = view.findViewById(R.id.premise_street);
        street.setText(accountFacade.getStreet());
        TextView cityStateZip = view.findViewById(R.id.premise_citystatezip);
        cityStateZip.setText(accountFacade.getCityStateZip());

        // Both listeners call through to private handlers that use presenter and serviceContext,
        // which are already set by this point.
        view.findViewById(R.id.continue_button)
                .setOnClickListener(v -> onContinueClicked(v));

        view.findViewById(R.id.use_another_address_button)
                .setOnClickListener(v -> onUseAnotherAddressClicked(v));
    }
}
