/*
 * Shared screen logic for the payment-options page, run for a host fragment that passes itself
 * into each call. createView injects the presenter and build settings and inflates the subclass's
 * layout. setUpView stores the inflated view and binds this object to the presenter, which can
 * call the hide methods straight away. resumeScreen opens the presenter and posts the header
 * title, and pauseScreen closes it.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.feedback.FeedbackManager;
import com.cyteria.cma.aepmobileapp.fragment.BaseInjectableFragment;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.customerapp.im.R;

import javax.inject.Inject;

public abstract class BasePaymentOptionsFragment extends BaseInjectableFragment implements
        PaymentOptionsPresenter.PaymentOptionsView
{
    @Inject
    PaymentOptionsPresenter presenter;

    @Inject
    BuildConfigWrapper buildConfigWrapper;
    /**
     * Taken from the shared FeedbackManager instance when this object is built, not injected, and
     * used only by resumeScreen.
     */
    FeedbackManager medalliaDigitalWrapper = FeedbackManager.getInstance();
    protected View view;

    @Override
    public void hideCheckLessSection()
    {
        // Relies on the view stored by setUpView; if called before that, view is null and this
        // throws.
        view.findViewById(R.id.pay_bill_with_checkless_section_wrapper).setVisibility(View.GONE);
    }

    @Override
    public void hideAutoWithdrawalSection()
    {
        view.findViewById(R.id.auto_monthly_withdrawal_wrapper).setVisibility(View.GONE);
    }

    public View createView(@NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState, @NonNull BaseFragment fragment)
    {
        // The activity of the passed fragment supplies the component, and injection must come
        // before any use of presenter or buildConfigWrapper.
        UiUtils.appComponentOfActivity(fragment.getActivity()).inject(this);
        return inflater.inflate(getLayoutId(), container, false);
    }

    protected abstract int getLayoutId();

    public void pauseScreen(BaseFragment fragment)
    {
        presenter.close();
    }

    public void resumeScreen(BaseFragment fragment)
    {
        presenter.open();
        presenter.postHeaderUpdate();
        if(buildConfigWrapper.isMedalliaEnabled())
        {
            medalliaDigitalWrapper.disableIntercept();
        }
    }

    public void setUpView(View view, Bundle savedInstanceState, BaseFragment fragment)
    {
        this.view = view;
        presenter.setView(this);
        presenter.updateSections();
    }
}
