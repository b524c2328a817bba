package com.cyteria.cma.aepmobileapp.loginhelp.forgotpassword.verifyemail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.customerapp.im.R;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import recovery.PasswordRecoveryParams;

/**
 * Used for verifying the e-mail address for a forgotten password
 */
public class VerifyEmailFragment {

    /** The factory for generating a verify e-mail presenter. */
    VerifyEmailPresenter.VerifyEmailPresenterFactory presenterFactory = new VerifyEmailPresenter.VerifyEmailPresenterFactory();
    /** The presenter for this display. */
    private VerifyEmailPresenter presenter;
    /** The event bus. */
    @Inject
    EventBus bus;
    /** The parent fragment. */
    VerifyEmailHostFragment hostFragment;

    /** Create the presenter and show the e-mail address passed to the parent fragment. */
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState, @NonNull VerifyEmailHostFragment hostFragment){
        this.hostFragment = hostFragment;
        // Injection must come before the presenter is created, because the presenter is built from
        // bus.
        UiUtils.appComponentOfActivity(hostFragment.getActivity()).inject(this);
        presenter = presenterFactory.create(bus);
        // The host's arguments must hold a PasswordRecoveryParams under "FRAGMENT_PARAMETER_KEY".
        // Missing arguments or a missing entry make the next line throw.
        PasswordRecoveryParams emailAddressParam = (PasswordRecoveryParams)hostFragment.getArguments().getSerializable("FRAGMENT_PARAMETER_KEY");
        ((TextView)view.findViewById(R.id.email_address)).setText(emailAddressParam.getEmailAddress());
        // The click handler captures the same params object, so the request uses the user ID and
        // address shown on screen.
        view.findViewById(R.id.continue_button).setOnClickListener(v -> submitEmail(emailAddressParam, v));
    }

    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState, VerifyEmailHostFragment hostFragment) {

        View view = inflater.inflate(R.layout.fragment_login_help_verify_email, container, false);
        return view;
    }
    /** Close the presenter. */
    public void onPause(VerifyEmailHostFragment hostFragment) {
        // The presenter is opened on resume and closed on pause, so it only reacts while the
        // screen is in the foreground.
        presenter.close();
    }

    /** Open the presenter and show the header. */
    public void onResume(VerifyEmailHostFragment hostFragment) {
        presenter.open();
        presenter.showVerifyEmailHeader();
    }

    private void submitEmail(PasswordRecoveryParams emailAddressParam, View v){
        presenter.showSubmittingIndicator();
        presenter.sendEmailRequest(emailAddressParam);
    }
}
