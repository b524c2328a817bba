/*
 * Does the work behind ConfirmAccessFragment: it inflates the layout, receives its injected
 * factories and configurations, builds the presenter, and implements the presenter's view
 * interface by adding or swapping child layouts in a single holder. bindViews must run first,
 * since it sets the activity, presenter, found account, verification type and holder that the
 * other methods use. On each resume the holder is cleared and refilled through
 * configureAccessType, and on pause the presenter is closed. Fallback switches keep the replaced
 * layout in storedView so showPrimaryView can put it back.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmaccess;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.activity.BaseActivity;
import com.cyteria.cma.aepmobileapp.activity.FragmentStateAccessor;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.findaccount.FindAccountActivityBase;
import com.cyteria.cma.aepmobileapp.fragment.BaseInjectableFragment;
import com.cyteria.cma.aepmobileapp.network.account.Account;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.dateofbirth.DateOfBirthView;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.driverslicense.DriversLicenseView;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.lastbill.LastBillAmountView;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.lastbill.LastBillFallbackView;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.ssn.SsnView;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.turnondate.TurnOnDateFallbackView;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.turnondate.TurnOnDateView;
import com.cyteria.cma.aepmobileapp.utils.AnimationFactory;
import com.cyteria.cma.aepmobileapp.utils.PhoneDialer;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaLinearLayout;
import com.cyteria.customerapp.im.R;

import javax.inject.Inject;

import configuration.CallUsConfiguration;
import configuration.LastBillAmountBackToPrimaryConfiguration;
import configuration.LastBillAmountConfiguration;
import configuration.TurnOnDateBackToPrimaryConfiguration;
import configuration.TurnOnDateConfiguration;

public class ConfirmAccessViewDelegate extends BaseInjectableFragment
        implements ConfirmAccessPresenter.ConfirmAccessPresenterView {
    /**
     * Set by the presenter before any fallback layout is built and passed to those layout
     * factories; it is null in the no-primary case.
     */
    private String accessMethod;
    /**
     * Read from the fragment arguments in bindViews and passed to configureAccessType on every
     * resume.
     */
    private AccountVerificationType confirmAccessType;
    private BaseActivity activity;
    @Inject
    FragmentStateAccessor<FindAccountActivityBase> flowStateHolderProvider;
    @Inject
    DateOfBirthView.Factory dateOfBirthViewFactory;
    @Inject
    CallUsConfiguration callUsConfiguration;
    @Inject
    LastBillFallbackView.Factory lastBillAmountFallbackViewFactory;
    @Inject
    LastBillAmountBackToPrimaryConfiguration lastBillAmountBackToPrimaryConfiguration;
    @Inject
    DriversLicenseView.Factory driversLicenseViewFactory;
    @Inject
    AnimationFactory animationFactory;
    @Inject
    LastBillAmountConfiguration lastBillAmountConfiguration;
    /**
     * Supplies the account number for requests, and the operating company used for the Ohio check
     * and the customer service number.
     */
    private Account foundAccount;
    @Inject
    PhoneDialer dialer;
    @Inject
    TurnOnDateBackToPrimaryConfiguration turnOnDateBackToPrimaryConfiguration;
    @Inject
    Opco opco;
    @Inject
    SsnView.Factory ssnConfirmAccessViewFactory;
    @Inject
    ConfirmAccessPresenter.PresenterFactory presenterFactory;
    @Inject
    LastBillAmountView.Factory lastBillAmountViewFactory;
    @Inject
    TurnOnDateConfiguration turnOnDateConfiguration;
    @Inject
    TurnOnDateFallbackView.Factory turnOnDateFallbackViewFactory;
    @Inject
    TurnOnDateView.Factory turnOnDateViewFactory;
    ConfirmAccessPresenter presenter;
    /**
     * The layout removed by swapToLayout, which showPrimaryView adds back.
     */
    View storedView;
    /**
     * Passed to configureAccessType on resume, so it decides whether the primary or the fallback
     * layout is built; it starts true and changes only through setStoredViewPrimary.
     */
    boolean isStoredViewPrimary = true;
    /**
     * Holder whose first child is the current access layout; every show method adds to it.
     */
    private ViewGroup viewHolder;

    /**
     * Slides the current view out and the given layout in, keeping the old view to return to.
     */
    private void swapToLayout(CmaLinearLayout view) {
        // Takes child 0 as the current layout, so the holder must already hold one; the removed
        // layout is kept for showPrimaryView.
        storedView = viewHolder.getChildAt(0);
        storedView.startAnimation(animationFactory.loadAnimation(activity, R.anim.slide_out_to_left));
        viewHolder.removeView(storedView);
        viewHolder.addView(view);

        // The new layout carries its own continue button, so its text is set here from the
        // presenter, as resumeView does for the first layout.
        Button button = view.findViewById(R.id.continue_button);
        button.setText(presenter.getContinueButtonTextRes());
        view.startAnimation(animationFactory.loadAnimation(activity, R.anim.slide_in_from_right));
    }

    @Override
    public void setAccessMethod(String accessMethod) {
        this.accessMethod = accessMethod;
    }

    @Override
    public void showLastBillAmountView() {
        viewHolder.addView(lastBillAmountFallbackViewFactory.create(activity, turnOnDateConfiguration));
    }

    @Override
    public void showDateOfBirthView() {
        viewHolder.addView(dateOfBirthViewFactory.create(activity, turnOnDateConfiguration));
    }

    @Override
    public void hideLegalBlurb() {
        ((TextView) viewHolder.findViewById(R.id.legal_blurb_holder)).setVisibility(View.GONE);
    }

    @Override
    public void showDateOfBirthWithLastBillAmount() {
        viewHolder.addView(dateOfBirthViewFactory.create(activity, lastBillAmountConfiguration));
    }

    @Override
    public String getAccountNumber() {
        return this.foundAccount.getAccountNumber();
    }

    @Override
    public void showPrimaryView() {
        // Reverses swapToLayout with mirrored animations; storedView must have been set by an
        // earlier swap.
        View currentView = this.viewHolder.getChildAt(0);
        currentView.startAnimation(animationFactory.loadAnimation(activity, R.anim.slide_out_to_right));
        this.viewHolder.removeView(currentView);
        this.viewHolder.addView(this.storedView);
        this.storedView.startAnimation(animationFactory.loadAnimation(activity, R.anim.slide_in_from_left));
    }

    @Override
    public void callCustomerService() {
        // The customer service number depends on the found account's operating company.
        this.dialer.dialPhoneNumber(this.activity, this.opco.getCustomerServicePhoneNumber(this.foundAccount.getOperatingCompany()));
    }

    @Override
    public void showLegalBlurb() {
        ((TextView) viewHolder.findViewById(R.id.legal_blurb_holder)).setVisibility(View.VISIBLE);
    }

    @Override
    public void showTurnOnDateFallbackView() {
        // The fallback blurb inside the new layout is made visible before the layout is added, and
        // the animated variant below does the same before swapping.
        View turnOnDateFallbackView = turnOnDateViewFactory.create(activity, turnOnDateBackToPrimaryConfiguration, accessMethod);
        turnOnDateFallbackView.findViewById(R.id.confirm_access_fallback_blurb).setVisibility(View.VISIBLE);
        viewHolder.addView(turnOnDateFallbackView);
    }

    @Override
    public void showLastBillAmountFallbackView() {
        View lastBillFallbackView = lastBillAmountViewFactory.create(activity, lastBillAmountBackToPrimaryConfiguration,
                accessMethod);
        lastBillFallbackView.findViewById(R.id.confirm_access_fallback_blurb).setVisibility(View.VISIBLE);
        viewHolder.addView(lastBillFallbackView);
    }

    @Override
    public void showSsnView() {
        viewHolder.addView(ssnConfirmAccessViewFactory.create(activity, turnOnDateConfiguration));
    }

    @Override
    public void showLastBillAmountFallbackWithAnimation() {
        LastBillAmountView lastBillFallbackView = lastBillAmountViewFactory.create(this.activity,
                this.lastBillAmountBackToPrimaryConfiguration, this.accessMethod);
        lastBillFallbackView.findViewById(R.id.confirm_access_fallback_blurb).setVisibility(View.VISIBLE);
        swapToLayout(lastBillFallbackView);
    }

    @Override
    public void showNoPrimaryAccessView() {
        viewHolder.addView(turnOnDateFallbackViewFactory.create(activity, callUsConfiguration));
    }

    @Override
    public void showDriversLicenseView() {
        viewHolder.addView(driversLicenseViewFactory.create(activity, turnOnDateConfiguration));
    }

    /**
     * Inflates without attaching, because the fragment framework adds the returned view to the
     * container.
     */
    public View createView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, ConfirmAccessFragment fragment) {
        return inflater.inflate(R.layout.fragment_confirm_access, container, false);
    }

    public void pauseView(ConfirmAccessFragment fragment) {
        this.presenter.close();
    }

    public void resumeView(ConfirmAccessFragment fragment) {
        // The show methods only add views, so clearing first keeps a repeated resume from stacking
        // a second layout in the holder.
        this.viewHolder.removeAllViews();
        this.presenter.open();
        this.bus.post(new ConfirmAccessScreenConfig());
        this.presenter.postHeaderUpdate();
        // The Ohio check on the account's operating company decides whether configureAccessType
        // shows the legal blurb.
        boolean ohioCustomer = this.opco.isOhioCustomer(this.foundAccount.getOperatingCompany());
        // The continue button lookup that follows searches the layout this call has just added.
        this.presenter.configureAccessType(this.confirmAccessType, this.isStoredViewPrimary, ohioCustomer);
        ((Button) viewHolder.findViewById(R.id.continue_button)).setText(this.presenter.getContinueButtonTextRes());
    }

    @Override
    public void showDriversLicenseWithLastBillAmount() {
        viewHolder.addView(driversLicenseViewFactory.create(activity, lastBillAmountConfiguration));
    }

    public void bindViews(View view, Bundle savedInstanceState, ConfirmAccessFragment fragment) {
        super.injectDependencies(view, savedInstanceState, fragment);
        this.activity = ((BaseActivity) fragment.getActivity());
        // The app component fills the @Inject fields here, before presenterFactory and
        // flowStateHolderProvider are read below.
        UiUtils.appComponentOfActivity(this.activity).inject(this);
        // The flow state held for this fragment decides which presenter subclass is built, and the
        // factory throws for any other state class.
        this.presenter = this.presenterFactory.createPresenter(this.bus, this, this.flowStateHolderProvider.getState(fragment));
        // The arguments must exist and hold ConfirmAccessParams under "FRAGMENT_PARAMETER_KEY". A
        // missing bundle or key throws NullPointerException, and a different type throws
        // ClassCastException.
        Bundle arguments = fragment.getArguments();
        ConfirmAccessParams params = (ConfirmAccessParams) arguments.getSerializable("FRAGMENT_PARAMETER_KEY");
        this.foundAccount = params.getFoundAccount();
        this.confirmAccessType = params.getAccessType();
        // The holder must exist in the view passed in, which is the layout inflated by createView.
        this.viewHolder = ((ViewGroup) view.findViewById(R.id.access_type_holder));
    }

    @Override
    public void setStoredViewPrimary(boolean isStoredViewPrimary) {
        this.isStoredViewPrimary = isStoredViewPrimary;
    }

    @Override
    public void showTurnOnDateFallbackWithAnimation() {
        TurnOnDateView turnOnDateFallbackView = turnOnDateViewFactory.create(this.activity,
                this.turnOnDateBackToPrimaryConfiguration, this.accessMethod);
        turnOnDateFallbackView.findViewById(R.id.confirm_access_fallback_blurb).setVisibility(View.VISIBLE);
        swapToLayout(turnOnDateFallbackView);
    }

    @Override
    public void showSsnWithLastBillAmount() {
        viewHolder.addView(ssnConfirmAccessViewFactory.create(activity, lastBillAmountConfiguration));
    }
}
