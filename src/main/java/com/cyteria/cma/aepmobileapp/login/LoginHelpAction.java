/*
 * Sends the user from the login screen to the login-help screen as a Command. invoke records a
 * LoginHelp ALERT_RESET analytics event through the presenter, then navigates. navigateToLoginHelp
 * can also be called on its own, without the analytics event. It empties the user ID and password
 * fields of the activity and starts the login-help activity through an explicit intent.
 */
package com.cyteria.cma.aepmobileapp.login;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.annotation.IdRes;

import com.cyteria.cma.aepmobileapp.bus.analytics.LoginHelp;
import com.cyteria.cma.aepmobileapp.loginhelp.LoginHelpActivityQtn;
import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;
import com.cyteria.customerapp.im.R;

import app.command.Command;

class LoginHelpAction implements Command {
    private final Activity activity;

    private final IntentFactory intentFactory;

    private final BasePresenter presenter;

    public LoginHelpAction(Activity activity, IntentFactory intentFactory, BasePresenter presenter) {
        this.activity = activity;
        this.intentFactory = intentFactory;
        this.presenter = presenter;
    }

    /**
     * Precondition: the activity's current layout must contain a TextView with this ID. Otherwise
     * findViewById returns null and setText throws.
     */
    private void clearField(@IdRes int fieldId) {
        TextView field = activity.findViewById(fieldId);
        field.setText("");
    }

    /**
     * The credential fields are emptied before the new activity starts. A user who comes back to
     * this screen then finds no stale user ID or password.
     */
    public void navigateToLoginHelp() {
        clearField(R.id.user_id_field);
        clearField(R.id.password_field);

        Intent intent = intentFactory.newExplicitIntent(activity, LoginHelpActivityQtn.class);

        activity.startActivity(intent);
    }

    @Override
    public void invoke() {
        presenter.trackAnalyticsEvent(new LoginHelp(LoginHelp.Type.ALERT_RESET));
        navigateToLoginHelp();
    }
}
