/*
 * Runs the payment eligibility checks for a pay-bill, paperless or bank-account screen and hands
 * the bus results to subclass hooks. invoke() builds a fresh checker from the constructor flags,
 * the two protected check switches and getLoadingMessage(), so subclasses must settle those before
 * calling it. The account and paperless events reach the abstract hooks only while the presenter
 * is registered, that is, between open() and close() of BasePresenter.
 */
package com.cyteria.cma.aepmobileapp.paybill;

import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.bus.account.GetAccountErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.account.GetAccountResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.paperless.NotEnrolledInPaperlessEvent;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.eligibility.PaymentEligibilityChecker;
import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.customerapp.im.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Base of the actions that need a payable account (pay-bill options, paperless and bank-account
 * settings). invoke() runs the eligibility checks in order; the first that applies decides what
 * happens next, and the subclass reacts to the resulting events.
 */
public abstract class PaybillPresenterBase extends BasePresenter {

    protected final UserProfile serviceContext;
    /** Stop with the "do not accept checks" notice when the account is flagged for it. */
    protected boolean checkDNAC = true;
    /** Check the customer payment plan first. */
    protected boolean checkCPP = false;

    private final boolean isSettings;
    private final boolean isPaybill;
    private final boolean isDifferentUser;
    private final boolean isFreeAch;

    public PaybillPresenterBase(EventBus bus, UserProfile serviceContext, boolean isSettings,
                                boolean isPaybill, boolean isDifferentUser, boolean isFreeAch) {
        super(bus);
        this.serviceContext = serviceContext;
        this.isSettings = isSettings;
        this.isPaybill = isPaybill;
        this.isDifferentUser = isDifferentUser;
        this.isFreeAch = isFreeAch;
    }

    /**
     * A new checker is built on every call, so a change to checkDNAC, checkCPP or the loading
     * message between calls takes effect on the next one.
     */
    public void invoke() {
        new PaymentEligibilityChecker(serviceContext, bus, checkCPP, checkDNAC, getLoadingMessage(),
                isFreeAch, isPaybill, isDifferentUser, isSettings).executeCommands();
    }

    /**
     * Subclasses can override this; invoke() reads it once per call and passes the resource id to
     * the checker.
     */
    @StringRes
    public int getLoadingMessage() {
        return R.string.loading_your_payment_details;
    }

    @Subscribe
    public void onGetAccountResponseEvent(GetAccountResponseEvent event) {
        onAccountResponse(event);
    }

    @Subscribe
    public void onGetAccountErrorEvent(GetAccountErrorEvent event) {
        onAccountError(event);
    }

    @Subscribe
    public void onNotEnrolledInPaperlessEvent(NotEnrolledInPaperlessEvent event) {
        onNotEnrolledInPaperless(event);
    }

    protected abstract void onAccountResponse(GetAccountResponseEvent event);

    protected abstract void onAccountError(GetAccountErrorEvent event);

    protected abstract void onNotEnrolledInPaperless(NotEnrolledInPaperlessEvent event);
}
