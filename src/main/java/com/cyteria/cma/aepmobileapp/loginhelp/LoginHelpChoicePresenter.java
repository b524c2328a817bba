/*
 * Posts bus events for the login-help choice screen: one DisplayNewFragmentEvent for each of the
 * two recovery paths, and a HeaderTextUpdateEvent for the screen title.
 */
package com.cyteria.cma.aepmobileapp.loginhelp;

import com.cyteria.cma.aepmobileapp.bus.flow.HeaderTextUpdateEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.DisplayNewFragmentEvent;
import com.cyteria.cma.aepmobileapp.loginhelp.forgotpassword.enteruserid.EnterUserIdHostFragment;
import com.cyteria.cma.aepmobileapp.loginhelp.recoveruserid.enteremail.EnterEmailFragment2;
import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;
import com.cyteria.customerapp.im.R;

import org.greenrobot.eventbus.EventBus;

public class LoginHelpChoicePresenter extends BasePresenter {
    public LoginHelpChoicePresenter(EventBus bus) {
        super(bus);
    }

    public void navigateToRecoverUserId() {
        // Recovering a user id starts at EnterEmailFragment2, with no parameters.
        bus.post(new DisplayNewFragmentEvent(EnterEmailFragment2.class, null));
    }

    public void navigateToResetPassword() {
        // Also passes null parameters; the reset-password flow starts on EnterUserIdHostFragment.
        bus.post(new DisplayNewFragmentEvent(EnterUserIdHostFragment.class, null));
    }

    public void showHeader(){
        // The header text is passed as a string resource id, not as resolved text.
        bus.post(new HeaderTextUpdateEvent(R.string.login_help_forgot_username_or_password));
    }

    /**
     * Wraps the constructor, so the delegate obtains its presenter through a factory instance it
     * holds as a field.
     */
    public static class PresenterFactory {
        public LoginHelpChoicePresenter create(EventBus bus) {
            return new LoginHelpChoicePresenter(bus);
        }
    }
}
