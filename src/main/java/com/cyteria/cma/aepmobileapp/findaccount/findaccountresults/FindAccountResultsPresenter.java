/*
 * Base for results presenters: subclasses decide what selecting an account does, while stepping
 * back and setting the verify-your-account header are shared bus posts.
 */
package com.cyteria.cma.aepmobileapp.findaccount.findaccountresults;

import com.cyteria.cma.aepmobileapp.bus.flow.HeaderTextUpdateEvent;
import com.cyteria.cma.aepmobileapp.bus.stepwiseprogress.PreviousStepperEvent;
import com.cyteria.cma.aepmobileapp.network.account.Account;
import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;
import com.cyteria.customerapp.im.R;

import org.greenrobot.eventbus.EventBus;

public abstract class FindAccountResultsPresenter extends BasePresenter {

    protected Account foundAccount;

    public FindAccountResultsPresenter(EventBus bus) {
        super(bus);
    }

    public abstract void onAccountSelected(Account selectedAccount);

    /**
     * Called from the results fragment's back handler to move the flow back one step.
     */
    public void goToPreviousStep() {
        bus.post(new PreviousStepperEvent());
    }

    public void showVerifyAccountHeader() {
        bus.post(new HeaderTextUpdateEvent(R.string.verify_your_account));
    }
}
