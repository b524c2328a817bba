/*
 * A drawer entry for logging out that does not show a fragment: selecting it posts a logout event
 * on the activity's bus instead of replacing the fragment holder.
 */
package com.cyteria.cma.aepmobileapp.drawer;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.bus.login.LogoutMessaging;
import com.cyteria.cma.aepmobileapp.bus.login.LogoutNavigation;
import com.cyteria.cma.aepmobileapp.bus.logout.LogoutEvent;
import com.cyteria.cma.aepmobileapp.login.LoginActivityQtn;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;

class LogoutNavigationItem extends NavigationItem {
    IntentFactory intentFactory = new IntentFactory();

    public LogoutNavigationItem() {
        // The class-only constructor leaves the fragment controller null, which is why
        // navigateToTarget is overridden here instead of inherited.
        super(LoginActivityQtn.class);
    }

    @Override
    public Boolean isFragmentItem() {
        return false;
    }

    @Override
    protected void navigateToTarget(@NonNull DrawerActivityQtn ctx) {
        // Asks for logout with no message and no follow-up navigation.
        ctx.getBus().post(new LogoutEvent(LogoutMessaging.NO_MESSAGE, LogoutNavigation.DO_NOTHING));
    }
}
