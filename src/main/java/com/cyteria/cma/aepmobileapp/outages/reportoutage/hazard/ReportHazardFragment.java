/*
 * Builds the report-safety-hazard screen for a ReportHazardHostFragment that forwards onCreateView
 * and onViewCreated here. onCreateView injects the Opco, the bus and the user profile.
 * onViewCreated wires the return-to-login button and lets HazardPresenter set its visibility and
 * the header. It then starts a force-update check whose callback can hide the same button, binds
 * the hazard phone number to a dial button and opens a static info dialog when the info row is
 * tapped. onViewCreated must follow onCreateView, since it uses the injected fields.
 */
package com.cyteria.cma.aepmobileapp.outages.reportoutage.hazard;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.forceupdatechecker.ForceUpdateChecker;
import com.cyteria.cma.aepmobileapp.fragment.staticinfo.StaticInfoFragment;
import com.cyteria.cma.aepmobileapp.login.LoginActivityQtn;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.BundleFactory;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.cma.aepmobileapp.utils.PhoneDialer;
import com.cyteria.cma.aepmobileapp.utils.CallLinkBinder;
import com.cyteria.customerapp.im.R;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ReportHazardFragment implements HazardPresenter.HazardView, ForceUpdateChecker.OnUpdateNeededListener {

    /**
     * Host fragment, set in onViewCreated; showStaticInfo reads resources and the fragment manager
     * through it, so it only works after that call.
     */
    private ReportHazardHostFragment fragment;

    PhoneDialer dialer = new PhoneDialer();

    HazardPresenter presenter;

    Button returnToLoginButton;

    @Inject
    Opco opco;
    @Inject
    EventBus bus;
    @Inject
    UserProfile serviceContext;

    /**
     * One dialog instance is kept for the lifetime of this object, and it is given fresh arguments
     * before each show.
     */
    StaticInfoFragment staticInfoFragment = new StaticInfoFragment();
    BundleFactory bundleFactory = new BundleFactory();
    HazardPresenter.HazardPresenterFactory hazardFragmentPresenterFactory = new HazardPresenter.HazardPresenterFactory();
    IntentFactory intentFactory = new IntentFactory();
    ForceUpdateChecker forceUpdateChecker;
    ForceUpdateChecker.ForceUpdateCheckerFactory forceUpdateCheckerFactory = new ForceUpdateChecker.ForceUpdateCheckerFactory();

    /**
     * Formats what_is_a_safety_hazard with the Opco abbreviation and passes the result to the
     * dialog under STATIC_INFO_HTML_KEY.
     */
    private void showStaticInfo(String opcoAbbreviation) {
        Resources res = fragment.getResources();
        String moreInfo = res.getString(R.string.what_is_a_safety_hazard, opcoAbbreviation);
        Bundle bundle = bundleFactory.newBundle();
        bundle.putString("STATIC_INFO_HTML_KEY", moreInfo);
        FragmentManager fragmentManager = fragment.getActivity().getSupportFragmentManager();
        staticInfoFragment.setArguments(bundle);
        staticInfoFragment.show(fragmentManager, "staticInfoFragment");
    }

    private void onReturnToLogin(FragmentActivity activity, View view) {
        Intent loginIntent = intentFactory.newExplicitIntent(activity, LoginActivityQtn.class);
        // With SINGLE_TOP and CLEAR_TOP together, a login activity already in the task is reused
        // and the activities above it are closed; finishing this activity afterwards removes it as
        // well.
        loginIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP |
                Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(loginIntent);
        activity.finish();

    }

    private void onSafetyHazardInfoClicked(View view) {
        showStaticInfo(opco.getAbbreviation());
    }

    @Override
    public void onUpdateNeeded(@NonNull ForceUpdateChecker.UpdateLevel updateLevel) {
        // Either of these two levels hides the button; any other level leaves the visibility the
        // presenter chose.
        switch (updateLevel) {
            case REQUIRED:
            case OPTIONAL:
                hideReturnToLoginButton();
                break;
        }
    }

    @Override
    public void showReturnToLoginButton() {
        returnToLoginButton.setVisibility(View.VISIBLE);
    }
    @Override
    public void hideReturnToLoginButton() {
        // INVISIBLE keeps the button's space in the layout.
        returnToLoginButton.setVisibility(View.INVISIBLE);
    }

    @NonNull
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, ReportHazardHostFragment reportHazardFragment) {

        UiUtils.applicationOfFragment(reportHazardFragment).getApplicationComponent().injectReportHazardFragment(this);

        View view = inflater.inflate(
            R.layout.fragment_report_hazard, container, false);

        return view;
    }

    public void onViewCreated(@NonNull View view, Bundle savedInstanceState, @NonNull ReportHazardHostFragment reportHazardFragment) {

        fragment = reportHazardFragment;

        // Captured once here; the click lambda below uses this activity.
        FragmentActivity activity = fragment.getActivity();

        returnToLoginButton = (Button)view.findViewById(R.id.return_to_login);
        returnToLoginButton.setOnClickListener((clickedView) -> {
            onReturnToLogin(activity, clickedView);
        });

        // Runs after the button lookup because the presenter immediately shows or hides that
        // button.
        presenter = hazardFragmentPresenterFactory.create(serviceContext, this, bus);
        presenter.updateReturnToLoginVisibility();
        presenter.showHazardHeader();

        // If the checker reports a REQUIRED or OPTIONAL update, onUpdateNeeded hides the button
        // whatever the presenter chose.
        forceUpdateChecker = forceUpdateCheckerFactory.create(reportHazardFragment.getContext(), this);
        forceUpdateChecker.checkForUpdate();

        // Turns the Opco's hazard phone number into a tappable dial button through the shared
        // PhoneDialer.
        new CallLinkBinder(view, dialer)
                .bindButton(opco.getHazardPhoneNumber(), R.id.hazard_phone_number, null);

        LinearLayout safetyHazardInfoContainer = (LinearLayout)view.findViewById(R.id.safety_hazard_info_container);

        safetyHazardInfoContainer.setOnClickListener((clickedView) -> {
            onSafetyHazardInfoClicked(clickedView);
        });
    }
}
