/*
 * Turns the security-code screen's user actions into event-bus posts: dismissing, going back,
 * logging out, showing the info sheet and submitting a code. submitCode works out which account
 * the code belongs to and publishes the code for that account. It then re-posts the event that
 * needed the code.
 */
package com.cyteria.cma.aepmobileapp.view.securitycode;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.bus.BackPressedEvent;
import com.cyteria.cma.aepmobileapp.bus.DisplayStaticInfoBottomSheetEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.login.LogoutMessaging;
import com.cyteria.cma.aepmobileapp.bus.login.LogoutNavigation;
import com.cyteria.cma.aepmobileapp.bus.logout.LogoutEvent;
import com.cyteria.cma.aepmobileapp.bus.security.DismissSecurityCodeViewEvent;
import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;
import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeUpdateEvent;
import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;
import com.cyteria.cma.aepmobileapp.service.UserProfile;

import org.greenrobot.eventbus.EventBus;

public class SecurityCodePresenter extends BasePresenter {

    private UserProfile serviceContext;

    public SecurityCodePresenter(EventBus bus, UserProfile serviceContext) {
        super(bus);
        this.serviceContext = serviceContext;
    }

    public void dismiss() {
        bus.post(new DismissSecurityCodeViewEvent());
    }

    /**
     * DISMISS only closes the view. RETURN_TO_TARGET closes it and then posts a back press. Any
     * other value, including null, logs the user out.
     */
    public void handleAction(SecurityCodeCommand command) {
        if(command == SecurityCodeCommand.DISMISS) {
            dismiss();
        } else if (command == SecurityCodeCommand.RETURN_TO_TARGET) {
            dismiss();
            bus.post(new BackPressedEvent());
        } else {
            logout();
        }
    }

    public void showStaticInfo(String text) {
        bus.post(new DisplayStaticInfoBottomSheetEvent(text));
    }

    private String resolveAccount(@NonNull SecurityCodeAwareEvent event) {
        String accountToUse;

        // A pending account switch takes priority, so the code is applied to the account being
        // switched to rather than the current one.
        if (event.getAccountToSwitchTo() != null) {
            accountToUse = event.getAccountToSwitchTo();
        } else {
            // if there is no switch, just use the current active account
            accountToUse = serviceContext.getHemSettings().getAccountNumber();
        }
        return accountToUse;
    }


    public void submitCode(SecurityCodeAwareEvent event, String code) {
        // The order matters: the loading indicator is posted first, then the code update, and only
        // then the original event, so the code update is on the bus before the request is posted
        // again.
        bus.post(new ShowLoadingIndicatorEvent(-1));
        String accountToUse = resolveAccount(event);

        bus.post(new SecurityCodeUpdateEvent(accountToUse, code));
        bus.post(event);
    }

    public void logout() {
        bus.post(new LogoutEvent(LogoutMessaging.NO_MESSAGE, LogoutNavigation.DO_NOTHING));
    }
}
