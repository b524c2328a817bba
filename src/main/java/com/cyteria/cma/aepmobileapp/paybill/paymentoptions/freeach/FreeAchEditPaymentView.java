/*
 * Hosts the edit-scheduled-payment screen for free ACH, wiring the delete payment button and a
 * FreeAchEditPaymentPresenter that shares this view's AutoPayState. initialize builds the
 * presenter from stateKeeper.get() and binds views. registerBus opens the presenter and posts a
 * page-view analytics event and a header title; unregisterBus closes the presenter. Clicking
 * delete posts a prompt notification and an analytics action, while the presenter hides or shows
 * the button as events arrive. getState reuses the kept state only when it already holds a payment
 * account, otherwise starting from createInitialState, and fills in the account list from the user
 * profile if it is absent.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.cyteria.cma.aepmobileapp.activity.BaseActivity;
import com.cyteria.cma.aepmobileapp.activity.FlowActivityView;
import com.cyteria.cma.aepmobileapp.bus.flow.HeaderTextUpdateEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.feedback.FeedbackManager;
import com.cyteria.cma.aepmobileapp.paybill.AutoPayState;
import com.cyteria.cma.aepmobileapp.paybill.PayBillActivityQtn;
import com.cyteria.cma.aepmobileapp.paybill.analytics.EditScheduledPaymentPageDeleteButtonAction;
import com.cyteria.cma.aepmobileapp.paybill.analytics.EditScheduledPaymentPageView;
import com.cyteria.cma.aepmobileapp.tools.databinding.ActivityLayout;
import com.cyteria.cma.aepmobileapp.tools.databinding.LayoutBinding;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.customerapp.im.R;

import org.greenrobot.eventbus.EventBus;

import prompts.DeletePaymentPrompt;

@LayoutBinding(resource = ActivityLayout.ACTIVITY_EDIT_PAYMENT_FREE_ACH)
public class FreeAchEditPaymentView extends FlowActivityView<PayBillActivityQtn, AutoPayState> {
    private TextView deletePaymentButton;

    FreeAchEditPaymentPresenter presenter;

    FreeAchEditPaymentPresenterFactory freeACHEditPaymentActivityPresenterFactory =
            new FreeAchEditPaymentPresenterFactory();
    FeedbackManager medalliaDigitalWrapper = FeedbackManager.getInstance();

    @Override
    public void initialize(Bundle savedInstanceState, BaseActivity activity) {
        super.initialize(savedInstanceState, activity);
        // registerBus and unregisterBus dereference presenter, so they depend on initialize having
        // run first; passing stateKeeper.get() makes presenter and view share one state.
        presenter = freeACHEditPaymentActivityPresenterFactory.createPresenter(bus, stateKeeper.get(), this);
        // The delete button is looked up on the activity, so the activity's content view must
        // already contain it when this runs.
        bindViews(activity);
        UiUtils.appComponentOfActivity(activity).inject(this);
    }

    @Override
    protected Class<? extends Fragment> getFragmentClass() {
        return PayBillByFreeACHFragment.class;
    }

    @Override
    public void unregisterBus() {
        super.unregisterBus();
        presenter.close();
    }

    @Override
    public void registerBus() {
        super.registerBus();
        presenter.open();
        bus.post(new EditScheduledPaymentPageView(
                serviceContext.isDisabled(),
                serviceContext.isLoggedIn(),
                serviceContext.getAccountClassCode()));
        // A disabled service context shows the current balance heading; otherwise the heading is
        // the total amount due.
        bus.post(new HeaderTextUpdateEvent(
                serviceContext.isDisabled()
                        ? R.string.current_balance
                        : R.string.pay_bill_total_amount_due));
        medalliaDigitalWrapper.disableIntercept();
    }

    public void bindViews(@NonNull BaseActivity activity) {
        deletePaymentButton = (TextView)activity.findViewById(R.id.delete_payment_button);
        deletePaymentButton.setOnClickListener(view -> onDeletePaymentClicked(view));
    }

    private void onDeletePaymentClicked(View view) {
        bus.post(new NotificationEvent(new DeletePaymentPrompt()));
        bus.post(new EditScheduledPaymentPageDeleteButtonAction());
    }

    @Override
    public AutoPayState createInitialState() {
        // A fresh state starts in both editing and updating mode, and the payment form reads
        // isUpdatingPayment to pick the update path over the new-payment path.
        AutoPayState state = new AutoPayState();
        state.setEditingPayment(true);
        state.setUpdatingPayment(true);
        return state;
    }

    @Override
    public AutoPayState getState() {
        AutoPayState state;
        // A kept state counts as reusable only once it has a payment account; otherwise a new
        // editing state is returned, and this state is not written back to the keeper.
        if (stateKeeper.get().getPaymentAccount() != null) {
            state = stateKeeper.get();
        } else {
            state = createInitialState();
        }
        // Seeds the account list and payment date info from the user profile only when the list is
        // missing, so a list that is already loaded is kept.
        if (state.getPaymentAccounts() == null) {
            state.setPaymentAccounts(serviceContext.getPaymentAccounts());
            state.setPaymentAccountsUpdated(true);
            state.setPaymentMethod(serviceContext.getPaymentDateInfo());
        }
        return state;
    }

    /**
     * Called by the presenter when the add-account or confirmation screen is displayed.
     */
    public void hideDeletePaymentButton() {
        deletePaymentButton.setVisibility(View.GONE);
    }

    public void showDeletePaymentButton() {
        deletePaymentButton.setVisibility(View.VISIBLE);
    }

    public static class FreeAchEditPaymentPresenterFactory {
        public FreeAchEditPaymentPresenter createPresenter(
                EventBus bus, AutoPayState state, FreeAchEditPaymentView impl) {
            return new FreeAchEditPaymentPresenter(bus, state, impl);
        }
    }
}
