/*
 * Drives the screen where the user chooses between resetting a password and recovering a user id.
 * onViewCreated injects the bus, builds the presenter and binds the two buttons. Each click posts
 * an analytics event first and then a navigation event, both through the presenter.
 */
package com.cyteria.cma.aepmobileapp.loginhelp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.bus.analytics.ForgotPassword;
import com.cyteria.cma.aepmobileapp.bus.analytics.ForgotUserId;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.customerapp.im.R;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class LoginHelpChoiceDelegate {
    @Inject
    EventBus bus;
    /**
     * Null until onViewCreated runs. showHeader and both click handlers dereference it, so they
     * must only run after onViewCreated.
     */
    private LoginHelpChoicePresenter presenter;
    LoginHelpChoicePresenter.PresenterFactory presenterFactory = new LoginHelpChoicePresenter.PresenterFactory();

    private void bindClickListeners(@NonNull View view) {
        view.findViewById(R.id.reset_password_button).setOnClickListener(v -> onResetPasswordClicked(v));
        view.findViewById(R.id.recover_userid_button).setOnClickListener(v -> onRecoverUserIdClicked(v));
    }

    private void onResetPasswordClicked(View view) {
        presenter.postAnalyticsEvent(new ForgotPassword());
        presenter.navigateToResetPassword();
    }

    private void onRecoverUserIdClicked(View view) {
        presenter.postAnalyticsEvent(new ForgotUserId());
        presenter.navigateToRecoverUserId();
    }

    /**
     * Inflates without attaching to the container, so the returned view is added by the fragment
     * rather than here.
     */
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, LoginHelpChoiceFragment fragment) {
        return inflater.inflate(R.layout.fragment_login_help_choice, container, false);
    }

    public void showHeader(LoginHelpChoiceFragment fragment){
        presenter.showHeader();
    }

    public void onViewCreated(View view, Bundle savedInstanceState, @NonNull LoginHelpChoiceFragment fragment) {
        // Injection must come before create(bus). Otherwise the presenter would be built with a
        // null bus.
        UiUtils.appComponentOfActivity(fragment.getActivity()).inject(this);
        this.presenter = presenterFactory.create(bus);

        bindClickListeners(view);
    }
}
